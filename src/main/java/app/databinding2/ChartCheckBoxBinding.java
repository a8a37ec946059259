/*
 * Declares the typed view holder for a layout that combines a check box, an expandable detail
 * section and a combined chart with its own row of x-axis labels. The constructor receives every
 * view already located in the inflated hierarchy and keeps each one in a public final field, so
 * callers reach views directly instead of looking them up by id. A concrete subclass supplies
 * setModel to hand over the model these views present, and bind attaches this type to a view
 * inflated from the matching layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.checkbox.MaterialCheckBox;

import talratec.detail.TalraTecDetailUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class ChartCheckBoxBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final TextView announcedDateView;

    public final MaterialCheckBox checkBox;

    public final TextView conditionView;

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout detailLayout;

    public final ImageView expandIconView;

    public final TextView hasInformationView;

    public final LinearLayout informationLayout;

    public final ImageView highlightIconView;

    public final TextView lineNameView;

    public final View dividerView;

    public final TextView resumptionDetailView;

    public final ImageView resumptionIconView;

    public final LinearLayout resumptionLayout;

    public final TextView resumptionTextView;

    public final TextView sectionLabelView;

    public final TextView sectionNameView;

    public final TextView sectionTextView;

    public final View separatorView;

    public final TextView statusView;

    public final ImageView iconView;

    public final ImageView suspendedIconView;

    /**
     * Filled from the constructor parameter named trafficChart; both names refer to the same chart
     * instance.
     */
    public final CombinedChart talraTecResumptionPredictionGraph;

    public final LinearLayout talraTecResumptionPredictionGraphXLabels;

    public final View lineButton;

    public final View sectionButton;

    public final View detailButton;

    public final View resumptionButton;

    public final View detourButton;

    public final View expandButton;

    public final TextView titleView;

    public final LinearLayout badgeLayout;

    /**
     * Never assigned in this class; setModel is the declared entry point for supplying it, so it
     * stays null until an implementation sets it.
     */
    public TalraTecDetailUiModel model;

    /**
     * Parameters arrive in a different order from the field declarations, and several share a type
     * (many TextViews, ImageViews and plain Views), so two swapped arguments would put the wrong
     * view in a field with no compile error.
     */
    public ChartCheckBoxBinding(Object _bindingComponent, View _root, MaterialCheckBox checkBox,
            ConstraintLayout containerLayout, TextView titleView, ImageView iconView,
            LinearLayout badgeLayout, View dividerView, TextView conditionView,
            ConstraintLayout detailLayout, ImageView expandIconView, TextView lineNameView,
            CombinedChart trafficChart, View separatorView, TextView announcedDateView,
            LinearLayout resumptionLayout, ImageView highlightIconView,
            LinearLayout informationLayout, ImageView suspendedIconView, ImageView resumptionIconView,
            TextView sectionNameView, TextView statusView, TextView resumptionTextView,
            TextView sectionLabelView, TextView sectionTextView, TextView hasInformationView,
            TextView resumptionDetailView, LinearLayout talraTecResumptionPredictionGraphXLabels, View lineButton,
            View sectionButton, View detailButton, View resumptionButton, View detourButton, View expandButton) {
        // The trailing 0 tells the base binding that this class registers no observable fields, so
        // it tracks no change listeners of its own.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.badgeLayout = badgeLayout;
        this.dividerView = dividerView;
        this.conditionView = conditionView;
        this.detailLayout = detailLayout;
        this.expandIconView = expandIconView;
        this.lineNameView = lineNameView;
        this.talraTecResumptionPredictionGraph = trafficChart;
        this.separatorView = separatorView;
        this.announcedDateView = announcedDateView;
        this.resumptionLayout = resumptionLayout;
        this.highlightIconView = highlightIconView;
        this.informationLayout = informationLayout;
        this.suspendedIconView = suspendedIconView;
        this.resumptionIconView = resumptionIconView;
        this.sectionNameView = sectionNameView;
        this.statusView = statusView;
        this.resumptionTextView = resumptionTextView;
        this.sectionLabelView = sectionLabelView;
        this.sectionTextView = sectionTextView;
        this.hasInformationView = hasInformationView;
        this.resumptionDetailView = resumptionDetailView;
        this.talraTecResumptionPredictionGraphXLabels = talraTecResumptionPredictionGraphXLabels;
        this.lineButton = lineButton;
        this.sectionButton = sectionButton;
        this.detailButton = detailButton;
        this.resumptionButton = resumptionButton;
        this.detourButton = detourButton;
        this.expandButton = expandButton;
    }

    /**
     * Abstract so the layout-specific subclass decides which views read which parts of the model.
     */
    public abstract void setModel(TalraTecDetailUiModel model);

    /**
     * DataBindingUtil.bind returns the binding already attached to the view if there is one,
     * otherwise it creates one from the view's layout; the result is cast to this type, so a view
     * from a different data-binding layout fails with ClassCastException.
     */
    public static ChartCheckBoxBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
