/*
 * Payment lifecycle callbacks: start, success carrying a non-null PayResult, failure, cancel and
 * finish.
 */
package app.pay;

import com.zalrotia.mysterytiantianbox.bean.PayResult;

import org.jetbrains.annotations.NotNull;

public interface PayResultListener {
   void onPaySuccess(@NotNull PayResult result);

   void onPayStart();

   void onPayFailed();

   void onPayFinish();

   void onPayCancel();
}
