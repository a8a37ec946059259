/*
 * Places the congestion tooltip horizontally, centred on the selected point but clamped to stay
 * within the chart's span. It runs once from a pre-draw listener after the label's new content is
 * measured.
 */
package poi.detail.summary;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.highlight.Highlight;

import app.binding.CongestionPredictionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipPositioner implements Runnable {
    public final View view;
    public final CongestionPredictionBinding binding;
    public final Highlight highlight;
    public final TextView label;

    @Override // java.lang.Runnable
    public final void run() {
        View chartView = this.binding.chart;
        Intrinsics.checkNotNullExpressionValue(chartView, "binding.poiCongestionGraphChart");
        float translationX = chartView.getTranslationX();
        float chartRight = chartView.getTranslationX() + ((float) chartView.getWidth());
        // Integer division centres the label on the point: a 101 px label at xPx 400 gives left
        // 350.
        float left = this.highlight.getXPx() - this.label.getWidth() / 2;
        float right = ((float) this.label.getWidth()) + left;
        TextView textView = this.label;
        // Clamping example, with the chart's translationX at 0 and a width of 1000, and a 200 px
        // label. At xPx 950, left is 850 and right is 1050, which passes 1000, so the label goes
        // to 800. At xPx 50, left is -50, which is below 0, so it goes to 0.
        if (!(left < translationX)) {
            if (right > chartRight) {
                translationX = chartRight - ((float) textView.getWidth());
            } else {
                translationX = left;
            }
        }
        textView.setTranslationX(translationX);
    }

    public TooltipPositioner(View view, CongestionPredictionBinding congestionPredictionBinding, Highlight highlight, TextView textView) {
        this.view = view;
        this.binding = congestionPredictionBinding;
        this.highlight = highlight;
        this.label = textView;
    }
}
