package app.bindingadapter;

import android.widget.TextView;

import app.route.ui.DistanceFormat;

/**
 * Binding adapter for a distance in metres shown as route distance text (the guidance distance row
 * of the route contents, GuidanceDistanceItem): "850m", "12.3km", "123km" as DistanceFormat writes it.
 */
public final class DistanceBindingAdapters {

    private DistanceBindingAdapters() {
    }

    public static void setDistanceText(TextView view, int meters) {
        view.setText(DistanceFormat.formatDistance(meters));
    }
}
