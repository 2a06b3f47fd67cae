/*
 * Shows the wallpaper screen: it loads a banner ad into the binding's container, makes the
 * favorites button open ZqcWallpaperFavoriteActivity, and hosts a Compose tree. That tree asks
 * WallpaperViewModel for data once, observes its response with lifecycle awareness, and renders
 * WallpaperPage. Tapping an image opens ZqcWallpaperDetailActivity, and the banner is torn down in
 * onDestroy.
 */
package com.example.module_zqc_game.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_game.BR
import com.example.module_zqc_game.R
import com.example.module_zqc_game.activity.ZqcWallpaperDetailActivity
import com.example.module_zqc_game.activity.ZqcWallpaperFavoriteActivity
import com.example.module_zqc_game.activity.ui.page.WallpaperPage
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.activity.vm.WallpaperViewModel
import com.example.module_zqc_game.databinding.FragmentGameWallpaperBinding
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.viewModel.BaseViewModel

class ZqcGameWallpaperFragment : BaseMvvmFragment<FragmentGameWallpaperBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_game_wallpaper
    }

    override fun initBR(): Int {
        return BR.data
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        setupClickListener()
        inflateCompose()
    }

    private fun setupClickListener() {
        binding.gameWallpaperFragmentLove.setOnClickListener {
            startActivity(Intent(requireContext(), ZqcWallpaperFavoriteActivity::class.java))
        }
    }

    private fun inflateCompose() {
        binding.gameWallpaperFragmentComposeView.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed even though the fragment itself may live on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Resolved from the nearest ViewModelStoreOwner, so recompositions get the same
                // instance rather than a new one.
                val wallpaperViewModel = viewModel<WallpaperViewModel>()

                // A Unit key runs the load only when this composition first starts, not on
                // recomposition; a recreated view starts a new composition and loads again.
                LaunchedEffect(Unit) {
                    loadWallpapers(wallpaperViewModel)
                }

                // 收集壁纸数据
                val gameWallpaperResponse by wallpaperViewModel.gameWallpaperResponse.collectAsStateWithLifecycle()

                ZqcGameTheme {
                    // 传入到 WallpaperPage 进行展示
                    WallpaperPage(gameWallpaperResponse) { subImages, i ->
                        ZqcWallpaperDetailActivity.go(requireContext(), subImages, i)
                    }
                }

            }
        }
    }

    private fun loadWallpapers(wallpaperViewModel: WallpaperViewModel) {
        wallpaperViewModel.getGameWallpaperData()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }
}
