/*
 * Stand-in for the BarrageView library's BarrageView (mCyp/Muti-Barrage, not served by Maven
 * Central): every interval it takes the adapter's next item, adds the item's view on one of the
 * lines of its gravity band and scrolls it from the right edge to past the left edge at the set
 * speed (plus a random waver), then removes it. The items are played the set number of times
 * (-1: without end).
 */
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.Random;

public class BarrageView extends FrameLayout {

    private static final int GRAVITY_TOP = 1;
    private static final int GRAVITY_MIDDLE = 2;
    private static final int GRAVITY_BOTTOM = 4;
    private static final int MODEL_COLLISION_DETECTION = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable sendRunnable = this::sendNext;
    private final Random random = new Random();
    private Options options = new Options();
    private BarrageAdapter<?> adapter;
    private long[] lineFreeAt = new long[0];
    private int nextIndex;
    private int playedRounds;
    private boolean running;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    public void setOptions(Options options) {
        this.options = options;
        lineFreeAt = new long[Math.max(1, options.maxLine)];
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attachView(this);
        nextIndex = 0;
        playedRounds = 0;
        start();
    }

    public void onDataAdded() {
        start();
    }

    public void destroy() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().setListener(null).cancel();
        }
        removeAllViews();
    }

    private void start() {
        if (!running && adapter != null && nextIndex < adapter.getCount()) {
            running = true;
            handler.post(sendRunnable);
        }
    }

    private void sendNext() {
        if (!running || adapter == null) {
            return;
        }
        if (nextIndex >= adapter.getCount()) {
            playedRounds++;
            if (options.repeat >= 0 && playedRounds >= options.repeat) {
                running = false;
                return;
            }
            nextIndex = 0;
        }
        if (getWidth() > 0 && getHeight() > 0) {
            int line = pickLine();
            if (line >= 0) {
                View itemView = adapter.createAndBind(this, nextIndex, options.click).itemView;
                nextIndex++;
                launch(itemView, line);
            }
        }
        handler.postDelayed(sendRunnable, Math.max(1L, options.interval));
    }

    private int pickLine() {
        if (lineFreeAt.length == 0) {
            lineFreeAt = new long[Math.max(1, options.maxLine)];
        }
        if (options.model != MODEL_COLLISION_DETECTION) {
            return random.nextInt(lineFreeAt.length);
        }
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < lineFreeAt.length; i++) {
            if (lineFreeAt[i] <= now) {
                return i;
            }
        }
        return -1;
    }

    private void launch(View itemView, int line) {
        addView(itemView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        itemView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        int itemWidth = itemView.getMeasuredWidth();
        int itemHeight = itemView.getMeasuredHeight();
        itemView.setTranslationY(lineTop(line, itemHeight));
        itemView.setTranslationX(getWidth());

        int speed = Math.max(1, options.speed
                + (options.speedWaver > 0 ? random.nextInt(2 * options.speedWaver + 1) - options.speedWaver : 0));
        float distance = getWidth() + itemWidth;
        long duration = (long) (distance * 1000f / speed);
        lineFreeAt[line] = SystemClock.uptimeMillis() + (long) (itemWidth * 1000f / speed);
        itemView.animate()
                .translationX(-itemWidth)
                .setDuration(duration)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(itemView);
                    }
                })
                .start();
    }

    private float lineTop(int line, int itemHeight) {
        int lines = lineFreeAt.length;
        int bandHeight;
        int bandTop;
        if (options.gravity == GRAVITY_TOP || options.gravity == GRAVITY_MIDDLE
                || options.gravity == GRAVITY_BOTTOM) {
            bandHeight = getHeight() / 3;
            bandTop = options.gravity == GRAVITY_TOP ? 0
                    : options.gravity == GRAVITY_MIDDLE ? bandHeight : 2 * bandHeight;
        } else {
            bandHeight = getHeight();
            bandTop = 0;
        }
        float lineHeight = Math.max(itemHeight, bandHeight / (float) lines);
        return Math.min(bandTop + line * lineHeight, Math.max(0, getHeight() - itemHeight));
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        handler.removeCallbacks(sendRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    public static class Options {

        private int gravity = GRAVITY_TOP;
        private long interval = 500;
        private int speed = 200;
        private int speedWaver = 20;
        private int model = MODEL_COLLISION_DETECTION;
        private int repeat = 1;
        private boolean click = true;
        private int maxLine = 3;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Options setSpeed(int speed, int waver) {
            this.speed = speed;
            this.speedWaver = waver;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }

        public Options setMaxLine(int maxLine) {
            this.maxLine = maxLine;
            return this;
        }
    }
}
