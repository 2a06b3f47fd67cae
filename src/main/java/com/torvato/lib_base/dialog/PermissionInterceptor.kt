package com.torvato.lib_base.dialog

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions

class PermissionInterceptor : IPermissionInterceptor {

    var applyMessageText: String = "需要您同意以下权限才能正常使用"
    var applySureText: String = "确定"
    var applyCancelText: String = "取消"
    var setMessageText: String = "去设置界面开启权限"
    var setSureMessageText: String = "确定"
    var setCancelMessageText: String = "取消"


    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Shows the explanation first; the default request starts only on the positive button. The
        // negative button dismisses and reports all permissions as denied.
        LaunchPermissionDialog
            .setDialogText( applyMessageText, applySureText, applyCancelText)
            .showLaunchPermission(allPermissions, deniedBlock = { customDialog ->
                super@PermissionInterceptor.launchPermissionRequest(activity, allPermissions, callback)
                customDialog.dismiss()
            }, cancelBlock = { callback?.onDenied(allPermissions, false) })
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Reuses the dialog with the settings texts; the positive button opens the settings page
        // for the denied permissions only. Cancelling, or leaving them off there, reports the denial.
        LaunchPermissionDialog
            .setDialogText(setMessageText, setSureMessageText, setCancelMessageText)
            .showLaunchPermission(allPermissions, deniedBlock = { customDialog ->
                // 跳转到设置界面开启被拒绝的权限
                XXPermissions.startPermissionActivity(activity, deniedPermissions, object : OnPermissionPageCallback {
                    override fun onGranted() {
                        // Reports the full list as granted, with true for all.
                        callback?.onGranted(allPermissions, true)
                    }

                    override fun onDenied() {
                        callback?.onDenied(deniedPermissions, doNotAskAgain)
                    }
                })
                customDialog.dismiss()
            }, cancelBlock = { callback?.onDenied(deniedPermissions, doNotAskAgain) })
    }
}
