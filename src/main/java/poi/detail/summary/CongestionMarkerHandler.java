/*
 * Reacts to chart selections by showing a vertical marker line at the tapped bar and a tooltip
 * with that entry's congestion icon and label. Clearing the selection hides both. The tooltip's
 * horizontal placement is handed to TooltipPositioner. That runs once just before the next draw,
 * so it sees the label's width after the new text is laid out.
 */
package poi.detail.summary;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.OneShotPreDrawListener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.DayCongestion;

import app.binding.CongestionPredictionBinding;
import app.congestion.PoiCongestionLevels;

import java.util.List;

public final class CongestionMarkerHandler implements OnChartValueSelectedListener {
    public final CongestionPredictionBinding binding;
    public final CongestionChartItem item;

    @Override // OnChartValueSelectedListener
    public void onNothingSelected() {
        // Clearing the selection hides the marker line and tooltip but leaves their last position
        // and text.
        this.binding.lineView.setVisibility(View.GONE);
        this.binding.messageText.setVisibility(View.GONE);
    }

    @Override // OnChartValueSelectedListener
    public void onValueSelected(Entry entry, Highlight highlight) {
        // A null highlight is handled the same as a cleared selection.
        if ((highlight != null ? Float.valueOf(highlight.getX()) : null) == null) {
            this.binding.lineView.setVisibility(View.GONE);
            this.binding.messageText.setVisibility(View.GONE);
            return;
        }
        View view = this.binding.lineView;
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(highlight.getXPx());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The line spans from the graph's top margin down to the selected value's pixel y. For
        // example, yPx 300 with a 40 px margin gives a height of 260.
        layoutParams.height = ((int) highlight.getYPx()) - view.getContext().getResources().getDimensionPixelSize(R.dimen.poi_detail_congestion_graph_top_margin);
        view.setLayoutParams(layoutParams);
        CongestionPredictionBinding chartBinding = this.binding;
        CongestionChartItem chartItem = this.item;
        TextView textView = chartBinding.messageText;
        textView.setVisibility(View.VISIBLE);
        List<DayCongestion> list = chartItem.info.dayCongestions;
        if (list != null) {
            // The highlight's x is the bar index, which is the entry's position in dayCongestions.
            // An x past the list's end throws IndexOutOfBoundsException.
            DayCongestion dayCongestion = list.get((int) highlight.getX());
            Resources resources = textView.getContext().getResources();
            int iconRes = PoiCongestionLevels.toResId(dayCongestion.level);
            textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, iconRes, null), null, null, null);
            textView.setText(dayCongestion.label);
            // Positioning is deferred so it runs before the next draw, once the label is measured
            // with its new text and icon.
            OneShotPreDrawListener.add(textView, new TooltipPositioner(textView, chartBinding, highlight, textView));
            return;
        }
        // Reached only when dayCongestions is null, which fails with this message.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public CongestionMarkerHandler(CongestionPredictionBinding congestionPredictionBinding, CongestionChartItem congestionChartItem) {
        this.binding = congestionPredictionBinding;
        this.item = congestionChartItem;
    }

}
