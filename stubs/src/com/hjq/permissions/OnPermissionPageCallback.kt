// Replacement for XXPermissions (not served): the members this project calls, written from its callers.
package com.hjq.permissions

fun interface OnPermissionPageCallback {
    fun onGranted()

    fun onDenied() {}
}
