/*
 * Draws a congestion chart card from the item's CongestionPredictionInfo: one bar of predicted
 * rate per DayCongestion entry, and a smoothed line for the entries that have a real rate. The
 * constructor wraps the chart-state computation in a lazy value. bind reads it on first use for
 * the y-axis maximum and the datasets, and the result is reused for the item's life after that.
 * bind sets up the chart, legend and axes. Only when real-rate data exists does it attach a
 * CongestionMarkerHandler, so tapping a bar shows a marker and tooltip. The caution button hands
 * info.link to onValueSelected, and a card click runs onDetailClick.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.CongestionPredictionInfo;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.DayCongestion;

import app.binding.CongestionPredictionBinding;
import app.common.AppUtils;
import app.ui.list.ListDividerDecoration;
import app.util.UtilsKt;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CongestionChartItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final Companion Companion = new Companion();
    /**
     * Holds all the data the chart is built from, and it is the only thing compared in
     * hasSameContentAs.
     */
    public final CongestionPredictionInfo info;
    public final Function1<String, Unit> onValueSelected;
    public final Function0<Unit> onDetailClick;
    /**
     * Lazily built CongestionChartState, computed on the first getValue call inside bind and
     * reused afterwards.
     */
    public final Lazy chartState;

    public CongestionChartItem(CongestionPredictionInfo info, Function1<? super String, Unit> onValueSelected, Function0<Unit> onDetailClick) {
        this.info = info;
        this.onValueSelected = (Function1<String, Unit>) onValueSelected;
        this.onDetailClick = onDetailClick;
        // Chooses the chart state: NoData when dayCongestions is null or has no non-null realRate,
        // otherwise HasData with line points, one bar per entry and a scaled y-axis maximum.
        final class CreateChartState extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CongestionPredictionInfo info = CongestionChartItem.this.info;
                Iterable dayCongestions = info.dayCongestions;
                float maxRealRate = 0.0F;
                Object state;
                if (dayCongestions == null) {
                    // NoData sets its own fields: a maximum of 1.3 and zero-height bars, whatever
                    // arguments are given here.
                    state = new CongestionChartState.NoData(0.0F, null, 3, null);
                } else {
                    ArrayList realRates = new ArrayList<>();
                    for (DayCongestion congestion : (Iterable<DayCongestion>) dayCongestions) {
                        Double realRate = congestion.realRate;
                        if (realRate != null) {
                            realRates.add(realRate);
                        }
                    }
                    // A list whose real rates are all null is treated the same as a missing list,
                    // so predicted rates alone still give NoData.
                    if (realRates.isEmpty()) {
                        realRates = null;
                    }
                    if (realRates == null) {
                        state = new CongestionChartState.NoData(0.0F, null, 3, null);
                    } else {
                        // Line x positions follow each day's own position, like the bars. For
                        // rates [0.2, null, 0.5] the points land at x 0 and 2, while the bars sit
                        // at 0, 1 and 2.
                        ArrayList presentRealRates = new ArrayList<>();
                        for (DayCongestion congestion : (Iterable<DayCongestion>) dayCongestions) {
                            Double realRate = congestion.realRate;
                            if (realRate != null) {
                                presentRealRates.add(realRate);
                            }
                        }
                        // The filtered list only sizes the entry list here; the points themselves
                        // come from walking every day so the x positions keep gaps.
                        ArrayList realRateEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentRealRates, 10));
                        int barIndex = 0;
                        int realRateIndex = 0;
                        for (DayCongestion congestion : (Iterable<DayCongestion>) dayCongestions) {
                            int nextIndex = realRateIndex + 1;
                            // The counter only goes negative if it wraps past Integer.MAX_VALUE;
                            // the Kotlin helper then throws instead of producing a bad x position.
                            if (realRateIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Double realRate = congestion.realRate;
                            if (realRate != null) {
                                realRateEntries.add(new Entry(realRateIndex, (float) realRate.doubleValue()));
                            }
                            realRateIndex = nextIndex;
                        }
                        // largest real rate
                        Iterator iterator = realRates.iterator();
                        Object maxElement;
                        if (!iterator.hasNext()) {
                            maxElement = null;
                        } else {
                            maxElement = iterator.next();
                            if (iterator.hasNext()) {
                                double maxRateValue = ((Number) maxElement).doubleValue();
                                do {
                                    Object candidate = iterator.next();
                                    double candidateValue = ((Number) candidate).doubleValue();
                                    if (Double.compare(maxRateValue, candidateValue) < 0) {
                                        maxElement = candidate;
                                        maxRateValue = candidateValue;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        Double maxRate = (Double) maxElement;
                        if (maxRate != null) {
                            maxRealRate = (float) maxRate.doubleValue();
                        }
                        // Every DayCongestion gets a bar at its list position with height
                        // predictedRate, including entries that have no real rate.
                        ArrayList barEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayCongestions, 10));
                        for (Object element : dayCongestions) {
                            int nextIndex = barIndex + 1;
                            if (barIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            DayCongestion congestion = (DayCongestion) element;
                            barEntries.add(new BarEntry(barIndex, (float) congestion.predictedRate));
                            barIndex = nextIndex;
                        }
                        // The y-axis maximum gives 30% headroom above the highest real rate when
                        // that rate is above 1.0, and otherwise stays at 1.3. For example, 1.2
                        // gives 1.56, while 0.8 gives 1.3.
                        state = new CongestionChartState.HasData(maxRealRate > 1.0F ? 1.3F * maxRealRate : 1.3F, realRateEntries, barEntries);
                    }
                }
                return state;
            }

            CreateChartState() {
                super(0);
            }
        }
        this.chartState = AppUtils.unsynchronizedLazy(new CreateChartState());
    }

    /**
     * Any two CongestionChartItems are the same item; they have the same content when their info
     * is equal, whatever their callbacks.
     */
    @Override
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof CongestionChartItem) {
            return true;
        }
        return equals(diffableItem);
    }

    @Override
    public boolean hasSameContentAs(Item diffableItem) {
        // Callbacks are not compared, so an item rebuilt with new lambdas but an equal info counts
        // as unchanged and is not rebound.
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof CongestionChartItem) {
            return Intrinsics.areEqual(this.info, ((CongestionChartItem) diffableItem).info);
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        final CongestionPredictionBinding binding = (CongestionPredictionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Passes info to the layout's data-binding variables; the chart itself is filled in by
        // hand below.
        binding.setInfo(this.info);
        final CombinedChart combinedChart = binding.chart;
        Intrinsics.checkNotNullExpressionValue(combinedChart, "binding.chart");
        // The description, double-tap zoom and scaling are turned off, so a touch on the chart
        // only selects values.
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setScaleEnabled(false);
        //凡例
        final List legendEntries = CollectionsKt.listOf(new LegendEntry[] {
                new LegendEntry(combinedChart.getContext().getString(R.string.poi_detail_summary_congestion_forecast),
                        Legend.LegendForm.SQUARE, 9f, Float.NaN, null, ContextCompat.getColor(combinedChart.getContext(), R.color.primary)),
                new LegendEntry(combinedChart.getContext().getString(R.string.poi_detail_summary_congestion_real_rate),
                        Legend.LegendForm.LINE, 9f, 3f, null, ContextCompat.getColor(combinedChart.getContext(), R.color.yellow)) });
        combinedChart.getLegend().setCustomEntries(legendEntries);
        combinedChart.getLegend().setTextColor(ContextCompat.getColor(combinedChart.getContext(), R.color.color_on_surface_second));
        combinedChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        //x軸
        combinedChart.getXAxis().setDrawGridLines(false);
        combinedChart.getXAxis().setLabelCount(8);
        combinedChart.getXAxis().setDrawLabels(true);
        combinedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // The label at x index i shows hour (i + 3) % 24 through a format string, so index 0 reads
        // 3 and index 21 reads 0. IndexAxisValueFormatter maps each bar's x to that label.
        IntRange hours = UtilsKt.toIntRangeOrEmpty(0, 24);
        ArrayList<String> xLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
        IntIterator hourIterator = hours.iterator();
        while (hourIterator.hasNext()) {
            int hour = hourIterator.nextInt();
            xLabels.add(combinedChart.getContext()
                    .getString(R.string.poi_detail_summary_congestion_graph_x_label, Integer.valueOf((hour + 3) % 24)));
        }
        combinedChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabels));
        combinedChart.getXAxis().setTextColor(ContextCompat.getColor(combinedChart.getContext(), R.color.color_on_surface));

        //y軸
        YAxis axisLeft = combinedChart.getAxisLeft();
        // Horizontal grid lines are dashed as 10-pixel dashes with 10-pixel gaps, in the outline
        // colour.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[] { 10.0f, 10.0f }, 0.0f));
        combinedChart.getAxisLeft().setGridColor(ContextCompat.getColor(combinedChart.getContext(), R.color.outline));
        combinedChart.getAxisLeft().setDrawLabels(false);
        combinedChart.getAxisLeft().setGridLineWidth(1.0f);
        // This is the first read of the lazy state, which runs the computation. The maximum is
        // either the scaled real-rate peak or 1.3.
        combinedChart.getAxisLeft().setAxisMaximum(((CongestionChartState) this.chartState.getValue()).getMaxRealRate());
        // axis minimum fixed at 0
        YAxis minimumAxis = combinedChart.getAxisLeft();
        minimumAxis.setAxisMinimum(0.0f);
        // With the labels hidden, the label count only sets how many grid lines divide the range
        // from 0 to the maximum.
        combinedChart.getAxisLeft().setLabelCount(6);
        combinedChart.getAxisRight().setDrawGridLines(false);
        combinedChart.getAxisRight().setDrawLabels(false);

        final CombinedData combinedData = new CombinedData();
        CongestionChartState state = (CongestionChartState) this.chartState.getValue();
        if (state instanceof CongestionChartState.HasData) {
            // The selection listener is attached only here, where dayCongestions is known to be
            // non-null, because the handler indexes into that list.
            combinedChart.setOnChartValueSelectedListener(new CongestionMarkerHandler(binding, this));

            Context context = combinedChart.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            List<Entry> realRateValues = ((CongestionChartState.HasData) state).realRateValues;
            //折れ線
            LineDataSet realRateDataSet = new LineDataSet(realRateValues, "realRate");
            realRateDataSet.setHighlightEnabled(false);
            realRateDataSet.setColor(ContextCompat.getColor(context, R.color.yellow));
            realRateDataSet.setDrawValues(false);
            realRateDataSet.setLineWidth(4f);
            realRateDataSet.setDrawCircles(false);
            realRateDataSet.setDrawCircleHole(false);
            realRateDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            realRateDataSet.disableDashedLine();
            // CombinedData keeps the line and bar data side by side; the bar data is added after
            // this line, and both are drawn in one chart.
            combinedData.setData(new LineData(CollectionsKt.listOf(realRateDataSet)));
            combinedData.notifyDataChanged();

            Context barContext = combinedChart.getContext();
            Intrinsics.checkNotNullExpressionValue(barContext, "context");
            combinedData.setData(createBarData(barContext, state.getBarRateValues()));
        } else if (state instanceof CongestionChartState.NoData) {
            // With no real rates, the chart still shows its axis with zero-height bars, one per
            // value in the hour range. There is no line and no selection listener.
            Context context = combinedChart.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            IntRange barHours = UtilsKt.toIntRangeOrEmpty(0, 24);
            ArrayList emptyBars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barHours, 10));
            IntIterator barIterator = barHours.iterator();
            while (barIterator.hasNext()) {
                int hour = barIterator.nextInt();
                emptyBars.add(new BarEntry(hour, 0.0F));
            }
            combinedData.setData(createBarData(context, emptyBars));
        }
        // After the combined data is set, invalidate makes the chart redraw with it.
        combinedChart.setData(combinedData);
        combinedChart.invalidate();
        // The caution button reports the info's link through onValueSelected; the card click takes
        // no argument.
        binding.cautionButton.setOnClickListener(v -> this.onValueSelected.invoke(this.info.link));
        binding.cardView.setOnClickListener(v -> this.onDetailClick.invoke());
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (CongestionPredictionBinding) DataBindingUtil.bind(view);
    }

    /**
     * Builds a single bar dataset in the primary colour with value text hidden. A bar width of 0.6
     * x-units leaves a 0.4 gap between neighbouring bars.
     */
    public final BarData createBarData(Context context, List<? extends BarEntry> barRateValues) {
        BarDataSet barDataSet = new BarDataSet((List<BarEntry>) barRateValues, "predictedRate");
        barDataSet.setColor(ContextCompat.getColor(context, R.color.primary));
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(CollectionsKt.listOf(barDataSet));
        barData.setBarWidth(0.6f);
        return barData;
    }

    @Override
    public int getLayout() {
        return R.layout.poi_detail_congestion_chart_item;
    }

    public static final class Companion {

    }

}
