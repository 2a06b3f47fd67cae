/*
 * Starts the app the way the launcher would. Once the asynchronous information list has rows, it
 * prints both lists and checks the row counts that the stub server's data yields.
 */
package com.torvato.app

import androidx.recyclerview.widget.RecyclerView
import com.example.module_zqc_game.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: launches the launcher activity from the manifest and prints what the home screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val content = ContentServerRule()

    @Test
    fun launcherShowsHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest declares no launcher activity, which fails the test here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = start(launch)
        val strategies = activity.findViewById<RecyclerView>(R.id.game_main_rv_1)
        val information = activity.findViewById<RecyclerView>(R.id.game_main_rv_2)
        // The information list fills after network fetches, so the counts are checked only once it
        // has rows.
        waitUntil { information.adapter!!.itemCount > 0 }

        println("首页 · 攻略")
        strategies.rowTexts().forEach { println("  " + it.take(2).joinToString("  ")) }
        println("首页 · 最新资讯")
        information.rowTexts().forEach { println("  " + it.take(2).joinToString("  ")) }

        assertEquals(5, strategies.adapter!!.itemCount)
        // Three matches the cap on fresh responses that HomeTabTest checks.
        assertEquals(3, information.adapter!!.itemCount)
    }
}
