/*
 * Stand-in for BannerViewPager's BaseBannerAdapter (zhpanvip/BannerViewPager 3.x, not served by
 * Maven Central). Subclasses give the page layout and bind one item; each page fills the banner.
 * In loop mode the item count is a multiple of the data size and positions map back to the real
 * index.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    static final int LOOP_FACTOR = 1000;

    private final List<T> data = new ArrayList<>();
    private boolean canLoop = true;

    protected abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, data.get(realPosition), realPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_FACTOR : data.size();
    }

    boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    int getRealPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    List<T> getData() {
        return data;
    }

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }
}
