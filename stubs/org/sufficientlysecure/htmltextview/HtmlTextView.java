/*
 * Stand-in for HtmlTextView (SufficientlySecure/html-textview, not served by Maven Central): a
 * TextView that renders HTML with android.text.Html, loads <img> through the given ImageGetter,
 * drops the trailing blank lines Html adds and makes links clickable.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setHtml(html, null);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY,
                imageGetter, null);
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        CharSequence text = spanned.subSequence(0, end);
        if (spanned.getSpans(0, end, URLSpan.class).length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(text);
    }
}
