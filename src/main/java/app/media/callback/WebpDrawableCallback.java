/*
 * Callback with one method that receives a non-null Glide WebpDrawable.
 */
package app.media.callback;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import org.jetbrains.annotations.NotNull;

public interface WebpDrawableCallback {
   void onDrawableReady(@NotNull WebpDrawable drawable);
}
