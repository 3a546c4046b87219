/*
 * Stand-in for BannerViewPager (zhpanvip/BannerViewPager 3.x, not served by Maven Central): a
 * banner that shows its adapter's pages in a ViewPager2, loops them (the adapter reports a multiple
 * of the data size and positions map back to the real index) and turns pages every interval while
 * auto play is on, the view is attached and the lifecycle is resumed. The default indicator draws a
 * row of rounded sliders; setIndicatorView puts a custom one in its place. The scroll duration is
 * kept but ViewPager2 has no public hook for it, so its own smooth scroll is used.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.IndicatorGravity;
import com.zhpan.bannerview.constants.PageStyle;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    private static final int DEFAULT_INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Handler loopHandler = new Handler(Looper.getMainLooper());
    private final Runnable loopRunnable = this::showNextPage;
    private final LifecycleEventObserver lifecycleObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };

    private BaseBannerAdapter<T> bannerAdapter;
    private BaseIndicatorView indicatorView;
    private Lifecycle boundLifecycle;
    private boolean autoPlay = true;
    private boolean looping;
    private int scrollDuration;
    private int pageStyle = PageStyle.NORMAL;
    private int pageMargin;
    private int revealWidth;
    private int indicatorGravity = IndicatorGravity.CENTER;
    private int indicatorVisibility = VISIBLE;
    private int indicatorHeight = BannerUtils.dp2px(4);
    private int sliderWidth = BannerUtils.dp2px(8);
    private int sliderGap = BannerUtils.dp2px(8);
    private final int[] indicatorMargin = {0, 0, 0, BannerUtils.dp2px(10)};

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int realPosition = toRealPosition(position);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = toRealPosition(position);
                indicatorView.onPageSelected(realPosition);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
        indicatorView = new SliderIndicatorView(context);
        addView(indicatorView);
        applyIndicator();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        bannerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
        boundLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setRoundRect(int radius) {
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        removeView(this.indicatorView);
        this.indicatorView = indicatorView;
        addView(indicatorView);
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int sliderWidth) {
        this.sliderWidth = sliderWidth;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (bannerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        applyPageStyle();
        viewPager.setAdapter(bannerAdapter);
        showData(data);
    }

    public void refreshData(List<T> data) {
        if (bannerAdapter == null) {
            return;
        }
        if (viewPager.getAdapter() == null) {
            create(data);
        } else {
            showData(data);
        }
    }

    public void addData(List<T> data) {
        if (bannerAdapter == null || data == null || data.isEmpty()) {
            return;
        }
        List<T> all = new ArrayList<>(bannerAdapter.getData());
        int current = getCurrentItem();
        all.addAll(data);
        refreshData(all);
        setCurrentItem(current);
    }

    public List<T> getData() {
        return bannerAdapter == null ? Collections.<T>emptyList() : bannerAdapter.getData();
    }

    public int getCurrentItem() {
        return toRealPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        int size = getData().size();
        if (size == 0 || viewPager.getAdapter() == null) {
            return;
        }
        int current = viewPager.getCurrentItem();
        int target = bannerAdapter.isLooping() ? current - toRealPosition(current) + item : item;
        if (target != current) {
            viewPager.setCurrentItem(target, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void showData(List<T> data) {
        stopLoop();
        bannerAdapter.setData(data);
        bannerAdapter.notifyDataSetChanged();
        int size = bannerAdapter.getData().size();
        int start = 0;
        if (bannerAdapter.isLooping()) {
            int middle = bannerAdapter.getItemCount() / 2;
            start = middle - middle % size;
        }
        viewPager.setCurrentItem(start, false);
        applyIndicator();
        indicatorView.onPageSelected(0);
        startLoop();
    }

    private int toRealPosition(int position) {
        return bannerAdapter == null ? 0 : bannerAdapter.getRealPosition(position);
    }

    private void startLoop() {
        boolean resumed = boundLifecycle == null
                || boundLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (looping || !autoPlay || !resumed || !isAttachedToWindow()
                || viewPager.getAdapter() == null || getData().size() <= 1) {
            return;
        }
        looping = true;
        loopHandler.postDelayed(loopRunnable, DEFAULT_INTERVAL);
    }

    private void stopLoop() {
        looping = false;
        loopHandler.removeCallbacks(loopRunnable);
    }

    private void showNextPage() {
        if (!looping || viewPager.getAdapter() == null) {
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        if (next >= bannerAdapter.getItemCount()) {
            viewPager.setCurrentItem(0, false);
        } else {
            viewPager.setCurrentItem(next, true);
        }
        loopHandler.postDelayed(loopRunnable, DEFAULT_INTERVAL);
    }

    private void applyPageStyle() {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageStyle == PageStyle.NORMAL) {
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            int side = revealWidth + pageMargin;
            recyclerView.setPadding(side, 0, side, 0);
            recyclerView.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
        }
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        // MULTI_PAGE_OVERLAP gets the same shrink as MULTI_PAGE_SCALE here, so side pages never
        // overlap the current one as they do in BannerViewPager.
        if (pageStyle == PageStyle.MULTI_PAGE_SCALE || pageStyle == PageStyle.MULTI_PAGE_OVERLAP) {
            transformer.addTransformer((page, position) ->
                    page.setScaleY(0.85f + 0.15f * (1f - Math.min(1f, Math.abs(position)))));
        }
        viewPager.setPageTransformer(transformer);
    }

    private void applyIndicator() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        if (indicatorGravity == IndicatorGravity.START) {
            params.addRule(ALIGN_PARENT_START);
        } else if (indicatorGravity == IndicatorGravity.END) {
            params.addRule(ALIGN_PARENT_END);
        } else {
            params.addRule(CENTER_HORIZONTAL);
        }
        params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        indicatorView.setLayoutParams(params);
        indicatorView.setVisibility(indicatorVisibility);
        if (indicatorView instanceof SliderIndicatorView) {
            ((SliderIndicatorView) indicatorView).setSliderSize(sliderWidth, indicatorHeight, sliderGap);
        }
        indicatorView.setPageSize(getData().size());
        indicatorView.onPageSelected(getCurrentItem());
    }

    private static final class SliderIndicatorView extends BaseIndicatorView {

        private static final int NORMAL_COLOR = 0x8C6C6D72;
        private static final int CHECKED_COLOR = 0x8C18171C;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private int sliderWidth;
        private int sliderHeight;
        private int sliderGap;

        SliderIndicatorView(Context context) {
            super(context, null, 0);
        }

        void setSliderSize(int width, int height, int gap) {
            sliderWidth = width;
            sliderHeight = height;
            sliderGap = gap;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = getPageSize();
            if (count <= 1) {
                setMeasuredDimension(0, 0);
            } else {
                setMeasuredDimension(count * sliderWidth + (count - 1) * sliderGap, sliderHeight);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = getPageSize();
            if (count <= 1) {
                return;
            }
            float radius = sliderHeight / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == getCurrentPosition() ? CHECKED_COLOR : NORMAL_COLOR);
                float left = i * (sliderWidth + sliderGap);
                rect.set(left, 0, left + sliderWidth, sliderHeight);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
    }
}
