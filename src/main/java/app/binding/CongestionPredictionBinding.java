/*
 * Declares the handles for a congestion-prediction card: caution button, title, combined chart,
 * divider line, message text, see-map text and card view, plus the info slot. The subclass drives
 * only the title and see-map views from the info; the remaining handles receive no bound values
 * there and are exposed as plain view references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.CongestionPredictionInfo;

public abstract class CongestionPredictionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView cautionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CombinedChart chart;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView seeMapView;
    @NonNull
    public final CardView cardView;
    /**
     * Set through setInfo. A null value leaves the title null on the next rebind.
     */
    public CongestionPredictionInfo mInfo;

    public CongestionPredictionBinding(Object _bindingComponent, View _root, ImageView cautionButton, TextView titleView, CombinedChart chart, View lineView, TextView messageText, TextView seeMapView, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cautionButton = cautionButton;
        this.titleView = titleView;
        this.chart = chart;
        this.lineView = lineView;
        this.messageText = messageText;
        this.seeMapView = seeMapView;
        this.cardView = cardView;
    }

    public abstract void setInfo(@Nullable CongestionPredictionInfo info);
}
