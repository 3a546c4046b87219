/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters
 * library, not served): the android:text adapter that BindingImpl classes call.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows it, so a rebind does not reset the cursor,
     * selection or layout of an unchanged TextView. New styled text is compared with its spans,
     * plain text by its characters only.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        if (text == null) {
            if (current == null || current.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if (TextUtils.equals(text, current)) {
            return;
        }
        view.setText(text);
    }
}
