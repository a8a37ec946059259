/*
 * Binds a bicycle route summary UI model to a list item of texts, a highlight layout, a divider, a
 * button and an icon. setViewModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings snapshots and clears them, reads the model and its nested time model into
 * locals, and writes every view when bit 1 or 2 was set. During that pass it also records whether
 * a fee is present in bit 8 or bit 4, and the divider's visibility depends on that bit. No
 * observable fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import text.search.BindingAdapters;
import app.util.UtilsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;
import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

import java.util.List;

import app.route.summary2.BicycleRouteSummaryItemUiModel;
import app.route.summary2.RouteSummaryTimeUiModel;
import app.text.DrawableValue;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSummaryBicycleBinding extends RouteSummaryBicycleListItemBinding {

    /**
     * Lists views that have ids but no expressions, so mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 and 13 are located by mapBindings, but the constructor passes only slots 0 to
        // 11 onward.
        sViewsWithIds.put(R.id.departure_arrival_arrow_img, 12);
        sViewsWithIds.put(R.id.route_summary_bicycle_list_description_flow, 13);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;

    public RouteSummaryBicycleBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: the root at 0, the bound views at 1 to 11 and the two id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private RouteSummaryBicycleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order; for example, slot 4
        // is nameText and slot 1 is iconImage.
        super(bindingComponent, view, (TextView) bindings[4] /* nameText */, (TextView) bindings[3] /* timeText */, (TextView) bindings[5] /* distanceText */, (RouteHighlightLayout) bindings[10] /* highlightLayout */, (TextView) bindings[2] /* tollText */, (TextView) bindings[6] /* feeText */, (TextView) bindings[8] /* chargeText */, (View) bindings[7] /* divider */, (MaterialButton) bindings[11] /* detailButton */, (TextView) bindings[9] /* noteText */, (ImageView) bindings[1] /* iconImage */);

        this.nameText.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.distanceText.setTag(null);
        this.highlightLayout.setTag(null);
        this.tollText.setTag(null);
        this.feeText.setTag(null);
        this.chargeText.setTag(null);
        this.divider.setTag(null);
        this.detailButton.setTag(null);
        this.noteText.setTag(null);
        this.iconImage.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BicycleRouteSummaryItemUiModel viewModel) {
        // The field is set before the dirty bit so the next pass reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L /* 0b01 */;
        }
        // Notifies under id 40, the only id that setVariable accepts.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((BicycleRouteSummaryItemUiModel) variable);
        }
        else {
            // Any other id returns false, meaning no variable here matches it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BicycleRouteSummaryItemUiModel viewModel = this.viewModel;
        // Mask 3 covers bit 1 (new model) and bit 2 (invalidateAll).
        long modelDirtyFlags = dirtyFlags & 3L;
        boolean detailButtonVisible;
        boolean labelVisible;
        String label;
        UiText fee;
        DrawableValue chargeIcon;
        String charge;
        boolean labelNoteVisible;
        boolean routeHighlightVisible;
        boolean hasFee;
        UiText distance;
        boolean iconVisible;
        String time;
        List<RouteHighlight> routeHighlights;
        String name;
        if (modelDirtyFlags != 0L) {
            RouteSummaryTimeUiModel timeModel;
            if (viewModel != null) {
                iconVisible = viewModel.showPrIcon;
                detailButtonVisible = viewModel.showNavigationButton;
                labelVisible = viewModel.showPriority;
                label = viewModel.routeTitle;
                fee = viewModel.calorieText;
                chargeIcon = viewModel.distanceIcon;
                timeModel = viewModel.timeUiModel;
                routeHighlights = viewModel.routeHighlight;
                charge = viewModel.distanceText;
                labelNoteVisible = viewModel.showAdditionalRouteTitle;
                routeHighlightVisible = viewModel.showRouteHighlight;
            } else {
                routeHighlightVisible = false;
                routeHighlights = null;
                charge = null;
                chargeIcon = null;
                timeModel = null;
                labelVisible = false;
                labelNoteVisible = false;
                label = null;
                fee = null;
                iconVisible = false;
                detailButtonVisible = false;
            }
            // A fee counts as present whenever calorieText is non-null; its content is not
            // inspected.
            if (fee != null) {
                hasFee = true;
            } else {
                hasFee = false;
            }
            // Remember which branch of the fee check was taken (bit 8: fee present, bit 4: absent)
            if (modelDirtyFlags != 0L) {
                if (hasFee) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // A null time model clears the name, time and distance texts.
            if (timeModel != null) {
                distance = timeModel.timeMinutes;
                name = timeModel.departureTime;
                time = timeModel.arrivalTime;
            } else {
                name = null;
                distance = null;
                time = null;
            }
        } else {
            routeHighlightVisible = false;
            name = null;
            charge = null;
            chargeIcon = null;
            routeHighlights = null;
            distance = null;
            labelVisible = false;
            labelNoteVisible = false;
            hasFee = false;
            label = null;
            fee = null;
            time = null;
            detailButtonVisible = false;
            iconVisible = false;
        }
        // Same mask as before; bits 4 and 8 fall outside it, so only a new model or invalidateAll
        // triggers the writes.
        long bindDirtyFlags = dirtyFlags & 3L;
        // The divider shows only when a fee is present, bit 8 is set and charge is non-null. For
        // example, a non-null calorieText with distanceText "3 km" shows it, while a null
        // distanceText, or a null calorieText, hides it.
        boolean dividerVisible = bindDirtyFlags != 0L ? !hasFee ? false : (dirtyFlags & 8L) != 0L && charge != null : false;
        if (bindDirtyFlags != 0L) {
            // nameText shows the departure time and timeText shows the arrival time from the time
            // model.
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.timeText, time);
            // distanceText receives timeMinutes from the time model.
            BindingAdapters.setUiText(this.distanceText, distance);
            ViewExtensionsKt.setVisible(this.highlightLayout, routeHighlightVisible);
            // The highlight list is applied even when the layout is hidden, and a null list is
            // passed through as is.
            RouteHighlightLayout.setHighlights(this.highlightLayout, routeHighlights, null);
            // The same label goes into tollText here and into noteText below, each with its own
            // visibility flag.
            TextViewBindingAdapter.setText(this.tollText, label);
            ViewExtensionsKt.setVisible(this.tollText, labelVisible);
            ViewExtensionsKt.setVisible(this.feeText, hasFee);
            BindingAdapters.setUiText(this.feeText, fee);
            TextViewBindingAdapter.setText(this.chargeText, charge);
            // The distance icon is the first of the four drawable arguments; the other three are
            // null.
            UtilsKt.setDrawablesFrom(this.chargeText, chargeIcon, null, null, null);
            ViewExtensionsKt.setVisible(this.divider, dividerVisible);
            ViewExtensionsKt.setVisible(this.detailButton, detailButtonVisible);
            // noteText's visibility follows showAdditionalRouteTitle, while tollText's follows
            // showPriority.
            TextViewBindingAdapter.setText(this.noteText, label);
            ViewExtensionsKt.setVisible(this.noteText, labelNoteVisible);
            ViewExtensionsKt.setVisible(this.iconImage, iconVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is still set.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bit 1; the next pass still writes
            // everything because bit 2 passes the mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable field triggers a rebind.
        return false;
    }
}
