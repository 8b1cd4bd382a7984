/*
 * A base RecyclerView adapter for lists with several item types: it holds an optional list, uses
 * its size as the item count, and passes each bind to the abstract onBindHolder along with the
 * type from getItemViewType. Subclasses create the holders in onCreateViewHolder. Each ViewHolder
 * keeps its own onItemClick, separate from the adapter's, and that field must be set before
 * setClick for clicks to register.
 */
package com.callelio.dsfwarehouse.base

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 *
 * @description 用于各种类型Item适配器 需要重写方法①onCreateViewHolder②onBindHolder
 */

abstract class BaseVariousAdapter<T>(context: Context) : RecyclerView.Adapter<BaseVariousAdapter.ViewHolder<in ViewBinding>>() {
    var onItemClick: OnItemClick? = null
    protected var context: Context = context
    /**
     * A null list counts as empty; setmDatas only swaps the reference and does not call any notify
     * method.
     */
    protected var mDatas: List<T>? = null

    constructor(context: Context, mDatas: List<T>?) : this(context) {
        this.mDatas = mDatas
    }

    fun getmDatas(): List<T>? {
        return mDatas
    }

    fun setmDatas(mDatas: List<T>?) {
        this.mDatas = mDatas
    }

    override fun onBindViewHolder(holder: ViewHolder<in ViewBinding>, position: Int) {
        onBindHolder(holder, position, getItemViewType(position))
    }

    /**
     * The id is the position, so an item's id changes when items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return if (mDatas == null) 0 else mDatas!!.size
    }


    protected abstract fun onBindHolder(holder: ViewHolder<in ViewBinding>, position: Int, type: Int)


    class ViewHolder<B>(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var binding: ViewBinding? = null
        var onItemClick: OnItemClick? = null
        // Views are registered only if onItemClick is already set at call time, so setting it
        // later leaves these views without a listener.
        fun setClick(vararg views: View) {
            if (onItemClick != null) {
                for (view in views) {
                    view.setOnClickListener(this)
                }
            }
        }


        override fun onClick(v: View) {
            if (onItemClick != null) {
                // adapterPosition is read at click time, so it reflects moves since binding and is
                // RecyclerView.NO_POSITION (-1) when the holder is no longer in the adapter.
                onItemClick!!.onClick(v, adapterPosition)
            }
        }


    }

    interface OnItemClick {
        fun onClick(view: View, position: Int)
    }
}
