/*
 * Reuses the list screen with its own title, ordered by previewNum from high to low, so 原神 (990)
 * comes first and 使命召唤 (520) last.
 */
package com.example.module_zqc_game.activity

import com.example.module_zqc_game.R
import com.example.module_zqc_game.entity.Strategy

/** 每日排行：攻略按预览人数从高到低 */
class ZqcGameDailyRankingActivity : ZqcAllGameStrategiesActivity() {

    override val titleRes = R.string.module_zqc_game_daily_ranking

    override fun strategies(): List<Strategy> = Strategy.all.sortedByDescending { it.previewNum }
}
