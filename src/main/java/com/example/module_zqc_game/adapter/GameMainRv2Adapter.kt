/*
 * Binds GameResponse items into item_game_main_rv_2 rows: the title and description text, plus an
 * image loaded from imageUrl through Coil. The image uses memory and disk caching, rounded
 * corners, a crossfade and a placeholder. The row's button is registered for child clicks, so the
 * adapter's item-child click listener handles it.
 */
package com.example.module_zqc_game.adapter

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_zqc_game.R
import com.example.module_zqc_game.entity.GameResponse

/**
 * 构建RecyclerView的适配器
 */
class GameMainRv2Adapter :
    BaseQuickAdapter<GameResponse, BaseViewHolder>(R.layout.item_game_main_rv_2) {
    override fun convert(helper: BaseViewHolder?, item: GameResponse?) {
        // With no holder there is nothing to bind; a null item skips all view updates.
        helper ?: return
        helper.addOnClickListener(R.id.item_game_main_rv2_btn)
        val imgView: ImageView = helper.getView(R.id.item_game_main_rv2_img)
        val text1: TextView = helper.getView(R.id.item_game_main_rv2_text1)
        val text2: TextView = helper.getView(R.id.item_game_main_rv2_text2)
        item?.let {
            // Each bind enqueues a new request that targets this ImageView. Coil replaces an
            // earlier request for the same view, so a recycled row ends up showing the image of
            // its current item.
            val imageLoader: ImageLoader = Coil.imageLoader(imgView.context)
            val request = ImageRequest.Builder(imgView.context)
                .data(it.imageUrl)
                .target(imgView)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .transformations(RoundedCornersTransformation(25f))
                .crossfade(true)
                .placeholder(R.mipmap.module_zqc_game_ic_placeholder)
                .build()
            imageLoader.enqueue(request)
            text1.text = it.title
            text2.text = it.description
        }
    }
}
