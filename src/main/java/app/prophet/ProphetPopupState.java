/*
 * Process-wide popup state kept in static fields and reached through the singleton INSTANCE. The
 * instance accessors read and write those statics, so every instance shares one set of values. A
 * value stays until it is overwritten or clear() runs.
 */
package app.prophet;

import com.zalrotia.mysterytiantianbox.bean.ProphetStatusBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProphetPopupState {
   @Nullable
   public static String buttonText;
   @Nullable
   public static String tipContent;
   @Nullable
   public static ProphetStatusBean.HelpPopupTip helpTip;
   /**
    * noticeTitle has no accessor here, and clear() is the only method that touches it.
    */
   @Nullable
   public static String noticeTitle;
   @NotNull
   public static final ProphetPopupState INSTANCE = new ProphetPopupState();

   @Nullable
   public final String getButtonText() {
      return buttonText;
   }

   public final void setButtonText(@Nullable String text) {
      buttonText = text;
   }

   @Nullable
   public final String getTipContent() {
      return tipContent;
   }

   public final void setTipContent(@Nullable String content) {
      tipContent = content;
   }

   @Nullable
   public final ProphetStatusBean.HelpPopupTip getHelpTip() {
      return helpTip;
   }

   public final void setHelpTip(@Nullable ProphetStatusBean.HelpPopupTip tip) {
      helpTip = tip;
   }

   /**
    * Resets all four static fields to null, including noticeTitle.
    */
   public final void clear() {
      noticeTitle = null;
      tipContent = null;
      helpTip = null;
      buttonText = null;
   }
}
