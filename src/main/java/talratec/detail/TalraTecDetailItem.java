/*
 * Turns one TalraTec.MultipleLink into a groupie list row. The constructor keeps the link, the
 * expanded flag and five click callbacks, and puts off building a TalraTecDetailUiModel until
 * getUiModel is first called. That one model is then reused by the diff checks and by bind. bind
 * hands the model to the data-bound layout and routes each button to its callback. When the link
 * carries a resumption prediction with a duration list, bind also draws a bar graph of record
 * counts and rebuilds the row of x-axis labels under it.
 */
package talratec.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.ActualDuration;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.ResumptionPrediction;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import app.databinding2.ChartCheckBoxBinding;
import app.databinding2.SolmeZaBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.talratec.top.TalraTecListItemUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.xwray.groupie.Item;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.utils.Utils;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * List row for one TalraTec.MultipleLink; the row's model is fixed once built, and the
 * resumption bar graph and its x labels are drawn only when a prediction with durations is
 * present.
 */
public final class TalraTecDetailItem extends BindableItem {
    public static final Companion Companion = new Companion();
    /**
     * Identity of the row: isSameAs and hasSameContentAs both start by comparing items on equality
     * of this link.
     */
    public final TalraTec.MultipleLink talraTec;
    /**
     * Drives both the highlighted state and whether the detail text is shown in full; it is final,
     * so showing a different state means building a new item.
     */
    public final boolean expanded;
    public final Function0<Unit> onLineClick;
    public final Function0<Unit> onSectionClick;
    public final Function0<Unit> onDetourClick;
    public final Function0<Unit> onExpandClick;
    public final Function0<Unit> onRouteClick;
    /**
     * Holds a TalraTecDetailUiModel built on the first getValue call; every input it reads is
     * final, so the cached model cannot fall out of step with the item.
     */
    public final Lazy uiModel;

    /**
     * isSuspended and isExpanded are not kept as fields: the lazy builder below captures them, so
     * they reach the row only through the model. Only talraTec is null-checked here; the callbacks
     * are not.
     */
    public TalraTecDetailItem(TalraTec.MultipleLink talraTec, boolean isSuspended, boolean expanded, boolean isExpanded, Function0<Unit> onLineClick, Function0<Unit> onSectionClick, Function0<Unit> onDetourClick, Function0<Unit> onExpandClick, Function0<Unit> onRouteClick) {
        super();
        Intrinsics.checkNotNullParameter(talraTec, "talraTec");
        this.talraTec = talraTec;
        this.expanded = expanded;
        this.onLineClick = onLineClick;
        this.onSectionClick = onSectionClick;
        this.onDetourClick = onDetourClick;
        this.onExpandClick = onExpandClick;
        this.onRouteClick = onRouteClick;
        this.uiModel = (Lazy) LazyKt.lazy(new Function0<TalraTecDetailUiModel>() {
            @Override
            public final TalraTecDetailUiModel invoke() {
                TalraTecDetailUiModel.Companion companion = TalraTecDetailUiModel.Companion;
                TalraTec.MultipleLink multipleLink = TalraTecDetailItem.this.talraTec;
                boolean expanded = TalraTecDetailItem.this.expanded;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(multipleLink, "talraTec");
                // Icon, icon colour, condition text and its colour, and announced date are taken
                // from a TalraTecListItemUiModel built from the same link and expanded flag.
                TalraTecListItemUiModel listItemUiModel = TalraTecListItemUiModel.Companion.create(multipleLink, expanded);
                ResumptionPrediction resumptionPrediction = multipleLink.getResumptionPrediction();
                // Each of the three prediction-derived values is null or false when the link has
                // no resumption prediction.
                String resumptionText = resumptionPrediction != null ? resumptionPrediction.predictionHour : null;
                ResumptionPrediction resumptionPrediction2 = multipleLink.getResumptionPrediction();
                boolean hasResumption = resumptionPrediction2 != null && resumptionPrediction2.isSysazo;
                ResumptionPrediction resumptionPrediction3 = multipleLink.getResumptionPrediction();
                List<ActualDuration> list = resumptionPrediction3 != null ? resumptionPrediction3.actualDuration : null;
                // Argument order matters. expanded fills both isHighlighted and the full-or-cut
                // detail choice, a non-empty duration list fills isEnabled, and isExpanded only
                // picks the disclosure icon. When collapsed, the detail keeps its first 8
                // characters plus an ellipsis, so "Signal failure near" becomes "Signal f･･･". A
                // shorter detail keeps all its characters and still gets the ellipsis.
                TalraTecDetailUiModel build = new TalraTecDetailUiModel(
                  DrawableValue.Companion.create(
                    listItemUiModel.iconRes,
                    new ColorValue.ResourceColor(listItemUiModel.iconColorRes)
                  ),
                  listItemUiModel.condition,
                  new ColorValue.ResourceColor(listItemUiModel.conditionTextColorRes),
                  multipleLink.getLineName(),
                  new ColorValue.TextColor(
                    multipleLink.getLineColor(),
                    new ColorValue.ResourceColor(R.color.route_move_default)
                  ),
                  listItemUiModel.announcedDate,
                  isSuspended,
                  multipleLink.hasInformation(),
                  multipleLink.getSectionName(),
                  expanded
                                ? multipleLink.getDetail()
                                : StringsKt.take(multipleLink.getDetail(), 8) + "･･･",
                  resumptionText, hasResumption, expanded,
                  !(list == null || list.isEmpty()), isExpanded);
                return build;
            }
        });
    }

