/*
 * Stand-in for the BarrageView library's item click listener (mCyp/Muti-Barrage, not served by
 * Maven Central).
 */
package com.orient.tea.barragephoto.listener;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

public interface AdapterListener<T> {
    void onItemClick(BarrageAdapter.BarrageViewHolder<T> holder, T item);
}
