/*
 * Binds a PublicTransportRouteSummaryItemUiModel into a route summary row and drives a nested
 * IncludedRouteBinding for the features section. The model's time, fare, detail and caution parts
 * are each read with their own null check. Their values go into texts, a text appearance, a text
 * color, drawables, visibilities and a highlight strip. setViewModel sets bit 2, invalidateAll
 * sets bit 4, and a change reported by the nested binding sets bit 1. executeBindings clears these
 * bits under the instance lock and applies this row's values only when bit 2 or 4 was pending; it
 * always runs the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.util3.AppUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;
import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

import java.util.List;

import app.route.summary2.PublicTransportDetailUiModel;
import app.route.summary2.PublicTransportRouteFeaturesUiModel;
import app.route.summary2.PublicTransportRouteSummaryItemUiModel;
import app.route.summary2.AmountFareUiModel;
import app.route.summary2.RouteSummaryTimeUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSummaryPublicTransportMapItemBindingImpl extends RouteSummaryPublicTransportMapItemBinding {
    /**
     * The root layout (index 0) includes route_summary_features_view, whose binding lands in slot
     * 17 of the 21-slot array. VIEW_IDS adds views found by id at slots 18 to 20.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"route_summary_features_view"}, new int[]{17}, new int[]{R.layout.route_summary_features_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.departure_arrival_arrow_img, 18);
        VIEW_IDS.put(R.id.descriptions, 19);
        VIEW_IDS.put(R.id.congestion, 20);
    }

    /**
     * Bit 1 is a change in the nested binding, bit 2 a new model and bit 4 a full invalidation.
     * The initial -1 is overwritten by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RouteSummaryPublicTransportMapItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private RouteSummaryPublicTransportMapItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mappedBindings) {
        // Slot 17 becomes iconRow, the nested binding; slot 0 is the root ConstraintLayout, whose
        // tag is cleared below.
        super(bindingComponent, view,
                (TextView) mappedBindings[3],
                (ImageView) mappedBindings[13],
                (ConstraintLayout) mappedBindings[12],
                (TextView) mappedBindings[2],
                (ImageView) mappedBindings[1],
                (TextView) mappedBindings[4],
                (TextView) mappedBindings[6],
                (RouteHighlightLayout) mappedBindings[16],
                (View) mappedBindings[14],
                (TextView) mappedBindings[5],
                (View) mappedBindings[11],
                (IncludedRouteBinding) mappedBindings[17],
                (TextView) mappedBindings[15],
                (TextView) mappedBindings[10],
                (View) mappedBindings[9],
                (View) mappedBindings[7],
                (TextView) mappedBindings[8]);

        titleText.setTag(null);
        iconView.setTag(null);
        rootLayout.setTag(null);
        subtitleText.setTag(null);
        arrowIcon.setTag(null);
        ((ConstraintLayout) mappedBindings[0]).setTag(null);
        priceText.setTag(null);
        timeText.setTag(null);
        highlightLayout.setTag(null);
        highlightDivider.setTag(null);
        durationText.setTag(null);
        lineDivider.setTag(null);
        // Registers iconRow as a child, so its property changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(iconRow);
        costText.setTag(null);
        stationText.setTag(null);
        bottomDividerOne.setTag(null);
        bottomDividerTwo.setTag(null);
        footerText.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil return it for the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean invalidated = false;
        // Local field 0 is iconRow, the only one registered; any other local field is ignored.
        if (localFieldId != 0) {
            return false;
        }
        IncludedRouteBinding iconRowBinding = (IncludedRouteBinding) object;
        // Only field id 0 sets bit 1 and reports the change; other ids return false. Bit 1 lies
        // outside the 6 mask in executeBindings, so it leads only to the nested binding being run,
        // not to this row's values being reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            invalidated = true;
        }
        return invalidated;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the nested binding observes the same lifecycle.
        iconRow.setLifecycleOwner(owner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The nested binding is invalidated as well, so a full rebind also rebinds the features
        // section.
        iconRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own bits are
        // clear.
        if (iconRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PublicTransportRouteSummaryItemUiModel publicTransportRouteSummaryItemUiModel) {
        // The model is stored before its flag is set, so the pass that sees bit 2 reads it.
        this.mViewModel = publicTransportRouteSummaryItemUiModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PublicTransportRouteSummaryItemUiModel publicTransportRouteSummaryItemUiModel = this.mViewModel;
        // Values are computed and applied only when bit 2 or bit 4 is pending. A lone bit 1 skips
        // straight to the nested binding.
        long mask = dirtyFlags & 6L;
        boolean showFlag;
        boolean hasNotice;
        DrawableValue noticeIcon;
        UiText fareDetail;
        UiText summary;
        UiText transfer;
        String departureTime;
        UiText notice;
        DrawableValue icon;
        boolean hasFareDetail;
        boolean highlightsExpanded;
        UiText duration;
        UiText fare;
        String arrivalTime;
        List<RouteHighlight> highlights;
        boolean hasFare;
        int fareColorRes;
        boolean hasIcon;
        ColorValue noticeColor;
        PublicTransportRouteFeaturesUiModel features;
        boolean hasTransfer;
        // With a null model every value stays null, false or 0, so every visibility call receives
        // false.
        if (mask != 0L) {
            PublicTransportDetailUiModel detail;
            AmountFareUiModel fareModel;
            RouteSummaryTimeUiModel time;
            if (publicTransportRouteSummaryItemUiModel != null) {
                highlightsExpanded = publicTransportRouteSummaryItemUiModel.canShowDetailHighlight;
                highlights = publicTransportRouteSummaryItemUiModel.routeHighlight;
                notice = publicTransportRouteSummaryItemUiModel.cautionText;
                detail = publicTransportRouteSummaryItemUiModel.detailUiModel;
                noticeColor = publicTransportRouteSummaryItemUiModel.cautionTextColor;
                fareModel = publicTransportRouteSummaryItemUiModel.amountFareUiModel;
                showFlag = publicTransportRouteSummaryItemUiModel.showFreePassIconInMapMode;
                time = publicTransportRouteSummaryItemUiModel.timeUiModel;
                noticeIcon = publicTransportRouteSummaryItemUiModel.cautionIcon;
            } else {
                noticeIcon = null;
                highlightsExpanded = false;
                highlights = null;
                notice = null;
                detail = null;
                noticeColor = null;
                fareModel = null;
                showFlag = false;
                time = null;
            }
            // hasNotice depends only on cautionText; cautionTextColor and cautionIcon are applied
            // whether or not it is null.
            if (notice != null) {
                hasNotice = true;
            } else {
                hasNotice = false;
            }
            // detail, fareModel and time are checked separately, so a missing part blanks only its
            // own values. Example: when amountFareUiModel is null, hasFare and hasFareDetail are
            // false and fareTextAppearance is 0, while times and caution still bind.
            if (detail != null) {
                transfer = detail.transitCount;
                features = detail.featuresUiModel;
                summary = detail.routeStep;
                icon = detail.congestionIcon;
            } else {
                features = null;
                icon = null;
                summary = null;
                transfer = null;
            }
            if (fareModel != null) {
                fareColorRes = fareModel.fareTextAppearance;
                fareDetail = fareModel.fareLabelText;
                fare = fareModel.fareText;
            } else {
                fareDetail = null;
                fareColorRes = 0;
                fare = null;
            }
            if (time != null) {
                duration = time.timeMinutes;
                arrivalTime = time.arrivalTime;
                departureTime = time.departureTime;
            } else {
                duration = null;
                arrivalTime = null;
                departureTime = null;
            }
            // Each flag drives a view and its divider: hasIcon for rootLayout, hasFare for
            // timeText and bottomDividerTwo, hasTransfer for stationText, hasNotice for costText and
            // highlightDivider.
            hasIcon = icon != null;
            hasFare = fare != null;
            hasTransfer = transfer != null;
            // hasFareDetail is the one flag not listed above, and it drives durationText alone.
            // With fareText set but fareLabelText null, timeText and bottomDividerTwo show while
            // durationText hides.
            hasFareDetail = fareDetail != null;
        } else {
            fareDetail = null;
            fare = null;
            hasIcon = false;
            duration = null;
            hasFare = false;
            highlightsExpanded = false;
            hasFareDetail = false;
            features = null;
            arrivalTime = null;
            showFlag = false;
            highlights = null;
            departureTime = null;
            hasNotice = false;
            icon = null;
            fareColorRes = 0;
            hasTransfer = false;
            noticeIcon = null;
            noticeColor = null;
            notice = null;
            summary = null;
            transfer = null;
        }

        if (mask != 0L) {
            // titleText gets arrivalTime and subtitleText gets departureTime as plain strings;
            // priceText gets the timeMinutes UiText.
            TextViewBindingAdapter.setText(titleText, arrivalTime);
            AppUtils.setDrawableImage(iconView, icon);
            ViewExtensionsKt.setVisible(rootLayout, hasIcon);
            TextViewBindingAdapter.setText(subtitleText, departureTime);
            ViewExtensionsKt.setVisible(arrowIcon, showFlag);
            BindingAdapters.setUiText(priceText, duration);
            ViewExtensionsKt.setVisible(timeText, hasFare);
            BindingAdapters.setUiText(timeText, fare);
            BindingAdapters.setTextAppearanceRes(timeText, fareColorRes);
            // As the list row: the strip drops the first highlight and measures nothing without the rest.
            ViewExtensionsKt.setVisible(highlightLayout, highlights != null && highlights.size() > 1);
            // Example: a one-element list hides the strip, yet setHighlights still receives that
            // list together with canShowDetailHighlight.
            RouteHighlightLayout.setHighlights(highlightLayout, highlights, highlightsExpanded);
            ViewExtensionsKt.setVisible(highlightDivider, hasNotice);
            ViewExtensionsKt.setVisible(durationText, hasFareDetail);
            BindingAdapters.setUiText(durationText, fareDetail);
            ViewExtensionsKt.setVisible(lineDivider, hasIcon);
            iconRow.setItem(features);
            ViewExtensionsKt.setVisible(costText, hasNotice);
            BindingAdapters.setUiText(costText, notice);
            BindingAdapters.setTextColor(costText, noticeColor);
            // cautionIcon is passed as the first of four drawables, and the other three are null.
            app.util.UtilsKt.setDrawablesFrom(costText, noticeIcon, null, null, null);
            ViewExtensionsKt.setVisible(stationText, hasTransfer);
            BindingAdapters.setUiText(stationText, transfer);
            ViewExtensionsKt.setVisible(bottomDividerOne, hasTransfer);
            ViewExtensionsKt.setVisible(bottomDividerTwo, hasFare);
            BindingAdapters.setUiText(footerText, summary);
        }

        // Runs on every pass, so the nested binding gets its own pass even when this row had
        // nothing pending.
        executeBindingsOn(iconRow);
    }
}
