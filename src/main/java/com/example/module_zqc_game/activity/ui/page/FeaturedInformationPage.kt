/*
 * Renders a scrollable white list of game information entries. FeaturedInformationPage passes each
 * GameResponse to InformationItem, which shows a cached, cropped thumbnail beside the title.
 * Tapping a row reports that entry's position in the list to the caller. A preview composes one
 * item with sample data inside the app theme.
 */
package com.example.module_zqc_game.activity.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.example.module_zqc_game.R
import com.example.module_zqc_game.activity.ui.component.noRippleClickable
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.entity.GameResponse

/**
 * 精选资讯Page
 * @param information 游戏资讯集合
 * @param onNavigateClick 点击回调
 */
@Composable
internal fun FeaturedInformationPage(
    information: List<GameResponse>,
    onNavigateClick: (Int) -> Unit
) {
    // The content padding adds 10dp above the first row and below the last row only, not between
    // rows.
    LazyColumn(
        modifier = Modifier.background(Color.White),
        contentPadding = PaddingValues(vertical = 10.dp)
    ) {
        // Each key joins the title and the index, so repeated titles still get distinct keys: two
        // items titled "A" at positions 0 and 3 become "A-0" and "A-3". The index passed to
        // onNavigateClick is the same position in information.
        itemsIndexed(
            information,
            key = { index, item ->
                "${item.title}-${index}"
            }
        ) { index, element ->
            InformationItem(element) { onNavigateClick(index) }
        }
    }
}

/**
 * 游戏资讯Item视图
 * @param response 游戏资讯
 * @param onNavigateClick 点击回调
 */
@Composable
private fun InformationItem(response: GameResponse, onNavigateClick: () -> Unit) {
    // The clickable modifier comes before the padding, so the tap area spans the full row width,
    // including the 16dp side margins. The row height is fixed at 90dp.
    Row(
        Modifier
            .fillMaxWidth()
            .height(90.dp)
            .noRippleClickable { onNavigateClick.invoke() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 5dp inner padding leaves 110x80...
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(response.imageUrl)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .width(120.dp)
                .height(80.dp)
                .padding(5.dp),
            placeholder = painterResource(id = R.mipmap.module_zqc_game_ic_placeholder),
            contentScale = ContentScale.Crop
        )

        // The title fills the width left after the image, starting 8dp from it.
        Text(text = response.title, modifier = Modifier.padding(start = 8.dp), fontSize = 16.sp)
    }
}

@Preview
@Composable
fun FeaturedInformationItemPreView() {
    val response = GameResponse(
        "标题",
        "描述",
        "https://static.example/app-static/游戏攻略1/images/e556bdfbfca96001ebd09514098589b7.jpg",
        listOf()
    )
    // The theme wrapper gives the preview the same Material colors and typography as the app.
    ZqcGameTheme {
        InformationItem(response) {}
    }
}
