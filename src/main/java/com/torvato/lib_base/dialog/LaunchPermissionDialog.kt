/*
 * Shows a dialog that cannot be cancelled and explains the permissions about to be requested, with
 * one row per permission group or special permission, each with an icon and a label. The message
 * and button texts are shared object state: setDialogText overwrites them and returns the object,
 * so callers such as PermissionInterceptor chain it before showLaunchPermission. The texts are
 * read when the dialog view binds. During binding, buildPermissionsLayout finds each permission's
 * group for the running SDK level and inflates the rows. Button presses go back to the caller
 * through two lambdas, which decide whether a request goes ahead.
 */
package com.torvato.lib_base.dialog

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.torvato.lib_base.R
import com.torvato.lib_base.databinding.PermissionPermissionItemBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object LaunchPermissionDialog {

    /**
     * These values are shared by every show call and stay until the next setDialogText, so a
     * caller that skips it gets whatever texts the previous caller set.
     */
    private var sMessageText = "需要您同意以下权限才能正常使用"
    private var sPositiveBtn = "确定"
    private var sNegativeBtn = "取消"

    /**
     * 自定义弹窗
     */
    fun showLaunchPermission(allPermissions: List<String>, deniedBlock: ((customDialog: CustomDialog) -> Unit)? = null, cancelBlock: (() -> Unit)? = null) {
        // Width is 80% of the app screen width; for example, 1080 px gives 864 after truncation to
        // Int. setCancelable(false) stops back presses and outside taps from closing the dialog,
        // so only the two buttons end it.
        CustomDialog.build().apply {
            // Views are looked up and filled when the dialog binds this layout, so the text fields
            // in effect at that moment are the ones shown.
            setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_permission_apply) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<TextView>(R.id.messageText).text = sMessageText
                    val positiveBtn = v.findViewById<Button>(R.id.positiveBtn)
                    positiveBtn.text = sPositiveBtn
                    val negativeBtn = v.findViewById<Button>(R.id.negativeBtn)
                    negativeBtn.text = sNegativeBtn

                    val permissionsLayout = v.findViewById<LinearLayout>(R.id.permissionsLayout)
                    // The dialog's own activity supplies the package manager and layout inflater
                    // used for the rows.
                    buildPermissionsLayout(dialog.ownActivity, permissionsLayout, allPermissions)

                    // The dialog is not dismissed here; deniedBlock receives it and must dismiss
                    // it itself, as the interceptor lambdas do after starting their request.
                    positiveBtn.setOnClickListener {
                        deniedBlock?.invoke(dialog)
                    }

                    // Dismissal comes first, so cancelBlock runs while the dialog is already
                    // closing.
                    negativeBtn.setOnClickListener {
                        dialog.dismiss()
                        cancelBlock?.invoke()
                    }
                }
            })
                .setWidth((ScreenUtils.getAppScreenWidth() * 0.8).toInt())
                .setMaskColor(Color.parseColor("#60000000"))
                .setCancelable(false)
                .show()
        }
    }

    /**
     * 构建权限布局
     */
    private fun buildPermissionsLayout(activity: Activity, permissionsLayout: LinearLayout, allPermissions: List<String>) {
        // Holds the keys of rows already added: the group name when one was found, otherwise the
        // permission itself. For example, two permissions that map to the same group: the first
        // adds a row and stores the group, and the second finds it and is skipped.
        val containsPermissions = HashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        for (permission in allPermissions) {
            // 按当前系统版本获取权限所属的权限组
            @Suppress("KotlinConstantConditions")
            val group: String? = if (sdkInt < Build.VERSION_CODES.Q) {
                // Below Q the group comes from the system's PermissionInfo; an unknown permission
                // name throws NameNotFoundException and leaves the group null.
                try {
                    val permissionInfo = activity.packageManager.getPermissionInfo(permission, 0)
                    permissionInfo.group
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            } else if (sdkInt == Build.VERSION_CODES.Q) {
                // From Q onward the group is looked up in a per-version table keyed by permission
                // name; a missing key yields null.
                getPermissionMapOnQ()[permission]
            } else if (sdkInt == Build.VERSION_CODES.R) {
                getPermissionMapOnR()[permission]
            } else if (sdkInt == Build.VERSION_CODES.S) {
                getPermissionMapOnS()[permission]
            } else if (sdkInt == Build.VERSION_CODES.TIRAMISU) {
                getPermissionMapOnT()[permission]
            } else if (sdkInt == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getPermissionMapOnU()[permission]
            } else {
                // Levels newer than UPSIDE_DOWN_CAKE reuse the U table.
                getPermissionMapOnU()[permission]
            }

            // 如果该权限是特殊权限 或者 权限组未被添加进布局管理器中
            // 则为其添加权限描述与对应权限的图标
            if ((getAllSpecialPermissions().contains(permission) && !containsPermissions.contains(permission))
                || (group != null && !containsPermissions.contains(group))
            ) {
                // A row is added only when the permission is special and not yet recorded, or its
                // group is non-null and not yet recorded; a non-special permission with no group
                // gets no row. The row is inflated without attaching, then added explicitly below.
                val permissionBinding = PermissionPermissionItemBinding.inflate(
                    activity.layoutInflater, permissionsLayout, false
                )
                // This branch and the BODY_SENSORS_BACKGROUND branch take the icon from the
                // resolved group, so they expect a non-null group, and group!! throws otherwise.
                if (permission == "android.permission.ACCESS_BACKGROUND_LOCATION") {
                    // 后台定位权限
                    permissionBinding.permissionText.setText(activity.getString(R.string.common_permission_location_background))
                    permissionBinding.permissionIcon.setImageResource(
                        activity.packageManager.getPermissionGroupInfo(group!!, 0).icon
                    )
                } else if (permission == "android.permission.SYSTEM_ALERT_WINDOW") {
                    // 悬浮窗权限
                    permissionBinding.permissionText.setText(activity.getString(R.string.common_permission_window))
                    permissionBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_alert)
                } else if (permission == "android.permission.WRITE_SETTINGS") {
                    // 系统设置权限
                    permissionBinding.permissionText.setText(activity.getString(R.string.common_permission_setting))
                    permissionBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_setting)
                } else if (permission == "android.permission.MANAGE_EXTERNAL_STORAGE") {
                    // 所有文件的管理权限
                    permissionBinding.permissionText.setText(activity.getString(R.string.common_permission_manage_storage))
                    // When no group was found, the bundled manage icon is used instead.
                    if (group != null) {
                        permissionBinding.permissionIcon.setImageResource(
                            activity.packageManager.getPermissionGroupInfo(group, 0).icon
                        )
                    } else {
                        permissionBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_manage)
                    }
                } else if (permission == "android.permission.REQUEST_INSTALL_PACKAGES") {
                    // 安装包权限
                    permissionBinding.permissionText.setText(activity.getString(R.string.common_permission_install))
                    permissionBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_install)
                } else if (permission == "android.permission.POST_NOTIFICATIONS" && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // TIRAMISU 以下的通知栏权限
                    permissionBinding.permissionText.setText(activity.getString(R.string.common_permission_notification))
                    // From TIRAMISU on, POST_NOTIFICATIONS skips this branch and is shown like a
                    // normal permission through its group.
                    permissionBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_notification)
                } else if (permission == "android.permission.BODY_SENSORS_BACKGROUND") {
                    // 后台传感器权限
                    permissionBinding.permissionText.setText(activity.getString(R.string.common_permission_sensors_background))
                    permissionBinding.permissionIcon.setImageResource(
                        activity.packageManager.getPermissionGroupInfo(group!!, 0).icon
                    )
                } else {
                    // 普通权限展示
                    permissionBinding.permissionText.setText(activity.getString(activity.packageManager.getPermissionGroupInfo(group!!, 0).labelRes))
                    permissionBinding.permissionIcon.setImageResource(
                        activity.packageManager.getPermissionGroupInfo(group, 0).icon
                    )
                }
                permissionsLayout.addView(permissionBinding.root)
                // Records the group when present, otherwise the permission; this is the key the
                // check above looks for.
                containsPermissions.add(group ?: permission)
            }
        }
    }



    /**
     * Overwrites the three shared texts and returns the object so showLaunchPermission can be
     * chained; it must run before the dialog binds for the new texts to appear.
     */
    fun setDialogText(messageText: String, positiveBtn: String, negativeBtn: String): LaunchPermissionDialog {
        sMessageText = messageText
        sPositiveBtn = positiveBtn
        sNegativeBtn = negativeBtn
        return this
    }


}
