// Stand-in for Umeng one-key login's UMAuthUIControlClickListener (clicks on the authorization page).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
