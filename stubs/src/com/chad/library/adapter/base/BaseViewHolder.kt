// Replacement for BaseRecyclerViewAdapterHelper 2.x (not served): the members this project calls, written from its callers.
package com.chad.library.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View, private val adapter: BaseQuickAdapter<*, *>) : RecyclerView.ViewHolder(view) {

    /**
     * Searches on every call; the library caches the views it finds.
     */
    fun <T : View> getView(viewId: Int): T = itemView.findViewById(viewId)

    /** Routes the child's click to the adapter's item-child listener with this row's position. */
    fun addOnClickListener(viewId: Int): BaseViewHolder {
        getView<View>(viewId).setOnClickListener { adapter.onItemChildClick(it, bindingAdapterPosition) }
        return this
    }
}
