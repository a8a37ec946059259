package app.bindingadapter;

import android.widget.TextView;

/**
 * Binding adapter for a text given as a string resource id that may be absent, as the payment
 * method button binds it: a resource id sets that string, null clears the text.
 */
public final class TextResourceBindingAdapters {

    private TextResourceBindingAdapters() {
    }

    public static void setTextResource(TextView view, Integer textRes) {
        if (textRes != null) {
            view.setText(textRes);
        } else {
            view.setText(null);
        }
    }
}
