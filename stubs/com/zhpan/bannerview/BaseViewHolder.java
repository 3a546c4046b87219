/*
 * Stand-in for BannerViewPager's BaseViewHolder (zhpanvip/BannerViewPager 3.x, not served by
 * Maven Central): the ViewHolder of one banner page.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int viewId) {
        return itemView.findViewById(viewId);
    }
}
