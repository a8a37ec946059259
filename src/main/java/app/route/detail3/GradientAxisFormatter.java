/*
 * Formats bottom-axis distance labels for the gradient chart. It reads the route length from the
 * owning chart item, so labels can only appear inside that length.
 */
package app.route.detail3;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class GradientAxisFormatter extends ValueFormatter {
    public final RouteGradientChartItem chartItem;

    // Labels only strictly inside the route distance
    @Override
    public final String getFormattedValue(float f) {
        String format;
        if (0.0f < f && f < this.chartItem.distanceKm) {
            Locale locale = Locale.getDefault();
            // Uses one decimal place in the device's default locale, so 3 prints as "3.0", or as
            // "3,0" in a locale whose decimal separator is a comma.
            format = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        } else {
            format = "";
        }
        return format;
    }

    public GradientAxisFormatter(RouteGradientChartItem chartItem) {
        super();
        this.chartItem = chartItem;
    }
}
