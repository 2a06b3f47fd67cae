/*
 * Shows strategy cards in a vertical list and opens the start screen for the card whose button is
 * tapped. Subclasses change only titleRes and strategies(), and onCreate reads both.
 */
package com.example.module_zqc_game.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_zqc_game.R
import com.example.module_zqc_game.adapter.GameMainRv1Adapter
import com.example.module_zqc_game.entity.Strategy

/** 全部攻略：所有游戏攻略的列表，点击按钮进入该攻略 */
open class ZqcAllGameStrategiesActivity : FragmentActivity() {

    protected open val titleRes = R.string.module_zqc_game_all_strategies

    /**
     * This is the list handed to the adapter; ZqcGameDailyRankingActivity overrides it to reorder
     * the same entries.
     */
    protected open fun strategies(): List<Strategy> = Strategy.all

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zqc_strategy_list)
        findViewById<TextView>(R.id.strategy_list_title).setText(titleRes)
        val adapter = GameMainRv1Adapter()
        findViewById<RecyclerView>(R.id.strategy_list_rv).apply {
            layoutManager = LinearLayoutManager(this@ZqcAllGameStrategiesActivity)
            this.adapter = adapter
        }
        adapter.setNewData(strategies())
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view?.id == R.id.item_game_main_rv1_btn) {
                // Only the name is passed, and ZqcStartStrategiesActivity finds the strategy again
                // in Strategy.all by that name, so every listed item must come from Strategy.all.
                ZqcStartStrategiesActivity.go(this, adapter.data[position].name)
            }
        }
    }
}
