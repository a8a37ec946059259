/*
 * Declares the bindable contract for a line chart with an icon. It exposes the chart data model,
 * which a subclass applies through setChartData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import app.route.detail3.GradientChartItemUiModel;

public abstract class ChartBinding extends ViewDataBinding {


    @Bindable
    public GradientChartItemUiModel chartData;

    public final LineChart chart;
    public final ImageView icon;

    public ChartBinding(Object _bindingComponent, View _root, LineChart chart, ImageView icon) {
        // Zero local field slots: the binding tracks no observable fields for changes.
        super(_bindingComponent, _root, 0);
        this.chart = chart;
        this.icon = icon;
    }

    public abstract void setChartData(@Nullable GradientChartItemUiModel chartData);

}
