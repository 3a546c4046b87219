/*
 * Stand-in for NewbieGuide's GuideLayout (huburt-Hu/NewbieGuide, not served by Maven Central): one
 * guide page over the activity. It fills the screen with the page's background colour with the
 * highlighted areas cut out, adds each highlight's relative guide layout, passes taps on a
 * highlight to its click listener and, when the page is cancelable everywhere, removes itself on a
 * tap elsewhere. remove() hands over to the next page.
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

public class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (HighLight highLight : page.getHighLights()) {
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.getRelativeGuide() != null) {
                View guideView = options.getRelativeGuide()
                        .getGuideLayout(this, controller, highLight.getRectF());
                addView(guideView);
            }
        }
    }

    public void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            controller.onGuideLayoutRemoved();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            canvas.drawRoundRect(highLight.getRectF(), highLight.getRound(), highLight.getRound(), clearPaint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (HighLight highLight : page.getHighLights()) {
            HighlightOptions options = highLight.getOptions();
            if (highLight.getRectF().contains(event.getX(), event.getY())
                    && options != null && options.getOnClickListener() != null) {
                options.getOnClickListener().onClick(this);
                return true;
            }
        }
        if (page.isEverywhereCancelable()) {
            remove();
        }
        return true;
    }
}
