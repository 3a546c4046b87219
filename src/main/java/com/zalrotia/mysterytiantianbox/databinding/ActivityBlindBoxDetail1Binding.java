/*
 * Declares typed references to the views of the blind box detail screen, plus the view model slot
 * its layout binds against. The constructor receives every view already found by a concrete
 * subclass and stores each in a final field. It passes the binding component, root and local field
 * count up to ViewDataBinding. Callers read views through these fields and supply data through
 * setViewModel, whose body lives in the subclass. mViewModel is the @Bindable field that holds
 * that model for the layout's expressions.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.ui.detail.NormalScrollView;
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel;
import com.zalrotia.mysterytiantianbox.view.BuffAnimaHorizontalSimpleBarColorView;
import com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout;
import com.zalrotia.mysterytiantianbox.view.ScrollTextView;
import com.orient.tea.barragephoto.ui.BarrageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract because setViewModel and the binding logic are left to a subclass; this class fixes
 * only the field set and the constructor contract.
 */
public abstract class ActivityBlindBoxDetail1Binding extends ViewDataBinding {
    @NonNull
    public final View actionLayout;
    /**
     * Typed as a plain View, so only View members are available on it without a cast.
     */
    @NonNull
    public final View statusBarView;
    /**
     * Kept as the library's BarrageView type so callers can use its own API without casting.
     */
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView coverImage;
    /**
     * Declared with its custom view type, matching the constructor parameter, so its own methods
     * are reachable directly.
     */
    @NonNull
    public final BuffAnimaHorizontalSimpleBarColorView barColorView;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final ConstraintLayout rulesLayout;
    @NonNull
    public final ConstraintLayout drawLayout;
    @NonNull
    public final ConstraintLayout buyLayout;
    @NonNull
    public final ConstraintLayout goodsLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View lineOneView;
    @NonNull
    public final View lineTwoView;
    @NonNull
    public final View lineThreeView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView iconOneImage;
    @NonNull
    public final ImageView iconTwoImage;
    @NonNull
    public final ImageView iconThreeImage;
    @NonNull
    public final ImageView iconFourImage;
    @NonNull
    public final ImageView iconFiveImage;
    @NonNull
    public final ImageView iconSixImage;
    @NonNull
    public final ImageView iconSevenImage;
    @NonNull
    public final ConstraintLayout tagLayout;
    /**
     * Held as ScrollTextView rather than TextView, so members beyond TextView need no cast.
     */
    @NonNull
    public final ScrollTextView scrollText;
    @NonNull
    public final LinearLayout tabOneLayout;
    @NonNull
    public final LinearLayout tabTwoLayout;
    @NonNull
    public final ConstraintLayout tabContainerLayout;
    @NonNull
    public final LinearLayout tabThreeLayout;
    @NonNull
    public final LinearLayout tabFourLayout;
    @NonNull
    public final LinearLayout tabFiveLayout;
    @NonNull
    public final LinearLayout tabSixLayout;
    @NonNull
    public final ConstraintLayout footerTabLayout;
    @NonNull
    public final LinearLayout actionTextLayout;
    @NonNull
    public final ConstraintLayout priceTextLayout;
    /**
     * Typed as MBSwipeRefreshLayout, exactly as the constructor receives it, so no cast is needed
     * to reach its members.
     */
    @NonNull
    public final MBSwipeRefreshLayout swipeRefreshLayout;
    /**
     * A NormalScrollView from the detail package, stored with that type for the same reason.
     */
    @NonNull
    public final NormalScrollView scrollView;
    /**
     * A binding object, not a View. The views it covers are reached through this object's own
     * fields rather than through fields on this class.
     */
    @NonNull
    public final TopRightFloatMoneyBinding topRightFloatMoney;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView rulesText;
    @NonNull
    public final TextView oddsText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView remainText;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final TextView buyText;
    /**
     * An HtmlTextView from the htmltextview library, so HTML content can be set through that
     * library's methods instead of plain setText.
     */
    @NonNull
    public final HtmlTextView htmlText;
    @Bindable
    public BlindBoxDetailViewModel mViewModel;

