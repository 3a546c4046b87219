/*
 * Callback with one method that receives a non-null error message.
 */
package app.pay;

import org.jetbrains.annotations.NotNull;

public interface PayErrorCallback {
   void onPayError(@NotNull String message);
}
