/*
 * A Groupie list row that draws a route's altitude profile with MPAndroidChart. The constructor
 * keeps the segments and converts the route length to kilometres. bind configures the chart, plots
 * every segment as one filled cubic line, and then overlays extra data sets for runs of steep
 * segments. The lazily built GradientChartItemUiModel, which depends only on the membership plan,
 * is handed to the layout binding. The bottom-axis formatter reads distanceKm back from this item.
 */
package app.route.detail3;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.mikephil.charting.charts.LineChart;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.gradient.GradientSegment;

import app.databinding.ChartBinding;
import app.poi.result.ClickHandler;
import app.result.MembershipPlan;
import app.util.UtilsKt;

import com.github.mikephil.charting.components.AxisBase;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import app.common.AppUtils;


import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteGradientChartItem extends BindableItem {
    public static final Companion Companion = new Companion();
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onClick;
    public final List<GradientSegment> segments;
    public final Lazy uiModel;
    /**
     * Route length in kilometres. GradientAxisFormatter blanks any label at or beyond it.
     */
    public final float distanceKm;

    public RouteGradientChartItem(List segments, int distanceMeters, MembershipPlan memberType, LifecycleOwner owner, Function0 onClick, DefaultConstructorMarker marker) {
        this.segments = segments;
        lifecycleOwner = owner;
        this.onClick = onClick;
        // Float division keeps the fraction, so 12345 m becomes 12.345 km.
        distanceKm = (float) distanceMeters / 1000;
        this.uiModel = (Lazy) AppUtils.unsynchronizedLazy(new GradientChartItemModelProvider(memberType));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ChartBinding chartBinding = (ChartBinding) viewBinding;
        Intrinsics.checkNotNullParameter(chartBinding, "binding");
        // Passes the lazily built UI model to the layout binding. It is created on the first bind
        // and reused afterwards.
        chartBinding.setChartData((GradientChartItemUiModel) this.uiModel.getValue());
        chartBinding.setLifecycleOwner(this.lifecycleOwner);
        LineChart lineChart = chartBinding.chart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "binding.gradientChartItemChart");
        lineChart.getDescription().setEnabled(false);
        // With scaling and double-tap zoom both off, the x axis keeps showing the whole route.
        lineChart.setScaleEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        // A single custom legend entry replaces the entries the chart would derive from each data
        // set, so the steep sets never appear in the legend. Float.NaN leaves the form line width
        // at its default.
        List singletonListOf = CollectionsKt.listOf(new LegendEntry(lineChart.getContext().getString(R.string.route_detail_gradient_chart_legend_title), Legend.LegendForm.SQUARE, 9.0f, Float.NaN, null, lineChart.getContext().getColor(R.color.green)));
        lineChart.getLegend().setCustomEntries(singletonListOf);
        lineChart.getLegend().setTextColor(lineChart.getContext().getColor(R.color.color_on_surface));
        lineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        AxisBase axisBottom = lineChart.getXAxis();
        // Forcing exactly five labels spaces them evenly from the axis minimum to its maximum. The
        // formatter then blanks any at zero or at or past the route length.
        axisBottom.setLabelCount(5, true);
        lineChart.getXAxis().setDrawLabels(true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setValueFormatter(new GradientAxisFormatter(this));
        lineChart.getXAxis().setTextColor(lineChart.getContext().getColor(R.color.color_on_surface));
        AxisBase axisLeft = lineChart.getAxisLeft();
        // Leave 10% headroom above the highest altitude
        Iterator it = this.segments.iterator();
        // An empty segment list throws here, so this item can only be bound with at least one
        // segment.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        double d = ((GradientSegment) it.next()).altitude;
        while (it.hasNext()) {
            d = Math.max(d, ((GradientSegment) it.next()).altitude);
        }
        // For example, a highest altitude of 500 gives an axis maximum of 550.
        axisLeft.setAxisMaximum((float) d * 1.1f);
        lineChart.getAxisLeft().setLabelCount(5, true);
        // The formatter holds the chart rather than a number, so it sees the maximum set just
        // above.
        lineChart.getAxisLeft().setValueFormatter(new AltitudeAxisFormatter(lineChart));
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawLabels(true);
        lineChart.getAxisLeft().setDrawAxisLine(true);
        // The right axis draws only its line, framing the plot without a second set of labels or
        // grid lines.
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisRight().setDrawAxisLine(true);
        Context context = lineChart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Iterable<GradientSegment> iterable = this.segments;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (GradientSegment gradientSegment : iterable) {
            // Each segment becomes one point, with x as its distance divided by 1000 and y as its
            // altitude. A segment at distance 2500 with altitude 120 plots at (2.5, 120).
            arrayList.add(new Entry((float) gradientSegment.distance / 1000.0f, (float) gradientSegment.altitude));
        }
        // The base set is filled below its line, so the whole profile reads as a solid dark shape.
        // The steep sets are listed after it in the chart data and are drawn over it.
        LineDataSet lineDataSet = new LineDataSet(arrayList, "alt_line_chart");
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(context.getColor(R.color.primary));
        lineDataSet.setFillColor(context.getColor(R.color.primary_dark));
        lineDataSet.setLineWidth(2.0f);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.disableDashedLine();
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        // Collects one finished data set per run of consecutive steep segment pairs.
        ListBuilder steepDataSets = new ListBuilder();
        // Steep stretches (slope of at least 5%) get their own highlighted data sets
        ArrayList steepEntries = new ArrayList();
        Iterator segmentIterator = this.segments.iterator();
        int i = 0;
        while (segmentIterator.hasNext()) {
            Object next = segmentIterator.next();
            int nextIndex = i + 1;
            // The index feeds getOrNull below. This check only triggers if the count wraps past
            // the largest int.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GradientSegment currentSegment = (GradientSegment) next;
            List<GradientSegment> list = this.segments;
            // For the first segment getOrNull returns null, so the first pair examined is segments
            // 0 and 1.
            GradientSegment segment = CollectionsKt.getOrNull(list, i - 1);
            if (segment != null) {
                // The slope is the altitude change divided by the distance change between
                // neighbouring segments, compared by absolute value so descents count as well.
                boolean steep = Math.abs((currentSegment.altitude - segment.altitude) / (currentSegment.distance - segment.distance)) >= 0.05d;
                if (steep) {
                    // Each steep pair adds both of its endpoints, so consecutive steep pairs
                    // repeat the shared point. Steep pairs (0,1) and (1,2) put entries 0, 1, 1 and
                    // 2 in one set.
                    steepEntries.add(new Entry((float) segment.distance / 1000.0f, (float) segment.altitude));
                    steepEntries.add(new Entry((float) currentSegment.distance / 1000.0f, (float) currentSegment.altitude));
                }
                // A run closes when entries are pending and either this pair is gentle or no
                // segment remains. A steep final pair is therefore added before the run closes.
                // For example, steep, steep, gentle yields one set of four entries, built while
                // the gentle pair is processed.
                if (!steepEntries.isEmpty() && (!steep || !segmentIterator.hasNext())) {
                    // A set is built when a gentle pair follows a run or the route ends. The pending
                    // list is cleared right after, so the data set must not share it.
                    LineDataSet steepDataSet = new LineDataSet(CollectionsKt.toList(steepEntries), "step_bar_chart");
                    steepDataSet.setDrawValues(false);
                    steepDataSet.setColor(context.getColor(R.color.primary));
                    steepDataSet.setFillColor(context.getColor(R.color.green));
                    // Full opacity lets the green fill completely cover the base set's darker fill
                    // along steep stretches.
                    steepDataSet.setFillAlpha(255);
                    steepDataSet.setLineWidth(2.0f);
                    steepDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    steepDataSet.disableDashedLine();
                    steepDataSet.setHighlightEnabled(false);
                    steepDataSet.setDrawFilled(true);
                    steepDataSet.setDrawCircles(false);
                    steepDataSet.setDrawCircleHole(false);
                    steepDataSets.add(steepDataSet);
                    steepEntries.clear();
                }
            }
            i = nextIndex;
        }
        // The base set comes first and the built steep sets follow in the order their runs occur
        // along the route.
        lineChart.setData(new LineData(CollectionsKt.plus(CollectionsKt.listOf(lineDataSet), CollectionsKt.build(steepDataSets))));
        // Forces a redraw, because the data and axis settings were replaced during this bind.
        lineChart.invalidate();
        // Only the icon view gets this listener, not the whole row.
        chartBinding.icon.setOnClickListener(new ClickHandler(this, 11));
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // As with any DataBindingUtil.bind call, a view from a non-data-binding layout gives null,
        // and the check below fails at once.
        ChartBinding bind = (ChartBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_detail_gradient_chart_item;
    }

    public static final class Companion {
    }
}
