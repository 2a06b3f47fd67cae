/*
 * Shows a banner ad and a Compose page of game news, filled once from the network. information is
 * the state shared between the fetch coroutine, which writes it, and the page and its click
 * handler, which read it. Writing it recomposes the page.
 */
package com.example.module_zqc_game.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.example.module_zqc_game.activity.ui.page.FeaturedInformationPage
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.databinding.FragmentGameInformationBinding
import com.example.module_zqc_game.entity.GameResponse
import com.example.module_zqc_game.fragment.UpdateInformationAdapter
import com.example.module_zqc_game.network.ZqcGameNetwork
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.member.MemberUtils
import kotlinx.coroutines.launch

/** 精选资讯：各游戏的资讯，最新的在前 */
class ZqcFeaturedInformationActivity : ComponentActivity() {

    private val zqcGameNetwork = ZqcGameNetwork()

    private val information = mutableStateOf(listOf<GameResponse>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentGameInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)
        binding.gameInformationFragmentComposeView.setContent {
            ZqcGameTheme {
                // index is a position in the list currently held in information, so the handler
                // indexes that same list.
                FeaturedInformationPage(information.value) { index ->
                    //判断是否会员，会员才能查看详情
                    MemberUtils.checkFuncEnableV2(this, "moduleMainFuncActivity") {
                        ZqcGameStrategiesDetailActivity.go(this, "攻略详情", information.value[index].info)
                    }
                }
            }
        }
        // lifecycleScope cancels the fetch when the activity is destroyed.
        lifecycleScope.launch {
            runCatching {
                with(zqcGameNetwork) {
                    // The five fetches run one after another in this order. A null result is
                    // dropped, but any exception aborts the whole list and leaves information
                    // empty.
                    listOfNotNull(fetchWangZheData(), fetchYuanShenData(), fetchCFMData(), fetchHePingData(), fetchScoreMallData())
                }
            }.onSuccess { information.value = it.sortedWith(UpdateInformationAdapter()) }
                .onFailure { it.printStackTrace() }
        }
    }

    /**
     * Releases the banner that onCreate loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }
}
