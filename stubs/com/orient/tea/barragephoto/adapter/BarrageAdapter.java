/*
 * Stand-in for the BarrageView library's BarrageAdapter (mCyp/Muti-Barrage, not served by Maven
 * Central). It queues the items added to it and, for the BarrageView it is set on, inflates an
 * item's layout and binds it through the subclass's view holder. The layout id is the view type.
 */
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orient.tea.barragephoto.listener.AdapterListener;
import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayList;
import java.util.List;

public abstract class BarrageAdapter<T extends DataSource> {

    private final AdapterListener<T> listener;
    private final Context context;
    private final List<T> items = new ArrayList<>();
    private BarrageView barrageView;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    public abstract int getItemLayout(T t);

    public void addList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        items.addAll(list);
        if (barrageView != null) {
            barrageView.onDataAdded();
        }
    }

    public void attachView(BarrageView barrageView) {
        this.barrageView = barrageView;
    }

    public int getCount() {
        return items.size();
    }

    public BarrageViewHolder<T> createAndBind(ViewGroup parent, int position, boolean clickable) {
        T item = items.get(position);
        int layout = getItemLayout(item);
        View root = LayoutInflater.from(context).inflate(layout, parent, false);
        BarrageViewHolder<T> holder = onCreateViewHolder(root, layout);
        holder.onBind(item);
        if (clickable && listener != null) {
            root.setOnClickListener(v -> listener.onItemClick(holder, item));
        }
        return holder;
    }

    public abstract static class BarrageViewHolder<T> {

        public final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        protected abstract void onBind(T data);
    }
}
