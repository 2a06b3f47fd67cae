/*
 * Shows a swipeable detail view of the wallpaper URL list held by WallpaperViewModel, starting at
 * a given list position and wrapping around past the end. The list flows from the view model's
 * state into a HorizontalPager whose page count equals the list size. Each page maps to a list
 * index offset by position and loads its image through Coil. A coroutine watches the pager's
 * scroll position and keeps the index of the wallpaper in view in shared state, which the collect
 * and download buttons read to hand the matching URL to the caller's callbacks.
 */
package com.example.module_zqc_game.activity.ui.page

import android.app.Application
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.example.module_zqc_game.R
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.activity.vm.WallpaperViewModel
import kotlin.math.absoluteValue

/**
 * position is the list index shown on pager page 0, and both callbacks only receive a URL string
 * from the collected list. The scroll listener adds position to the pager's fractional page,
 * truncates, and wraps by the list size. For example, with position 3, five items and the pager at
 * 2.4, the value 5.4 becomes 5, and 5 % 5 = 0. currentPosition starts at 0 and changes only
 * through that listener.
 */
@Composable
fun WallpaperDetailPage(
    wallpaperViewModel: WallpaperViewModel,
    position: Int,
    onCollectClick: (url: String) -> Unit,
    onDownloadClick: (url: String) -> Unit
){
    //收集viewModel中的壁纸数据封装为state状态
    val wallpaperDetail by wallpaperViewModel.gameWallpaperDetail.collectAsStateWithLifecycle()
    //轮播图状态
    val pagerState = rememberPagerState(pageCount = { wallpaperDetail.size })

    //最后停留位置
    val currentPosition= remember { mutableIntStateOf(0) }

    //ui坐标轴（position） + 动画偏移量（pageOffset） = currentPositionInPager（当前逻辑索引）
    //currentPosition.intValue = （currentPositionInPager + 坐标轴起点）% 逻辑上的总页数
    LaunchedEffect(pagerState) {
        //监听页面滚动结束，因为滚动是连续变化，所以使用snapshotFlow（状态变量 -> 流）
        snapshotFlow{pagerState.currentPage + pagerState.currentPageOffsetFraction}
            .collect { currentPositionInPager ->
                if (wallpaperDetail.isEmpty()) {
                    //如果数据源还没加载出来，直接跳过，不进行取模运算
                    return@collect
                }
                //int 强转
                currentPosition.intValue= (currentPositionInPager+position).toInt() % wallpaperDetail.size
            }

    }

    //垂直布局
    Column(
        modifier= Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The page count tracks the list size, so an empty list composes no page and the modulo
        // below never divides by zero. With position 3 and five items, pages 0 to 4 show items 3,
        // 4, 0, 1, 2.
        HorizontalPager(
            state = pagerState,
            modifier= Modifier
                .fillMaxWidth()
                //使用剩余空间
                .weight(1f),
            //内容内边距
            contentPadding = PaddingValues(top = 10.dp),
            //从顶部开始
            verticalAlignment = Alignment.Top,
        ) {
            //处理轮播超出如5张轮播到第6页只有第1张，让index限制到数据集内，实现循环
            val index = (position+it) % wallpaperDetail.size
            // Scaling happens inside graphicsLayer, so reading pager state there redraws the layer
            // during a swipe without recomposing the image content.
            Box(
                //比例调整
                modifier= Modifier.graphicsLayer {
                    // This is the signed distance of this page from the scroll position, in pages.
                    // It is 0 when the page is settled in view and ±1 when a neighbour is fully
                    // centred.
                    val pageOffset=(
                        (pagerState.currentPage - it)
                                + pagerState.currentPageOffsetFraction
                    )
                    // The distance is clamped to 0..1 and inverted, so a centred page draws at
                    // full size and a page one or more away draws at 0.9. Halfway through a swipe,
                    // a distance of 0.5 gives a fraction of 0.5 and a scale of 0.95.
                    val scaleFactor=lerp(
                        //防止过小（最小0.9）
                        start = 0.9f,
                        //防止过大（最大1）
                        stop = 1f,
                        //占位比例
                        fraction = 1f - pageOffset.absoluteValue.coerceIn(
                            0f,1f
                        )
                    )
                    //缩放比例
                    scaleX=scaleFactor
                    // Using the same factor on both axes keeps the image's aspect ratio while it
                    // shrinks.
                    scaleY=scaleFactor
                },
                //与父组件对齐
                contentAlignment = Alignment.TopStart
            ){
                //通过Image Coil 多图缓存去加载图片
                val context = LocalContext.current
                // Memory, disk and network caching are all enabled, so swiping back to a page can
                // reuse an already loaded image. The placeholder shows while the request loads,
                // and the result is cropped to fill the padded full width.
                AsyncImage(
                    //定义缓存策略
                    model = ImageRequest.Builder(context)
                        .data(wallpaperDetail[index])
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .networkCachePolicy(CachePolicy.ENABLED)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier= Modifier
                        .fillMaxWidth()
                        //内边距
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        )
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(id = R.mipmap.module_zqc_game_ic_placeholder),
                    contentScale = ContentScale.Crop //图片裁剪
                )
            }
        }
        // Both buttons take weight 1, so they split the row equally. When the collect button is
        // hidden, the download button spans the whole row.
        Row(modifier= Modifier.fillMaxWidth().padding(horizontal = 16.dp),horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The collect button is shown only when the list holds an item.
            if(wallpaperDetail.isNotEmpty()){
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .padding(horizontal = 8.dp),
                    shape = RoundedCornerShape(50.dp),
                    color = Color(0xFFEEEFF0)
                ) {
                    // The click reads currentPosition when it fires, so it collects whichever
                    // wallpaper the scroll listener recorded last, not the page that was shown
                    // when this was composed.
                    Image(
                        painter = painterResource(R.mipmap.module_zqc_game_img17),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable (
                                onClick = {
                                    //记录最后一张（点击停留位置）用于收藏
                                    onCollectClick(
                                        //获取数据集中当前位置的url
                                        wallpaperDetail[currentPosition.intValue]
                                    )
                                })
                        ,
                        contentScale = ContentScale.None
                    )
                }
            }
            // Unlike the collect button, this one stays in the layout whatever the list holds.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .padding(horizontal = 8.dp),
                shape = RoundedCornerShape(50.dp),
                color = Color(0xFFEEEFF0)
            ) {
                // Uses the same currentPosition lookup as the collect button; with an empty list
                // there is nothing to download.
                Image(
                    painter = painterResource(R.mipmap.module_zqc_game_img19),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable (
                            onClick = {
                                //记录最后一张（点击停留位置）用于下载
                                //获取数据集中当前位置的url
                                wallpaperDetail.getOrNull(currentPosition.intValue)?.let(onDownloadClick)})
                    ,
                    contentScale = ContentScale.None
                )
            }
        }
    }
}

/**
 * Renders the page twice, once in light and once in dark night mode with system UI, at position 0
 * with callbacks that do nothing.
 */
@Preview(name="Light Mode",uiMode= Configuration.UI_MODE_NIGHT_NO, showSystemUi = true)
@Preview(name="Dark Mode",uiMode= Configuration.UI_MODE_NIGHT_YES, showSystemUi = true)
@Composable
fun WallpaperDetailPagePreView(){
    ZqcGameTheme {
        // The view model is built directly from the application context cast to Application, so
        // the preview shows whatever list that new instance exposes.
        WallpaperDetailPage(
            WallpaperViewModel(LocalContext.current.applicationContext as Application),
            0,
            {},
            {}
        )
    }

}
