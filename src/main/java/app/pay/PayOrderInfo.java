/*
 * Mutable holder for a payment order's values: a selected index, an optional View, a ProNum list
 * and many string fields, several with preset defaults. Most fields are public and the accessors
 * add no checks. Any field can therefore be replaced directly, and any nullable one set to null,
 * as well as through a setter. Not every field has both a getter and a setter.
 */
package app.pay;

import android.view.View;

import com.zalrotia.mysterytiantianbox.bean.ProNum;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayOrderInfo {
   /**
    * Starts at 0. setSelectedIndex accepts any int, including negative or out-of-range values,
    * without checks.
    */
   public int selectedIndex;
   @Nullable
   public View paymentListener;
   @Nullable
   public String extraText;
   @Nullable
   public String extraLabel;
   @Nullable
   public String extraValue;
   /**
    * Created empty and not reassigned by any method here. getParam hands out this same list, so
    * callers fill it in place.
    */
   @NotNull
   public List<ProNum> param = new ArrayList<>();
   @Nullable
   public String count = "";
   @Nullable
   public String fallbackMessage = "";
   /**
    * Defaults that look numeric, such as "1", "5" and "0.0", are stored as strings, and nothing in
    * this class parses or validates them.
    */
   @Nullable
   public String kotlinVersion = "1";
   /**
    * successCallback, currencyString and currencyCode have no getter or setter and can only be
    * reached through the fields.
    */
   @Nullable
   public String successCallback = "充值微信支付";
   @Nullable
   public String isDebug = "0.0";
   @Nullable
   public String vibrate = "";
   @Nullable
   public String rm = "";
   /**
    * serviceTime has a setter but no getter, so it can only be read through the field.
    */
   @Nullable
   public String serviceTime = "";
   @Nullable
   public String currencyString = "5";
   @Nullable
   public String currencyFormat = "0.0";
   @Nullable
   public String currencyCode = "";

   @NotNull
   public final List<ProNum> getParam() {
      return this.param;
   }

   @Nullable
   public final String getCurrencyFormat() {
      return this.currencyFormat;
   }

   public final void setCurrencyFormat(@Nullable String currencyFormat) {
      this.currencyFormat = currencyFormat;
   }

   @Nullable
   public final String getCount() {
      return this.count;
   }

   public final void setCount(@Nullable String count) {
      this.count = count;
   }

   /**
    * fallbackMessage has a getter but no setter and starts as an empty string.
    */
   @Nullable
   public final String getFallbackMessage() {
      return this.fallbackMessage;
   }

   @Nullable
   public final String getKotlinVersion() {
      return this.kotlinVersion;
   }

   public final void setKotlinVersion(@Nullable String kotlinVersion) {
      this.kotlinVersion = kotlinVersion;
   }

   @Nullable
   public final String getIsDebug() {
      return this.isDebug;
   }

   public final void setIsDebug(@Nullable String isDebug) {
      this.isDebug = isDebug;
   }

   @Nullable
   public final String getVibrate() {
      return this.vibrate;
   }

   public final void setVibrate(@Nullable String vibrate) {
      this.vibrate = vibrate;
   }

   @Nullable
   public final String getRm() {
      return this.rm;
   }

   public final void setRm(@Nullable String rm) {
      this.rm = rm;
   }

   public final void setServiceTime(@Nullable String serviceTime) {
      this.serviceTime = serviceTime;
   }

   /**
    * paymentListener holds a View, and this setter has no matching getter.
    */
   public final void setPaymentListener(@Nullable View paymentListener) {
      this.paymentListener = paymentListener;
   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   public final void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   @Nullable
   public final String getExtraText() {
      return this.extraText;
   }

   public final void setExtraText(@Nullable String extraText) {
      this.extraText = extraText;
   }

   @Nullable
   public final String getExtraLabel() {
      return this.extraLabel;
   }

   public final void setExtraLabel(@Nullable String extraLabel) {
      this.extraLabel = extraLabel;
   }

   @Nullable
   public final String getExtraValue() {
      return this.extraValue;
   }

   public final void setExtraValue(@Nullable String extraValue) {
      this.extraValue = extraValue;
   }
}
