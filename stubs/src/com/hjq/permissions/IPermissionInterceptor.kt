// Replacement for XXPermissions (not served): the members this project calls, written from its callers.
package com.hjq.permissions

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

interface IPermissionInterceptor {

    /** Asks the system for the permissions; all granted reach the callback, any denied reach deniedPermissionRequest. */
    fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        XXPermissions.launch(activity as ComponentActivity, ActivityResultContracts.RequestMultiplePermissions(),
            allPermissions.toTypedArray()) { result ->
            val denied = allPermissions.filter { result[it] != true }
            // A request that is only partly granted reaches only deniedPermissionRequest here;
            // XXPermissions also calls the granted path with the granted subset and allGranted
            // false.
            if (denied.isEmpty()) {
                callback?.onGranted(allPermissions, true)
            } else {
                val doNotAskAgain = denied.any { !activity.shouldShowRequestPermissionRationale(it) }
                deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback)
            }
        }
    }

    fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    )
}