    /**
     * The first call runs the builder above; later calls return the same instance.
     */
    public final TalraTecDetailUiModel getUiModel() {
        return (TalraTecDetailUiModel) this.uiModel.getValue();
    }

    public static final class Companion {
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof TalraTecDetailItem)) {
            return super.isSameAs(other);
        }
        return Intrinsics.areEqual(this.talraTec, ((TalraTecDetailItem) other).talraTec);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof TalraTecDetailItem)) {
            return super.hasSameContentAs(other);
        }
        TalraTecDetailItem talraTecDetailItem = (TalraTecDetailItem) other;
        if (!Intrinsics.areEqual(this.talraTec, talraTecDetailItem.talraTec)) {
            return super.hasSameContentAs(other);
        }
        return Intrinsics.areEqual(getUiModel(), talraTecDetailItem.getUiModel());
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_train_service_info_detail_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout is bound as ChartCheckBoxBinding, and bind casts back to that type, so the
        // two must stay in step.
        ChartCheckBoxBinding binding = ChartCheckBoxBinding.bind(view);
        return binding;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ChartCheckBoxBinding binding = (ChartCheckBoxBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Setting the model lets the layout's data binding fill texts, colours and visibility from
        // it. Listeners are set again on every bind because row views are reused for other items.
        binding.setModel(getUiModel());
        binding.lineButton.setOnClickListener(v -> this.onLineClick.invoke());
        binding.sectionButton.setOnClickListener(v -> this.onSectionClick.invoke());
        // The detail button and the expand button both fire onExpandClick, and the resumption
        // button fires onRouteClick.
        binding.detailButton.setOnClickListener(v -> this.onExpandClick.invoke());
        binding.resumptionButton.setOnClickListener(v -> this.onRouteClick.invoke());
        binding.detourButton.setOnClickListener(v -> this.onDetourClick.invoke());
        binding.expandButton.setOnClickListener(v -> this.onExpandClick.invoke());
        ResumptionPrediction resumptionPrediction = this.talraTec.getResumptionPrediction();
        // With no prediction, or no duration list, the method returns before touching the chart or
        // the label views.
        if (resumptionPrediction == null) {
            return;
        }
        List<ActualDuration> durations = resumptionPrediction.actualDuration;
        if (durations == null) {
            return;
        }
        CombinedChart chart = binding.talraTecResumptionPredictionGraph;
        // The chart is for display only: no description, zoom or touch, no legend entries, and
        // zero viewport offsets so the bars reach the view's edges.
        chart.getDescription().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setViewPortOffsets(0.0F, 0.0F, 0.0F, 0.0F);
        chart.getLegend().setCustomEntries(CollectionsKt.emptyList());
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis axisLeft = chart.getAxisLeft();
        // The left axis draws only light dashed grid lines; its labels and axis line are hidden.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F));
        axisLeft.setGridColor(Color.parseColor("#efeff4"));
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridLineWidth(1.0F);
        // The first of the largest counts sets the top of the left axis
        ActualDuration largest = null;
        for (ActualDuration duration : durations) {
            if (largest == null || largest.recordNumber < duration.recordNumber) {
                largest = duration;
            }
        }
        // A largest count of 1 or less, or an empty list (which gives 0), gets a top of 1.3, so a
        // single record fills about three quarters of the height. For example, a largest count of
        // 5 makes the top 5, and a largest of 1 makes it 1.3.
        float maximum = largest != null ? largest.recordNumber : 0;
        axisLeft.setAxisMaximum(!(maximum > 1.0F) ? 1.3F : maximum);
        axisLeft.setAxisMinimum(0.0F);
        // Three labels on a hidden axis leave about three horizontal grid lines.
        axisLeft.setLabelCount(3);
        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawGridLines(false);
        axisRight.setDrawLabels(false);
        axisRight.setDrawAxisLine(false);
        CombinedData combinedData = new CombinedData();
        // An empty bar pads each end of the graph
        List<ActualDuration> paddedDurations = new ArrayList<>();
        paddedDurations.add(new ActualDuration(0, 0));
        paddedDurations.addAll(durations);
        paddedDurations.add(new ActualDuration(0, 0));
        // Each bar uses its list index as x. Three durations give bars at x 1 to 3, with
        // zero-height pads at x 0 and 4.
        ArrayList<BarEntry> entries = new ArrayList<>(paddedDurations.size());
        for (int index = 0; index < paddedDurations.size(); index++) {
            entries.add(new BarEntry(index, paddedDurations.get(index).recordNumber));
        }
        Context context = binding.getRoot().getContext();
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(context, R.color.light_green));
        dataSet.setDrawValues(false);
        BarData barData = new BarData(Collections.singletonList(dataSet));
        // A bar width of 0.6 on the unit x step leaves a 0.4 gap between neighbouring bars.
        barData.setBarWidth(0.6F);
        combinedData.setData(barData);
        chart.setData(combinedData);
        // invalidate makes the chart redraw with the data just set.
        chart.invalidate();
        ViewGroup labelGroup = binding.talraTecResumptionPredictionGraphXLabels;
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        // Labels are inflated afresh on every bind, so clearing first stops them from piling up
        // when the row is bound again.
        labelGroup.removeAllViews();
        ActualDuration secondDuration = durations.size() > 1 ? durations.get(1) : null;
        // X labels are spaced at index × interval, not at each duration's own begin. The
        // step is taken from the second duration, or 20 when there are fewer than two. For
        // example, a second duration of 30 gives labels at 0, 30, 60, 90 minutes.
        int labelInterval = secondDuration != null ? secondDuration.begin : 20;
        // One label more than there are durations; the last one only keeps its place
        for (int index = 0; index <= durations.size(); index++) {
            int minutes = index * labelInterval;
            SolmeZaBinding labelBinding =
                    SolmeZaBinding.inflate(inflater, labelGroup, false);
            int hours = minutes / 60;
            int remainder = minutes % 60;
            // With an interval of 30 and four durations, index 0 shows 0 and index 1 shows 30.
            // Index 2 (60 minutes) shows hour 1 with the middle icon, index 3 shows 30, and index
            // 4 is the hidden spacer. The spacer is INVISIBLE rather than GONE, so it still takes
            // its share of space.
            if (index == durations.size()) {
                labelBinding.label.setVisibility(View.INVISIBLE);
            } else if (minutes != 0 && remainder == 0) {
                // Whole hours other than zero show the hour count with an icon; the end icon marks
                // the label of the last duration, and the middle icon marks any other.
                int labelDrawable = index == durations.size() - 1
                        ? R.drawable.transportation_resumption_prediction_past_record_graph_label_x_end
                        : R.drawable.transportation_resumption_prediction_past_record_graph_label_x_middle;
                labelBinding.labelText.setText(String.valueOf(hours));
                labelBinding.labelText.setTextColor(ContextCompat.getColor(labelBinding.getRoot().getContext(),
                        R.color.color_on_surface));
                labelBinding.labelIcon.setImageResource(labelDrawable);
            } else {
                // Zero minutes and points that are not on the hour show the minutes past the hour,
                // with the icon removed from the layout.
                labelBinding.labelText.setText(String.valueOf(remainder));
                labelBinding.labelText.setTextColor(ContextCompat.getColor(labelBinding.getRoot().getContext(),
                        R.color.color_text_on_background));
                labelBinding.labelIcon.setVisibility(View.GONE);
            }
            labelGroup.addView(labelBinding.getRoot());
        }
    }
}
