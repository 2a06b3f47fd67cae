/*
 * Robolectric tests of the wallpaper screens against the stub content server and the app's Room
 * database. They cover opening a wallpaper, collecting it, deleting favourites after a confirm
 * dialog, downloading, and splitting image URLs. Each test starts with empty tables, and collected
 * reads the database directly, so assertions see what the screens stored rather than what they
 * show.
 */
package com.example.module_zqc_game

import android.Manifest
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import com.example.module_zqc_game.activity.ZqcGameWallpaperActivity
import com.example.module_zqc_game.activity.ZqcWallpaperDetailActivity
import com.example.module_zqc_game.activity.ZqcWallpaperFavoriteActivity
import com.example.module_zqc_game.network.ZqcGameNetwork
import com.example.module_zqc_game.room.ZqcGameDatabase
import com.example.module_zqc_game.room.entity.WallpaperCollect
import com.example.module_zqc_game.utils.GameUtils
import com.torvato.app.ContentServerRule
import com.torvato.app.clickText
import com.torvato.app.clickables
import com.torvato.app.click
import com.torvato.app.composeNodes
import com.torvato.app.content
import com.torvato.app.latestDialog
import com.torvato.app.nextStarted
import com.torvato.app.start
import com.torvato.app.texts
import com.torvato.app.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {

    @get:Rule
    val content = ContentServerRule()

    private val app = RuntimeEnvironment.getApplication()
    private val database = ZqcGameDatabase.getDatabase(app)
    private val dao = database.wallpaperCollectDao()
    /**
     * Lazy because property initialisers run before the rule's before sets baseUrl to the stub
     * server.
     */
    private val urls by lazy { (1..4).map { "${ZqcGameNetwork.baseUrl}images/wallpaper$it.png" } }

    /**
     * Clears the tables off the main thread, as Room requires for this call.
     */
    @Before
    fun noneCollected() = runBlocking(Dispatchers.IO) { database.clearAllTables() }

    /**
     * Takes the Flow's current emission once and keeps only the file names.
     */
    private fun collected() = runBlocking { dao.loadAllWallpapers().first() }.map { it.imageFileName }

    /**
     * Opens the detail screen with the image list and the start index as intent extras.
     */
    private fun detail(position: Int, images: List<String> = urls) = Robolectric.buildActivity(ZqcWallpaperDetailActivity::class.java,
        android.content.Intent(app, ZqcWallpaperDetailActivity::class.java)
            .putStringArrayListExtra("subImages", ArrayList(images)).putExtra("position", position)).setup().get().content()

    @Test
    fun tabShowsServerWallpapersAndTapOpensDetailAtThatIndex() {
        val tab = Robolectric.buildActivity(ZqcGameWallpaperActivity::class.java).setup().get().content()
        // Four clickables, one per served wallpaper.
        waitUntil { tab.clickables().size == 4 }
        // Index 2 is the third URL, so its file name is wallpaper3.
        tab.clickables()[2].click()
        val detail = start(nextStarted()!!).content()
        detail.clickables()[0].click() // 收藏
        waitUntil { collected() == listOf("wallpaper3") }
    }

    @Test
    fun collectStoresEachFileOnceAndFollowsThePagerAroundTheEnd() {
        // Starts on the last image, wallpaper4.
        val detail = detail(3)
        val collect = { detail.clickables()[0].click() }
        collect()
        waitUntil { "wallpaper4" in collected() }
        // A second collect of the same file only shows the 已收藏 toast, as the next assertions
        // check.
        collect()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已收藏" }
        assertEquals(listOf("wallpaper4"), collected())

        // Paging right from the last image wraps to the first, wallpaper1.
        detail.composeNodes().first { SemanticsActions.PageRight in it.config }.config[SemanticsActions.PageRight].action!!.invoke()
        // Collect is retried inside the wait because the page change settles asynchronously; extra
        // collects add nothing once a file is stored.
        waitUntil { collect(); collected() == listOf("wallpaper4", "wallpaper1") }
    }

    @Test
    fun favouritesDeleteTheSelectedAfterConfirming() {
        // Inserts run on Dispatchers.IO because the DAO calls block.
        runBlocking(Dispatchers.IO) {
            dao.insertWallpapers(WallpaperCollect(imageUrl = urls[0], imageFileName = "fav1", imageFormat = "png"),
                WallpaperCollect(imageUrl = urls[1], imageFileName = "fav2", imageFormat = "png"))
        }
        val favourites = Robolectric.buildActivity(ZqcWallpaperFavoriteActivity::class.java).setup().get().content()
        waitUntil { favourites.texts().containsAll(listOf("fav1", "fav2")) }
        favourites.clickText("fav1")
        // Clicking a favourite selects it, which 已选 shows.
        waitUntil { "已选" in favourites.texts() }

        favourites.clickText("删除")
        waitUntil { latestDialog()?.texts()?.contains("删除壁纸") == true }
        latestDialog()!!.clickText("取消")
        waitUntil { latestDialog() == null }
        // Cancel leaves both rows.
        assertEquals(listOf("fav1", "fav2"), collected())

        favourites.clickText("删除")
        waitUntil { latestDialog() != null }
        latestDialog()!!.clickText("确认")
        waitUntil { "fav1" !in favourites.texts() }
        // Confirm removes only the selected row.
        assertEquals(listOf("fav2"), collected())
    }

    @Test
    fun downloadWithPermissionSavesTheImageAndTellsTheOutcome() {
        // Granted up front so that the download runs without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        detail(0, emptyList()).clickables().single().click() // 下载 with no wallpaper: nothing to save
        // Downloading missing.png ends in the failure dialog.
        detail(0, listOf("${ZqcGameNetwork.baseUrl}images/missing.png")).clickables()[1].click() // 下载
        waitUntil { latestDialog()?.texts()?.contains("下载失败") == true }

        val detail = detail(1)
        detail.clickables()[1].click() // 下载
        waitUntil { latestDialog()?.texts()?.contains("下载成功") == true }
        // The file keeps its name and format, wallpaper2.png, in the public Pictures directory.
        // The expected bytes come from the stub server's data, at a path relative to the working
        // directory.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper2.png")
        assertArrayEquals(File("../stubs/server/data/images/wallpaper2.png").readBytes(), saved.readBytes())
    }

    @Test
    fun extractImageInfoSplitsTheLastPathSegment() {
        assertEquals("e556bd" to "jpg", GameUtils.extractImageInfo("https://static.example/app-static/游戏攻略1/images/e556bd.jpg"))
        // The query is dropped before splitting, and only the last dot separates the format.
        assertEquals("a.b" to "png", GameUtils.extractImageInfo("http://127.0.0.1:8080/images/a.b.png?size=2"))
        assertEquals("noext" to "", GameUtils.extractImageInfo("http://127.0.0.1:8080/noext"))
    }
}
