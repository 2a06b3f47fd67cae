/*
 * Shows a title and a list of news items, each with a title, content and an optional date. go
 * packs both values into the Intent and onCreate unpacks them. If an extra is missing or has
 * another type, onCreate falls back to an empty title or an empty list.
 */
package com.example.module_zqc_game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_game.activity.ui.theme.ZqcGameTheme
import com.example.module_zqc_game.entity.GameInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 攻略详情：标题与每条资讯的内容和日期 */
class ZqcGameStrategiesDetailActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val info = intent.getSerializableExtra(EXTRA_INFO) as? List<GameInfo> ?: emptyList()
        // Created once outside setContent so that recompositions reuse it. It formats in the
        // device's default time zone; for example, 86400000 gives 1970-01-02 in UTC.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        setContent {
            ZqcGameTheme {
                Column(Modifier.fillMaxSize().background(Color.White)) {
                    Text(title, Modifier.padding(16.dp), fontSize = 18.sp)
                    LazyColumn {
                        items(info) {
                            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                                Text(it.title, fontSize = 16.sp)
                                Text(it.content)
                                // Items with a null submittime show no date line.
                                it.submittime?.let { time -> Text(dateFormat.format(Date(time)), fontSize = 12.sp) }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_INFO = "info"

        fun go(context: Context, title: String, info: List<GameInfo>) {
            // The List is copied into an ArrayList because putExtra needs a Serializable, and
            // ArrayList is one.
            context.startActivity(
                Intent(context, ZqcGameStrategiesDetailActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_INFO, ArrayList(info))
            )
        }
    }
}
