// Replacement for BaseRecyclerViewAdapterHelper 2.x (not served): the members this project calls, written from its callers.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<K>() {

    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int)
    }

    protected lateinit var mContext: Context

    var data: List<T> = emptyList()
        private set

    private var onItemChildClickListener: OnItemChildClickListener? = null

    protected abstract fun convert(helper: K?, item: T?)

    fun setNewData(data: List<T>?) {
        this.data = data ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    internal fun onItemChildClick(view: View, position: Int) {
        if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, view, position)
    }

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        mContext = parent.context
        // Always builds a plain BaseViewHolder and casts it unchecked to K; the library creates
        // the adapter's K subclass by reflection, so custom holder subclasses are never created
        // here.
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false), this) as K
    }

    override fun onBindViewHolder(holder: K, position: Int) = convert(holder, data[position])
}
