/*
 * Robolectric tests of PermissionInterceptor with XXPermissions and of LaunchPermissionDialog.
 * They cover the explanation dialog, the system request, the second dialog that sends the user to
 * app settings, and which callback ends each path. System responses are simulated by feeding
 * onRequestPermissionsResult and settings results back to the activity by hand. Rows are compared
 * with the storage group's platform label, registered with the shadow package manager before each
 * test.
 */
package com.torvato.lib_base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.content.res.Resources
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.torvato.app.content
import com.torvato.app.texts
import com.torvato.app.waitUntil
import com.torvato.lib_base.dialog.LaunchPermissionDialog
import com.torvato.lib_base.dialog.PermissionInterceptor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The resource id of the platform's storage group label, so expected rows match whatever that
     * string holds.
     */
    private val storage = Resources.getSystem().getIdentifier("permgrouplab_storage", "string", "android")

    /** The platform's storage group, which the host's package manager doesn't know by itself. */
    @Before
    fun registerStorageGroup() = shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
        name = "android.permission-group.STORAGE"
        labelRes = storage
    })

    /**
     * Only the texts of the dialog's permission rows.
     */
    private fun dialogRows() = activity.content().findViewById<LinearLayout>(R.id.permissionsLayout).texts()

    private fun clickPositive() = activity.content().findViewById<View>(R.id.positiveBtn).performClick()

    /**
     * The message must appear exactly once, so a stale dialog left under a new one fails the wait.
     */
    private fun showing(message: String) = waitUntil {
        activity.content().findViewById<TextView>(R.id.messageText)?.text == message && activity.content().texts().count { it == message } == 1
    }

    @Test
    fun deniedPermissionsGrantedInSettingsReachOnGrantedWithAll() {
        val permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var granted: Pair<List<String>, Boolean>? = null
        XXPermissions.with(activity).permission(*permissions.toTypedArray()).interceptor(PermissionInterceptor())
            .request { all, allGranted -> granted = all to allGranted }

        showing("需要您同意以下权限才能正常使用")
        // READ and WRITE storage share one group, so they make one row.
        assertEquals(listOf(activity.getString(storage)), dialogRows())
        assertEquals(listOf("确定", "取消"), listOf(R.id.positiveBtn, R.id.negativeBtn).map { activity.content().findViewById<TextView>(it).text })
        clickPositive()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions, request.requestedPermissions.toList())
        // Denies both, which leads to the settings dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })

        showing("去设置界面开启权限")
        assertEquals(listOf(activity.getString(storage)), dialogRows())
        clickPositive()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        shadowOf(app).grantPermissions(*permissions.toTypedArray())
        // Even with RESULT_CANCELED, the permissions granted meanwhile lead to onGranted with both
        // and allGranted true.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals(permissions to true, granted)
    }

    @Test
    fun cancellingAnyDialogOrLeavingSettingsDeniedReachesOnDenied() {
        val permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val denied = mutableListOf<Pair<List<String>, Boolean>>()
        val request = { XXPermissions.with(activity).permission(*permissions.toTypedArray()).interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                // Any grant fails the test.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) = throw AssertionError("granted")
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) { denied += permissions to doNotAskAgain }
            }) }
        // Cancels whichever dialog is showing.
        val clickNegative = { activity.content().findViewById<View>(R.id.negativeBtn).performClick() }
        val denyInSystem = {
            showing("需要您同意以下权限才能正常使用")
            clickPositive()
            val asked = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            showing("去设置界面开启权限")
        }

        request()
        showing("需要您同意以下权限才能正常使用")
        clickNegative()
        request()
        denyInSystem()
        clickNegative()
        request()
        denyInSystem()
        clickPositive()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // Trace: cancelling the first dialog reports doNotAskAgain false. Denying in the system
        // and then cancelling the settings dialog reports true. Going to settings and returning
        // still denied also reports true.
        assertEquals(listOf(permissions to false, permissions to true, permissions to true), denied)
    }

    @Test
    fun dialogShowsOneRowPerGroupAndSpecialPermissionsWithTheirOwnText() {
        LaunchPermissionDialog.showLaunchPermission(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS))
        waitUntil { activity.content().findViewById<View>(R.id.permissionsLayout) != null }
        // WRITE and READ storage merge into one row placed where WRITE appears, while the two
        // special permissions get their own texts in request order.
        assertEquals(listOf(activity.getString(storage), "悬浮窗权限", "修改系统设置权限"), dialogRows())
    }
}
