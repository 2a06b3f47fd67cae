/*
 * Shows a wallpaper detail page for a list of image URLs, starting at a given index, with a banner
 * ad and a result dialog. go puts the URLs and the index into the Intent. onCreate hands the URLs
 * to WallpaperViewModel and passes the index, collectWallpaper and download to the page. download
 * asks for storage permission, saves on the IO dispatcher and reports through openDialog and
 * dialogText, which IndicatorDialog reads.
 */
package com.example.module_zqc_game.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.example.module_zqc_game.activity.ui.component.IndicatorDialog
import com.example.module_zqc_game.activity.ui.page.WallpaperDetailPage
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.activity.vm.WallpaperViewModel
import com.example.module_zqc_game.databinding.ActivityZqcWallpaperDetailBinding
import com.example.module_zqc_game.utils.GameUtils
import com.hjq.permissions.XXPermissions
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.dialog.PermissionInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** 壁纸详情：从点击的壁纸开始轮播，可收藏、下载 */
class ZqcWallpaperDetailActivity : ComponentActivity() {

    /**
     * The view model is scoped to this activity, so it survives rotation, yet onCreate still sets
     * the detail list again each time.
     */
    private val wallpaperViewModel: WallpaperViewModel by viewModels()

    private val openDialog = mutableStateOf(false)
    private var dialogText by mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityZqcWallpaperDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.wallpaperDetailActivityBack.setOnClickListener { finish() }
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)
        // A missing extra becomes an empty list.
        wallpaperViewModel.setWallpaperDetail(intent.getStringArrayListExtra(EXTRA_SUB_IMAGES).orEmpty())
        // Defaults to 0 when the extra is absent.
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        binding.wallpaperDetailActivityComposeView.setContent {
            ZqcGameTheme {
                WallpaperDetailPage(wallpaperViewModel, position, wallpaperViewModel::collectWallpaper, ::download)
                IndicatorDialog(openDialog, dialogText)
            }
        }
    }

    /** 申请存储权限后下载到系统相册目录，并提示结果 */
    private fun download(url: String) {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor())
            .request { _, allGranted ->
                if (allGranted) {
                    lifecycleScope.launch {
                        // The network call and the file write block, so they run on IO.
                        // runCatching turns any thrown error into a failed Result instead of
                        // ending the coroutine.
                        val saved = withContext(Dispatchers.IO) { runCatching { saveToPictures(url) } }
                        saved.exceptionOrNull()?.printStackTrace()
                        // Back on the main thread, these state writes recompose IndicatorDialog
                        // with the outcome.
                        dialogText = if (saved.isSuccess) "下载成功" else "下载失败"
                        openDialog.value = true
                    }
                }
            }
    }

    private fun saveToPictures(url: String) {
        // The pair's parts become the file name and the extension; for example, ("a", "jpg") gives
        // a.jpg.
        val (fileName, format) = GameUtils.extractImageInfo(url)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            // An existing file of the same name in Pictures is overwritten.
            File(dir, "$fileName.$format").outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }

    companion object {
        private const val EXTRA_SUB_IMAGES = "subImages"
        private const val EXTRA_POSITION = "position"

        fun go(context: Context, subImages: List<String>, i: Int) {
            context.startActivity(
                Intent(context, ZqcWallpaperDetailActivity::class.java)
                    .putStringArrayListExtra(EXTRA_SUB_IMAGES, ArrayList(subImages))
                    .putExtra(EXTRA_POSITION, i)
            )
        }
    }
}
