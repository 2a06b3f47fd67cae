/*
 * Binds each Strategy item into an item_game_main_rv_1 row: two image resources, the name, a
 * preview-count label and the button's text color. The button is registered for child clicks, so
 * the adapter's item-child click listener receives its taps.
 */
package com.example.module_zqc_game.adapter

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_zqc_game.R
import com.example.module_zqc_game.entity.Strategy

/**
 * 构建RecyclerView的适配器
 */
class GameMainRv1Adapter : BaseQuickAdapter<Strategy, BaseViewHolder>(R.layout.item_game_main_rv_1) {
    override fun convert(helper: BaseViewHolder?, item: Strategy?) {
        // With no holder there is nothing to bind; a null item leaves the views as they were, so a
        // recycled row can keep an earlier item's values.
        helper ?: return
        //设置btn的点击监听，将事件交给适配器的子控件点击回调
        helper.addOnClickListener(R.id.item_game_main_rv1_btn)
        val img1: ImageView = helper.getView(R.id.item_game_main_rv1_img1)
        val img2: ImageView = helper.getView(R.id.item_game_main_rv1_img2)
        val text1: TextView = helper.getView(R.id.item_game_main_rv1_text1)
        val text2: TextView = helper.getView(R.id.item_game_main_rv1_text2)
        val button: Button = helper.getView(R.id.item_game_main_rv1_btn)
        item?.let {
            img1.setImageResource(it.imageId)
            img2.setImageResource(it.imageHead)
            text1.text = it.name
            // For example, a previewNum of 120 shows "120+人预览".
            text2.text = "${it.previewNum}+人预览"
            // textColor is a color resource ID, resolved through the adapter's context.
            button.setTextColor(ContextCompat.getColor(mContext, it.textColor))
        }
    }
}
