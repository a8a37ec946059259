package app.bindingadapter;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.button.MaterialButton;

/**
 * Binding adapters of the dress detail screen: the premium ribbon on the action button (the view
 * model gives ic_premium_ribbon for a premium dress and 0 otherwise) and the description, which
 * comes as HTML.
 */
public final class DressDetailBindingAdapters {

    private DressDetailBindingAdapters() {
    }

    /** A drawable resource id sets the button icon; 0 removes it. */
    public static void setPremiumIcon(MaterialButton button, int iconRes) {
        if (iconRes != 0) {
            button.setIconResource(iconRes);
        } else {
            button.setIcon(null);
        }
    }

    /** Shows the HTML text in compact mode; null clears the view. */
    public static void setHtmlText(TextView view, String html) {
        if (html != null) {
            view.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else {
            view.setText(null);
        }
    }
}