    public ActivityBlindBoxDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout, View statusBarView, BarrageView barrageView, ImageView backImage
        , ImageView shareImage, ConstraintLayout headerLayout, ImageView coverImage
        , BuffAnimaHorizontalSimpleBarColorView barColorView, ConstraintLayout priceLayout
        , ConstraintLayout rulesLayout, ConstraintLayout drawLayout, ConstraintLayout buyLayout
        , ConstraintLayout goodsLayout, ConstraintLayout bottomLayout, View lineOneView
        , View lineTwoView, View lineThreeView, ConstraintLayout footerLayout
        , ImageView iconOneImage, ImageView iconTwoImage, ImageView iconThreeImage
        , ImageView iconFourImage, ImageView iconFiveImage, ImageView iconSixImage
        , ImageView iconSevenImage, ConstraintLayout tagLayout, ScrollTextView scrollText
        , LinearLayout tabOneLayout, LinearLayout tabTwoLayout, ConstraintLayout tabContainerLayout
        , LinearLayout tabThreeLayout, LinearLayout tabFourLayout, LinearLayout tabFiveLayout
        , LinearLayout tabSixLayout, ConstraintLayout footerTabLayout, LinearLayout actionTextLayout
        , ConstraintLayout priceTextLayout, MBSwipeRefreshLayout swipeRefreshLayout
        , NormalScrollView scrollView, TopRightFloatMoneyBinding topRightFloatMoney, TextView titleText
        , TextView subtitleText, TextView priceText, TextView rewardText, TextView countText
        , TextView limitText, TextView rulesText, TextView oddsText, TextView timeText
        , TextView stockText, TextView salesText, TextView nameText, TextView tipText
        , TextView noticeText, TextView remainText, TextView priceLabelText, TextView buyText
        , HtmlTextView htmlText) {
        // Must come first, as Java requires. _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so it is assigned exactly once here and cannot point to a different
        // view after construction.
        this.actionLayout = actionLayout;
        this.statusBarView = statusBarView;
        this.barrageView = barrageView;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.headerLayout = headerLayout;
        this.coverImage = coverImage;
        this.barColorView = barColorView;
        this.priceLayout = priceLayout;
        this.rulesLayout = rulesLayout;
        this.drawLayout = drawLayout;
        this.buyLayout = buyLayout;
        this.goodsLayout = goodsLayout;
        this.bottomLayout = bottomLayout;
        this.lineOneView = lineOneView;
        this.lineTwoView = lineTwoView;
        this.lineThreeView = lineThreeView;
        this.footerLayout = footerLayout;
        this.iconOneImage = iconOneImage;
        this.iconTwoImage = iconTwoImage;
        this.iconThreeImage = iconThreeImage;
        this.iconFourImage = iconFourImage;
        this.iconFiveImage = iconFiveImage;
        this.iconSixImage = iconSixImage;
        this.iconSevenImage = iconSevenImage;
        this.tagLayout = tagLayout;
        this.scrollText = scrollText;
        this.tabOneLayout = tabOneLayout;
        this.tabTwoLayout = tabTwoLayout;
        this.tabContainerLayout = tabContainerLayout;
        this.tabThreeLayout = tabThreeLayout;
        this.tabFourLayout = tabFourLayout;
        this.tabFiveLayout = tabFiveLayout;
        this.tabSixLayout = tabSixLayout;
        this.footerTabLayout = footerTabLayout;
        this.actionTextLayout = actionTextLayout;
        this.priceTextLayout = priceTextLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.scrollView = scrollView;
        this.topRightFloatMoney = topRightFloatMoney;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.rewardText = rewardText;
        this.countText = countText;
        this.limitText = limitText;
        this.rulesText = rulesText;
        this.oddsText = oddsText;
        this.timeText = timeText;
        this.stockText = stockText;
        this.salesText = salesText;
        this.nameText = nameText;
        this.tipText = tipText;
        this.noticeText = noticeText;
        this.remainText = remainText;
        this.priceLabelText = priceLabelText;
        this.buyText = buyText;
        this.htmlText = htmlText;
    }

    /**
     * Must be implemented by a subclass. It accepts null per its annotation, and what a null model
     * shows depends on that subclass's binding logic.
     */
    public abstract void setViewModel(@Nullable BlindBoxDetailViewModel viewModel);
}
