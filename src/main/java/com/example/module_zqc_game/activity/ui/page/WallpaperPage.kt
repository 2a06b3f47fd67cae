/*
 * Lays out wallpaper URLs in a two-column grid of rounded 9:16 images. A tap is reported as the
 * whole list plus the tapped index, the same pair that ZqcWallpaperDetailActivity.go takes.
 */
package com.example.module_zqc_game.activity.ui.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.module_zqc_game.R

/**
 * 壁纸列表Page
 * @param urls 壁纸地址集合
 * @param onImageClick 点击回调，传入整个集合与点击的位置
 */
@Composable
fun WallpaperPage(urls: List<String>, onImageClick: (subImages: List<String>, i: Int) -> Unit) {
    // Grid padding and item padding add up: 8dp + 8dp gives 16dp from the grid edge, and two
    // neighbours' 8dp each give 16dp between images.
    LazyVerticalGrid(columns = GridCells.Fixed(2), contentPadding = PaddingValues(8.dp)) {
        // The placeholder shows while Coil loads, and Crop fills the 9:16 cell, trimming whatever
        // does not fit.
        itemsIndexed(urls) { i, url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .aspectRatio(9f / 16f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onImageClick(urls, i) },
                placeholder = painterResource(id = R.mipmap.module_zqc_game_ic_placeholder),
                contentScale = ContentScale.Crop
            )
        }
    }
}
