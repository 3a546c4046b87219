/*
 * Plain holder of a title TextView, a message string and a View, all starting null. The accessors
 * use names that differ from the fields: getTitleView and setTitleView use title, getMessage and
 * setMessage use content, and getAnchorView and setAnchorView use actionButton.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

public final class PopupViewHolder {
   @Nullable
   public TextView title;
   @Nullable
   public String content;
   @Nullable
   public View actionButton;

   @Nullable
   public final TextView getTitleView() {
      return this.title;
   }

   public final void setTitleView(@Nullable TextView titleView) {
      this.title = titleView;
   }

   @Nullable
   public final String getMessage() {
      return this.content;
   }

   public final void setMessage(@Nullable String message) {
      this.content = message;
   }

   @Nullable
   public final View getAnchorView() {
      return this.actionButton;
   }

   public final void setAnchorView(@Nullable View anchorView) {
      this.actionButton = anchorView;
   }
}
