/*
 * Holds thirty typed references into the list_item_blindbox_single layout and offers inflate and
 * bind helpers based on DataBindingUtil. The protected constructor receives every view in order
 * from the concrete subclass, which looks them up by id. It stores them in public final fields so
 * outside code can set text, images and visibility directly; nothing here binds data on its own.
 * Besides the text and image views, the set includes three containers (layoutContent,
 * layoutCouponTag and layoutSecondary), a ConstraintLayout named tvTimeLimit and three
 * HtmlTextView titles.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * Single-column blind box card, filled by PersonalBlindBoxAdapter and DebrisBoxListAdapter.
 * tvFly marks a money price and tvPriceSymbol an energy price; tvStrikePrice and tvSymbol carry
 * the deduction amount and the crossed-out price.
 */
public abstract class ListItemBlindboxSingleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView blindBoxOperation;

  @NonNull
  public final android.widget.TextView blindBoxRecentOpen;

  /**
   * img1 through img5 are five separate ImageViews with no array over them, so code that fills
   * them in turn must name each one.
   */
  @NonNull
  public final android.widget.ImageView img1;

  @NonNull
  public final android.widget.ImageView img2;

  @NonNull
  public final android.widget.ImageView img3;

  @NonNull
  public final android.widget.ImageView img4;

  @NonNull
  public final android.widget.ImageView img5;

  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.ImageView imgRightIcon;

  @NonNull
  public final android.widget.ImageView imgShowImage;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.LinearLayout layoutCouponTag;

  /**
   * A FrameLayout, unlike the two LinearLayout containers next to it.
   */
  @NonNull
  public final android.widget.FrameLayout layoutSecondary;

  @NonNull
  public final android.widget.TextView tvBoxPriceSymbol;

  @NonNull
  public final android.widget.TextView tvCouponTag;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvFly;

  @NonNull
  public final android.widget.TextView tvHour;

  @NonNull
  public final android.widget.TextView tvMin;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceSymbol;

  @NonNull
  public final android.widget.TextView tvRate;

  @NonNull
  public final android.widget.TextView tvSales;

  @NonNull
  public final android.widget.TextView tvSec;

  @NonNull
  public final android.widget.TextView tvStrikePrice;

  @NonNull
  public final android.widget.TextView tvSymbol;

  /**
   * Typed as a ConstraintLayout rather than a TextView, so only container operations such as
   * visibility apply.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tvTimeLimit;

  /**
   * tvTitle, tvTitle1 and tvTitleLabel are HtmlTextViews, which accept HTML markup as well as
   * plain text.
   */
  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView tvTitle;

  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView tvTitle1;

  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView tvTitleLabel;

  /**
   * The order of these thirty parameters is fixed by the subclass call. Since many share a type,
   * reordering still compiles but silently swaps widgets, for example exchanging tvPrice and
   * tvPriceSymbol.
   */
  protected ListItemBlindboxSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView blindBoxOperation,
      android.widget.TextView blindBoxRecentOpen,
      android.widget.ImageView img1,
      android.widget.ImageView img2,
      android.widget.ImageView img3,
      android.widget.ImageView img4,
      android.widget.ImageView img5,
      android.widget.ImageView imgIcon,
      android.widget.ImageView imgRightIcon,
      android.widget.ImageView imgShowImage,
      android.widget.LinearLayout layoutContent,
      android.widget.LinearLayout layoutCouponTag,
      android.widget.FrameLayout layoutSecondary,
      android.widget.TextView tvBoxPriceSymbol,
      android.widget.TextView tvCouponTag,
      android.widget.TextView tvDay,
      android.widget.TextView tvFly,
      android.widget.TextView tvHour,
      android.widget.TextView tvMin,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceSymbol,
      android.widget.TextView tvRate,
      android.widget.TextView tvSales,
      android.widget.TextView tvSec,
      android.widget.TextView tvStrikePrice,
      android.widget.TextView tvSymbol,
      androidx.constraintlayout.widget.ConstraintLayout tvTimeLimit,
      org.sufficientlysecure.htmltextview.HtmlTextView tvTitle,
      org.sufficientlysecure.htmltextview.HtmlTextView tvTitle1,
      org.sufficientlysecure.htmltextview.HtmlTextView tvTitleLabel) {
    // The local field count goes to the base class before any view is stored. The subclass passes
    // 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.blindBoxOperation = blindBoxOperation;
    this.blindBoxRecentOpen = blindBoxRecentOpen;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.imgShowImage = imgShowImage;
    this.layoutContent = layoutContent;
    this.layoutCouponTag = layoutCouponTag;
    this.layoutSecondary = layoutSecondary;
    this.tvBoxPriceSymbol = tvBoxPriceSymbol;
    this.tvCouponTag = tvCouponTag;
    this.tvDay = tvDay;
    this.tvFly = tvFly;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvRate = tvRate;
    this.tvSales = tvSales;
    this.tvSec = tvSec;
    this.tvStrikePrice = tvStrikePrice;
    this.tvSymbol = tvSymbol;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleLabel = tvTitleLabel;
  }

  @NonNull
  public static ListItemBlindboxSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil chooses the implementation from this layout id. The generic return type lets
    // the result be used as this class without a cast.
    return DataBindingUtil.inflate(inflater, R.layout.list_item_blindbox_single, root, attachToRoot);
  }

  @NonNull
  public static ListItemBlindboxSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters, so the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  public static ListItemBlindboxSingleBinding bind(@NonNull View view) {
    // Returns the binding already tied to the view, or creates one from its layout tag.
    return DataBindingUtil.bind(view);
  }
}
