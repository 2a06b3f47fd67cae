/*
 * A fixed set of strategy cards, as objects of a sealed class, each with drawables, a name, a
 * preview count and a colour. all lists them in display order, and the list screens read it.
 * ZqcStartStrategiesActivity finds an entry by name, so names must stay unique. The ranking screen
 * sorts the entries by previewNum.
 */
package com.example.module_zqc_game.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.example.module_zqc_game.R

/** A game's strategy card; textColor is a colour resource id. */
sealed class Strategy(
    @DrawableRes val imageId: Int,
    @DrawableRes val imageHead: Int,
    val name: String,
    val previewNum: Int,
    @ColorRes val textColor: Int
) {
    object HonorOfKings : Strategy(R.drawable.module_zqc_game_strategy_honor_of_kings,
        R.drawable.module_zqc_game_strategy_honor_of_kings_head, "王者荣耀", 880, R.color.module_zqc_game_honor_of_kings)

    object GenshinImpact : Strategy(R.drawable.module_zqc_game_strategy_genshin_impact,
        R.drawable.module_zqc_game_strategy_genshin_impact_head, "原神", 990, R.color.module_zqc_game_genshin_impact)

    object GameForPeace : Strategy(R.drawable.module_zqc_game_strategy_game_for_peace,
        R.drawable.module_zqc_game_strategy_game_for_peace_head, "和平精英", 650, R.color.module_zqc_game_game_for_peace)

    object CrossFire : Strategy(R.drawable.module_zqc_game_strategy_cross_fire,
        R.drawable.module_zqc_game_strategy_cross_fire_head, "穿越火线", 760, R.color.module_zqc_game_cross_fire)

    object CallOfDuty : Strategy(R.drawable.module_zqc_game_strategy_call_of_duty,
        R.drawable.module_zqc_game_strategy_call_of_duty_head, "使命召唤", 520, R.color.module_zqc_game_call_of_duty)

    companion object {
        /**
         * lazy builds the list at its first read, so no object is referenced while Strategy's
         * class initialization runs.
         */
        val all: List<Strategy> by lazy { listOf(HonorOfKings, GenshinImpact, GameForPeace, CrossFire, CallOfDuty) }
    }
}
