/*
 * Shows the collected wallpapers in a two-column grid where taps toggle selection, and deletes the
 * selected ones after a confirm dialog. The grid reads WallpaperViewModel's collection flow.
 * Selection lives only in Compose state as a list of uid values. Confirming passes a copy of that
 * list to deleteSelectedWallpapers.
 */
package com.example.module_zqc_game.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.example.module_zqc_game.R
import com.example.module_zqc_game.activity.ui.component.AlertDialogWithButtons
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.activity.vm.WallpaperViewModel
import com.example.module_zqc_game.databinding.ActivityZqcWallpaperFavoriteBinding
import com.torvato.lib_ad.AdUtils

/** 我的收藏：已收藏的壁纸，选中后确认删除 */
class ZqcWallpaperFavoriteActivity : ComponentActivity() {

    /**
     * Activity-scoped, so the same instance serves every recomposition and survives rotation.
     */
    private val wallpaperViewModel: WallpaperViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityZqcWallpaperFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with destroyBannerAd in onDestroy.
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)
        binding.imageFavoriteActivityComposeView.setContent {
            ZqcGameTheme {
                WallpaperFavoritePage(wallpaperViewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }
}

@Composable
private fun WallpaperFavoritePage(wallpaperViewModel: WallpaperViewModel) {
    // Starts as an empty list until the flow emits, and collection pauses while the activity is
    // below STARTED.
    val wallpapers by wallpaperViewModel.getRefreshWallpaperCollect().collectAsStateWithLifecycle(emptyList())
    // Holds uid values, not positions, so a selection stays with its wallpaper when the list
    // changes order.
    val selectedIds = remember { mutableStateListOf<Int>() }
    val openAlertDialog = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the grid all the height left after the button, so the button stays
        // visible below it.
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.weight(1f)) {
            // Keying by uid keeps each cell's state tied to its wallpaper across list updates.
            items(wallpapers, key = { it.uid }) { wallpaper ->
                val selected = wallpaper.uid in selectedIds
                // A tap adds the uid when it is absent and removes it when it is present. Because
                // selectedIds is state, the toggle recomposes the cell and its badge.
                Box(
                    Modifier
                        .padding(8.dp)
                        .aspectRatio(9f / 16f)
                        .clickable { if (selected) selectedIds.remove(wallpaper.uid) else selectedIds.add(wallpaper.uid) }
                ) {
                    AsyncImage(
                        model = wallpaper.imageUrl,
                        contentDescription = wallpaper.imageFileName,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(id = R.mipmap.module_zqc_game_ic_placeholder),
                        contentScale = ContentScale.Crop
                    )
                    if (selected) {
                        Text(
                            "已选", Modifier.align(Alignment.TopEnd).background(Color(0xFFE65100)).padding(4.dp),
                            color = Color.White
                        )
                    }
                }
            }
        }
        // The button is disabled while nothing is selected, so the dialog never asks to delete
        // zero wallpapers.
        Button(
            onClick = { openAlertDialog.value = true },
            enabled = selectedIds.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text("删除")
        }
    }
    // The count is read at each recomposition; for example, three selected cells give
    // "确定删除选中的3张壁纸吗？". The view model gets a toList copy before selectedIds is cleared, so
    // clearing the selection cannot empty the list it received.
    AlertDialogWithButtons(
        openAlertDialog = openAlertDialog,
        dialogTitle = "删除壁纸",
        dialogText = "确定删除选中的${selectedIds.size}张壁纸吗？",
        onDismissRequest = { openAlertDialog.value = false },
        onConfirmation = {
            wallpaperViewModel.deleteSelectedWallpapers(selectedIds.toList())
            selectedIds.clear()
            openAlertDialog.value = false
        }
    )
}
