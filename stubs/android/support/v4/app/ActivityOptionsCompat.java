/*
 * Stand-in for the support library's ActivityOptionsCompat, which arouter-api 1.5.2 names in
 * Postcard.withOptionsCompat; it carries the options of an AndroidX ActivityOptionsCompat.
 */
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options == null ? null : options.toBundle();
    }
}
