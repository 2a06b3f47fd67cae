/*
 * Shows one strategy found by name: its title, a cropped banner image, its head image and a
 * preview count. go sends only the name, and onCreate looks the strategy up again in Strategy.all.
 */
package com.example.module_zqc_game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.entity.Strategy

/** 开始攻略：按名称找到的游戏攻略 */
class ZqcStartStrategiesActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The name extra must equal some entry's name. first throws NoSuchElementException when
        // none matches, including when the extra is absent.
        val strategy = Strategy.all.first { it.name == intent.getStringExtra(EXTRA_NAME) }
        // strategy is resolved before setContent, so an unknown name fails before any UI is built.
        setContent {
            ZqcGameTheme {
                // The white background fills the screen behind the column whatever the theme's
                // colour scheme.
                Column(Modifier.fillMaxSize().background(Color.White)) {
                    Text(strategy.name, Modifier.padding(16.dp), fontSize = 18.sp)
                    // Fills the width at 180dp tall; Crop scales the drawable to cover that box
                    // and trims what overflows.
                    Image(
                        painterResource(strategy.imageId), null,
                        Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop
                    )
                    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Image(painterResource(strategy.imageHead), null, Modifier.size(48.dp))
                        // For GenshinImpact, previewNum 990 renders as "990+人预览".
                        Text("${strategy.previewNum}+人预览", Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_NAME = "name"

        fun go(context: Context, name: String) {
            context.startActivity(Intent(context, ZqcStartStrategiesActivity::class.java).putExtra(EXTRA_NAME, name))
        }
    }
}
