/*
 * Binds a bicycle route summary item from a BicycleRouteSummaryItemUiModel: two time texts, travel
 * minutes, a highlight strip, calorie text, distance with its icon, and a divider. setUiModel
 * stores the model and sets bit 0b1, and invalidateAll sets 0b10. executeBindings snapshots and
 * clears the bits, then rewrites every view when either bit is set. While computing, it records
 * whether calorie text is present in bit 0b1000 or 0b100, and the divider's visibility reads that
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.summary2.BicycleRouteSummaryItemUiModel;
import app.route.summary2.RouteSummaryTimeUiModel;
import app.text.DrawableValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;
import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

import java.util.List;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSummaryBicycleMapItemBindingImpl extends RouteHighlightBinding {

    /**
     * Maps two more view ids to slots 8 and 9; mapBindings locates these views, but they are not
     * passed to the base class.
     */
    public static final SparseIntArray DEPARTURE_VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        DEPARTURE_VIEW_INDEXES.put(R.id.departure_arrival_arrow_img, 8);
        DEPARTURE_VIEW_INDEXES.put(R.id.route_summary_bicycle_list_description_flow, 9);
    }

    public RouteSummaryBicycleMapItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: 0 is the root layout, 1 to 7 are the tagged views handed to the base
        // class, and 8 and 9 are the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, DEPARTURE_VIEW_INDEXES));
    }

    private RouteSummaryBicycleMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (RouteHighlightLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[5]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        timeView.setTag(null);
        highlightLayout.setTag(null);
        fareView.setTag(null);
        distanceView.setTag(null);
        divider.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0b10, so the first executeBindings writes every view, using a null model if
        // none has been set.
        invalidateAll();
    }

    @Override
    public final void setUiModel(@Nullable BicycleRouteSummaryItemUiModel routeHighlight) {
        super.highlight = routeHighlight;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id leaves the model unchanged and returns false.
        if (40 == variableId) {
            setUiModel((BicycleRouteSummaryItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0L;
        }
        BicycleRouteSummaryItemUiModel routeHighlight = super.highlight;
        // Bit 0b1 (model set) and bit 0b10 (full invalidation) both require every value to be
        // recomputed from the current model.
        long changedFlags = dirtyFlags & 0b11L;
        UiText feeTextString;
        DrawableValue feeIconConfigText;
        List<RouteHighlight> safeV;
        String popOrNullString;
        boolean showHighlight;
        UiText timeTextString;
        String arrivalTimePlusString;
        String departureTimePlusString;
        boolean notNullString;

        if (changedFlags != 0L) {
            RouteSummaryTimeUiModel routeHighlightTime;
            if (routeHighlight != null) {
                feeTextString = routeHighlight.calorieText;
                feeIconConfigText = routeHighlight.distanceIcon;
                routeHighlightTime = routeHighlight.timeUiModel;
                safeV = routeHighlight.routeHighlight;
                popOrNullString = routeHighlight.distanceText;
                showHighlight = routeHighlight.showRouteHighlight;
            } else {
                // With a null model every value is null and the highlight is hidden.
                showHighlight = false;
                routeHighlightTime = null;
                safeV = null;
                popOrNullString = null;
                feeTextString = null;
                feeIconConfigText = null;
            }
            notNullString = feeTextString != null;
            // bit 0b1000 marks a present calorie text, bit 0b100 its absence
            if (changedFlags != 0L) {
                if (notNullString) {
                    dirtyFlags |= 0b1000L;
                } else {
                    dirtyFlags |= 0b100L;
                }
            }

            // Times come from the nested time model. If that is null, all three time texts are
            // cleared even when the rest of the model is present.
            if (routeHighlightTime != null) {
                timeTextString = routeHighlightTime.timeMinutes;
                arrivalTimePlusString = routeHighlightTime.arrivalTime;
                departureTimePlusString = routeHighlightTime.departureTime;
            } else {
                arrivalTimePlusString = null;
                departureTimePlusString = null;
                timeTextString = null;
            }
        } else {
            // No relevant bit is set. These defaults are never written, because the view updates
            // below are skipped as well.
            showHighlight = false;
            arrivalTimePlusString = null;
            departureTimePlusString = null;
            timeTextString = null;
            notNullString = false;
            safeV = null;
            popOrNullString = null;
            feeTextString = null;
            feeIconConfigText = null;
        }

        // Read after the presence bit was added to the local copy, so the 0b1000 test below sees
        // the bit set in this same pass.
        long bindFlags = dirtyFlags & 0b11L;
        // the divider is shown only when both the calorie text and the distance text are present
        boolean containsEntryString = bindFlags != 0L && notNullString && (dirtyFlags & 0b1000L) != 0L && popOrNullString != null;

        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(super.titleView, arrivalTimePlusString);
            TextViewBindingAdapter.setText(super.subtitleView, departureTimePlusString);
            BindingAdapters.setUiText(super.timeView, timeTextString);
            // The highlight list is passed even while the strip is hidden, and it is null when the
            // model is null.
            ViewExtensionsKt.setVisible(super.highlightLayout, showHighlight);
            RouteHighlightLayout.setHighlights(super.highlightLayout, safeV, null);
            // Example: calorie text set with a null distance text shows fareView but leaves the
            // divider hidden.
            ViewExtensionsKt.setVisible(super.fareView, notNullString);
            BindingAdapters.setUiText(super.fareView, feeTextString);
            TextViewBindingAdapter.setText(super.distanceView, popOrNullString);
            // distanceIcon is the first drawable argument; the other three are null.
            app.util.UtilsKt.setDrawablesFrom(super.distanceView, feeIconConfigText, null, null, null);
            ViewExtensionsKt.setVisible(super.divider, containsEntryString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not or-ed, so a pending 0b1 is replaced; 0b10 alone still covers every
            // view write.
            dirtyFlags = 0b10L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never marks this binding dirty.
        return false;
    }
}
