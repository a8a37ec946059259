/*
 * Formats the chart's left-axis altitude labels, reading the chart's current left-axis maximum on
 * every call rather than a fixed limit.
 */
package app.route.detail3;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class AltitudeAxisFormatter extends ValueFormatter {
    public final LineChart chart;

    // Labels only strictly between zero and the axis maximum
    @Override
    public final String getFormattedValue(float f) {
        // The (int) cast truncates toward zero, so a label value of 123.7 prints as "123".
        return 0.0f < f && f < this.chart.getAxisLeft().getAxisMaximum() ? String.valueOf((int) f) : "";
    }

    public AltitudeAxisFormatter(LineChart chart) {
        super();
        this.chart = chart;
    }
}
