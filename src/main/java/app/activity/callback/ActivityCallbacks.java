/*
 * Contract for an object bound to an AppCompatActivity that stores an int request code and an
 * optional Kotlin no-argument dismiss callback, which may be null.
 */
package app.activity.callback;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityCallbacks {
   void bindActivity(@NotNull AppCompatActivity activity);

   int getRequestCode();

   void setRequestCode(int requestCode);

   @Nullable
   Function0<Unit> getDismissCallback();

   void setDismissCallback(@Nullable Function0<Unit> callback);
}
