/*
 * A RecyclerView adapter base that wraps each binding returned by setBinding in a ViewHolder.
 * Every bind hands the adapter's current OnItemClick to the holder and then calls onBindHolder to
 * fill the row. The views a subclass passes to setClick send their taps back through that listener
 * with the row's position at the time of the tap. Changing the list through setmDatas or mDatas
 * does not refresh the rows; the caller must notify the adapter.
 */
package com.callelio.vms.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * A list adapter whose rows are view bindings: subclasses inflate a row in setBinding and fill it
 * in onBindHolder. The list may be null, which counts as empty.
 */
public abstract class BaseAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.ViewHolder<B>> {
    protected Context context;
    /**
     * Public and swappable at any time; getItemCount reads it on each call, so a change shows
     * after the adapter is notified.
     */
    public List<T> mDatas;
    private OnItemClick onItemClick;

    public BaseAdapter(Context context, List<T> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    /**
     * Only swaps the list; the caller refreshes the adapter.
     */
    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public abstract B setBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindHolder(ViewHolder<B> holder, int position);

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(setBinding(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        // Reassigned on every bind, so a listener set after rows exist reaches those rows only
        // when they are bound again.
        holder.onItemClick = onItemClick;
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder implements View.OnClickListener {
        public B binding;
        private OnItemClick onItemClick;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Taps on these views reach the adapter's OnItemClick with this row's position.
         */
        public void setClick(View... views) {
            // Only the views passed here forward taps; the holder itself is the listener for all
            // of them.
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                // The position is read when the tap happens, so it follows moves, and it is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClick.onClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
