/*
 * Plain mutable record of popup texts plus an int counter. Each field has one unchecked getter and
 * setter, the setters accept null, and no field depends on another.
 */
package app.popup.state;

import org.jetbrains.annotations.Nullable;

/**
 * Popup text fields that all start null. content carries the order numbers the bubbles are
 * asked for.
 */
public final class PopupTextState {
   @Nullable
   public String title;
   @Nullable
   public String content;
   /**
    * errorInfo and errorMessage are separate fields, so setting one leaves the other unchanged and
    * code that shows an error must pick which one it reads.
    */
   @Nullable
   public String errorInfo;
   @Nullable
   public String errorMessage;
   @Nullable
   public String footer;
   /**
    * As an int, count starts at 0 rather than null, and setCount stores any value, including
    * negatives, with no bound.
    */
   public int count;

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(@Nullable String title) {
      this.title = title;
   }

   @Nullable
   public final String getContent() {
      return this.content;
   }

   public final void setContent(@Nullable String content) {
      this.content = content;
   }

   @Nullable
   public final String getErrorInfo() {
      return this.errorInfo;
   }

   public final void setErrorInfo(@Nullable String errorInfo) {
      this.errorInfo = errorInfo;
   }

   @Nullable
   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final void setErrorMessage(@Nullable String errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Nullable
   public final String getFooter() {
      return this.footer;
   }

   public final void setFooter(@Nullable String footer) {
      this.footer = footer;
   }

   public final int getCount() {
      return this.count;
   }

   public final void setCount(int count) {
      this.count = count;
   }
}
