// Replacement for XXPermissions (not served): the members this project calls, written from its callers.
package com.hjq.permissions

fun interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {}
}
