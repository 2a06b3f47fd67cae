// Replacement for XXPermissions (not served): the members this project calls, written from its callers.
package com.hjq.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val activity: Activity) {

    private val permissions = mutableListOf<String>()
    private var interceptor: IPermissionInterceptor? = null

    fun permission(vararg permissions: String): XXPermissions = apply { this.permissions += permissions }

    fun interceptor(interceptor: IPermissionInterceptor): XXPermissions = apply { this.interceptor = interceptor }

    fun request(callback: OnPermissionCallback?) {
        if (isGranted(activity, permissions)) {
            callback?.onGranted(permissions, true)
        } else {
            // With no interceptor set, nothing happens and the callback never runs; XXPermissions
            // falls back to its default interceptor.
            interceptor?.launchPermissionRequest(activity, permissions, callback)
        }
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(activity: Activity) = XXPermissions(activity)

        /** Opens the app's system settings page; on return, onGranted runs if the permissions are granted now, else onDenied. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>, callback: OnPermissionPageCallback?) {
            // Always opens the app details page, whatever the permissions are; XXPermissions picks
            // a settings page suited to them.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            launch(activity as ComponentActivity, ActivityResultContracts.StartActivityForResult(), intent) {
                if (isGranted(activity, permissions)) callback?.onGranted() else callback?.onDenied()
            }
        }

        private fun isGranted(activity: Activity, permissions: List<String>) =
            permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

        /** Launches once through the activity's result registry and unregisters when the result arrives. */
        internal fun <I, O> launch(activity: ComponentActivity, contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
            lateinit var launcher: ActivityResultLauncher<I>
            launcher = activity.activityResultRegistry.register("XXPermissions#" + nextKey.incrementAndGet(), contract) {
                launcher.unregister()
                onResult(it)
            }
            launcher.launch(input)
        }
    }
}
