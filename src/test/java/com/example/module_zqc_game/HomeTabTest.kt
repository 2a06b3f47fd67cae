/*
 * Robolectric tests of the home tab and the screens it opens, run against the stub content server
 * that ContentServerRule starts for each test. They check the carousel's fixed order, how the
 * information list picks and orders fetched responses, that detail screens open only for members,
 * and where the shortcuts lead. Membership is reset after each test so that a member test doesn't
 * leak into the next.
 */
package com.example.module_zqc_game

import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.module_zqc_game.activity.ZqcAllGameStrategiesActivity
import com.example.module_zqc_game.activity.ZqcFeaturedInformationActivity
import com.example.module_zqc_game.activity.ZqcGameDailyRankingActivity
import com.example.module_zqc_game.activity.ZqcGameStrategiesDetailActivity
import com.example.module_zqc_game.activity.ZqcGameWallpaperActivity
import com.example.module_zqc_game.activity.ZqcStartStrategiesActivity
import com.example.module_zqc_game.network.ZqcGameNetwork
import com.torvato.app.ContentServerRule
import com.torvato.app.MainActivity
import com.torvato.app.clickText
import com.torvato.app.content
import com.torvato.app.idle
import com.torvato.app.nextStarted
import com.torvato.app.rowTexts
import com.torvato.app.start
import com.torvato.app.texts
import com.torvato.app.waitUntil
import com.torvato.lib_base.member.MemberUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.ContentServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @get:Rule
    val content = ContentServerRule()

    @After
    fun notMember() = MemberUtils.setMemberForTest(false)

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Information rows are filled after asynchronous fetches, so this waits until the adapter has
     * items.
     */
    private fun MainActivity.informationRows(): RecyclerView =
        list(R.id.game_main_rv_2).also { rv -> waitUntil { rv.adapter!!.itemCount > 0 } }

    /**
     * Idling first lets the list lay out its rows; without that, the view holder lookup returns
     * null.
     */
    private fun RecyclerView.clickRowButton(position: Int, buttonId: Int) {
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Button>(buttonId).performClick()
    }

    @Test
    fun homeShowsStrategiesByNameAndAtMostThreeFreshResponsesNewestFirst() {
        val data = Files.createTempDirectory("content").toFile()
        // ${'$'} writes a literal ${DAYS_AGO:n} placeholder into the JSON instead of starting a
        // Kotlin template.
        fun write(file: String, title: String, vararg daysAgo: Int) = data.resolve("$file.json").writeText(
            """{"title":"$title","description":"","imageUrl":"","info":[""" +
                daysAgo.joinToString { """{"title":"","content":"","submittime":"${'$'}{DAYS_AGO:$it}"}""" } + "]}"
        )
        // Fetched in this order; the first item's age orders them, any item under 7 days keeps one.
        write("wangzhe", "Y", 8, 1)
        write("yuanshen", "B", 2)
        write("cfm", "S", 7)
        write("heping", "A", 1)
        write("scoremall", "Z", 9, 2)
        // Serves the temporary directory; the rule's server keeps running, but baseUrl now points
        // here.
        val server = ContentServer(data).start()
        try {
            ZqcGameNetwork.baseUrl = server.baseUrl
            val home = home()
            // The carousel's names don't come from the written titles, so its order stays fixed.
            assertEquals(listOf("穿越火线", "王者荣耀", "和平精英", "原神", "使命召唤"),
                home.list(R.id.game_main_rv_1).rowTexts().map { it[0] })
            // Trace: Y has a fresh 1-day item and age 8, B has age 2, S has only a 7-day item and
            // is dropped, A has age 1, and Z has a 2-day item and age 9. Newest first and capped
            // at three, this gives A, B, Y.
            assertEquals(listOf("A", "B", "Y"), home.informationRows().rowTexts().map { it[0] })
        } finally {
            server.stop()
        }
    }

    @Test
    fun failingFetchLeavesInformationEmpty() {
        // Moves every fetch under an extra missing/ segment; the rule sets baseUrl afresh before
        // each test, so the change doesn't leak.
        ZqcGameNetwork.baseUrl += "missing/"
        val home = home()
        // There is no event to wait for, so the looper runs ten times with real sleeps to give the
        // failing fetches time to finish.
        repeat(10) { idle(); Thread.sleep(50) }
        assertEquals(0, home.list(R.id.game_main_rv_2).adapter!!.itemCount)
        // The carousel keeps its five rows whatever the fetches do.
        assertEquals(5, home.list(R.id.game_main_rv_1).adapter!!.itemCount)
    }

    @Test
    fun carouselTapOpensTheTappedStrategy() {
        // Row 1 is 王者荣耀 in the carousel order asserted above.
        home().list(R.id.game_main_rv_1).clickRowButton(1, R.id.item_game_main_rv1_btn)
        val intent = nextStarted()!!
        assertEquals(ZqcStartStrategiesActivity::class.java.name, intent.component!!.className)
        val texts = start(intent).content().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("王者荣耀", "880+人预览")))
    }

    @Test
    fun informationTapOpensDetailOnlyForMember() {
        val rows = home().informationRows()
        rows.clickRowButton(0, R.id.item_game_main_rv2_btn)
        // Without membership the tap starts nothing and only shows the toast.
        assertNull(nextStarted())
        assertEquals("开通会员后才能使用该功能", ShadowToast.getTextOfLatestToast())

        MemberUtils.setMemberForTest(true)
        rows.clickRowButton(0, R.id.item_game_main_rv2_btn)
        val intent = nextStarted()!!
        assertEquals(ZqcGameStrategiesDetailActivity::class.java.name, intent.component!!.className)
        val texts = start(intent).content().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("攻略详情", "新赛季上分攻略", "打野英雄的开局路线与节奏。", "铭文搭配")))
    }

    @Test
    fun shortcutsOpenTheirScreens() {
        val home = home()
        // nextStarted takes each intent off the queue, so every click is paired with the screen it
        // opened.
        val opened = listOf(R.id.game_main_img3_btn, R.id.game_main_img4_btn, R.id.game_main_img5_btn, R.id.game_main_img6_btn).map {
            home.findViewById<LinearLayout>(it).performClick()
            nextStarted()!!.component!!.className
        }
        assertEquals(listOf(ZqcGameDailyRankingActivity::class, ZqcAllGameStrategiesActivity::class,
            ZqcFeaturedInformationActivity::class, ZqcGameWallpaperActivity::class).map { it.java.name }, opened)
    }

    @Test
    fun strategyListsShowTheirOrderAndOpenTheTappedStrategy() {
        for ((screen, names) in mapOf(
            ZqcGameDailyRankingActivity::class.java to listOf("每日排行", "原神", "王者荣耀", "穿越火线", "和平精英", "使命召唤"),
            ZqcAllGameStrategiesActivity::class.java to listOf("全部攻略", "王者荣耀", "原神", "和平精英", "穿越火线", "使命召唤")
        )) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val rows = activity.findViewById<RecyclerView>(R.id.strategy_list_rv)
            // The screen's first text is its title, followed by each row's first text.
            assertEquals(names, activity.content().texts().take(1) + rows.rowTexts().map { it[0] })
            rows.clickRowButton(1, R.id.item_game_main_rv1_btn)
            // Row 1 is names[2], since names[0] is the title.
            assertTrue(start(nextStarted()!!).content().texts().contains(names[2]))
        }
    }

    @Test
    fun featuredInformationIsNewestFirstAndOpensDetailOnlyForMember() {
        val view = Robolectric.buildActivity(ZqcFeaturedInformationActivity::class.java).setup().get().content()
        val titles = listOf("王者荣耀", "和平精英", "原神", "积分商城", "穿越火线")
        waitUntil { view.texts().containsAll(titles) }
        // Filtering keeps only the titles, so this checks their relative order, newest first.
        assertEquals(titles, view.texts().filter { it in titles })

        view.clickText("和平精英")
        assertNull(nextStarted())
        MemberUtils.setMemberForTest(true)
        view.clickText("和平精英")
        assertTrue(start(nextStarted()!!).content().texts().contains("适合新手的安全跳点。"))
    }
}
