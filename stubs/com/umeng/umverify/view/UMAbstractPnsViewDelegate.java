// Stand-in for Umeng one-key login's UMAbstractPnsViewDelegate (the app's custom view on the
// authorization page, which the stand-in never shows).
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
