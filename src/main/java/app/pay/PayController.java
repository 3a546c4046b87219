/*
 * Contract for a payment flow. It takes a nullable result listener, starts a payment from a
 * nullable Activity and a non-null PayBean, and reports whether a payment is in progress.
 */
package app.pay;

import android.app.Activity;

import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PayController {
   void setPayResultListener(@Nullable PayResultListener listener);

   void startPay(@Nullable Activity activity, @NotNull PayBean payBean);

   boolean isPaying();
}
