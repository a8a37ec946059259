/*
 * Binds one timetable departure row to a TimetableDetailOperationItemUiModel. setViewModel stores
 * the model, sets bit 0 of mDirtyFlags and schedules a rebind; executeBindings then snapshots and
 * clears the flags, copies the model's fields into locals, derives visibility from null checks,
 * resolves colours against the root context and writes everything to the views inherited from
 * RouteItemBinding. Several view fields show content unrelated to their names, for example
 * authorText receives the departure time and title the train type name, so follow the assignments
 * in executeBindings rather than the names.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.timetable.detail.TimetableDetailOperationItemUiModel;
import app.util.UtilsKt;
import app.util3.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TimetableOnlyDepartureItemBinding extends RouteItemBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Layout root taken from binding slot 0; its background follows the model's backgroundColor.
     */
    public final ConstraintLayout rootLayout2;
    /**
     * Value 1 (bit 0) marks a new view model and value 2 (bit 1) a full rebind; executeBindings
     * tests both at once with the mask 3.
     */
    public long mDirtyFlags;

    public TimetableOnlyDepartureItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots: 0 through 11 are the tagged views cast below, and slot 12 is
        // the barrier from viewIdMap, which is mapped but never stored.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 13, (ViewDataBinding.IncludedLayouts) null, TimetableOnlyDepartureItemBinding.viewIdMap));
    }

    private TimetableOnlyDepartureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot of the inflated layout; a mismatched
        // index throws ClassCastException during inflation.
        super(bindingComponent, root,
                (ImageView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (MaterialButton) bindings[10],
                (ConstraintLayout) bindings[5]);
        // All bits set so the first pass writes every view; invalidateAll then narrows this to 2,
        // which still passes the mask 3.
        this.mDirtyFlags = -1;
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Each setTag(null) removes the layout's binding tag from a view once it has been mapped.
        this.rootLayout2.setTag((Object)null);
        this.bookmarkImage.setTag((Object)null);
        this.authorText.setTag((Object)null);
        this.distanceAndTimeText.setTag((Object)null);
        this.fromText.setTag((Object)null);
        this.routeList.setTag((Object)null);
        this.clipImage.setTag((Object)null);
        this.title.setTag((Object)null);
        this.viaText.setTag((Object)null);
        this.nextText.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // Registering on the root lets DataBindingUtil find this binding from the item view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the same id setViewModel notifies; any other id leaves the binding unchanged and
        // returns false.
        if (40 == variableId) {
            setViewModel((TimetableDetailOperationItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the same lock as setViewModel means a model set during a
            // pass adds a fresh bit and its rebind is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read once into a local; with a null model every local keeps its default of
        // null, false or 0, and those defaults are what get written to the views.
        TimetableDetailOperationItemUiModel uiModel = this.viewModel;
        boolean showTrailingIcon = false;
        ColorValue colorBackgroundColor = null;
        ColorValue trainTypeBackgroundColor = null;
        boolean isFirstDeparture = false;
        String subTrainTypeName = null;
        String trainTypeName = null;
        ColorValue trainTypeTextColor = null;
        String departureTime = null;
        String platformNumber = null;
        boolean platformNumberVisible = false;
        DrawableValue congestionLevelIcon = null;
        boolean congestionLevelIconVisible = false;
        UiText destinationText = null;
        boolean destinationVisible = false;
        UiText delayMinuteText = null;
        boolean delayMinuteVisible = false;
        boolean isBusOrBoat = false;
        boolean showReserveButton = false;
        // Both flags read the model's showReserveButton field; one drives the button and the other
        // its container.
        boolean showReserveButtons = false;
        // Holds a string resource id, later passed to actionButton.setText(int).
        int localStringValue = 0;
        int trainTypeTextColorId = 0;
        int trainTypeBackgroundColorId = 0;
        // Mask 3 covers both bits, so either a new model or a full rebind recomputes every value;
        // there is no per-field dirty tracking.
        if ((dirtyFlags & 3L) != 0L) {
            if (uiModel != null) {
                localStringValue = uiModel.reserveButtonTextRes;
                isFirstDeparture = uiModel.isFirstDeparture;
                platformNumber = uiModel.platformNumber;
                delayMinuteText = uiModel.delayMinute;
                congestionLevelIcon = uiModel.congestionLevelIcon;
                destinationText = uiModel.destination;
                showReserveButtons = uiModel.showReserveButton;
                colorBackgroundColor = uiModel.backgroundColor;
                departureTime = uiModel.departureTime;
                showReserveButton = uiModel.showReserveButton;
                // showLongName decides whether routeList, which displays longName, is visible.
                isBusOrBoat = uiModel.showLongName;
                subTrainTypeName = uiModel.longName;
                showTrailingIcon = uiModel.hasExtraInfo;
                trainTypeName = uiModel.name;
                trainTypeTextColor = uiModel.trainTypeTextColor;
                trainTypeBackgroundColor = uiModel.color;
            }

            // Visibility comes from presence: a null delayMinute hides nextText, while a non-null
            // one shows it with that text.
            congestionLevelIconVisible = congestionLevelIcon != null;
            destinationVisible = destinationText != null;
            delayMinuteVisible = delayMinuteText != null;
            platformNumberVisible = platformNumber != null;
            if(trainTypeTextColor != null) {
                // resolveColor turns the ColorValue into a colour int using the root view's
                // context; the id stays 0 when the model supplies no colour.
                trainTypeTextColorId = trainTypeTextColor.resolveColor(this.getRoot().getContext());
            }
            if(trainTypeBackgroundColor != null) {
                trainTypeBackgroundColorId = trainTypeBackgroundColor.resolveColor(this.getRoot().getContext());
            }
        }

        // Same mask as the computation above, so views are written only in passes where the values
        // were freshly derived.
        if ((dirtyFlags & 3L) != 0L) {
            UtilsKt.setBackgroundColorFrom(this.rootLayout2, colorBackgroundColor);
            AppUtils.setDrawableImage(this.bookmarkImage, congestionLevelIcon);
            ViewExtensionsKt.setVisible(this.bookmarkImage, congestionLevelIconVisible);
            TextViewBindingAdapter.setText(this.authorText, departureTime);
            ViewExtensionsKt.setVisible(this.distanceAndTimeText, destinationVisible);
            BindingAdapters.setUiText(this.distanceAndTimeText, destinationText);
            ViewExtensionsKt.setVisible(this.fromText, isFirstDeparture);
            TextViewBindingAdapter.setText(this.routeList, subTrainTypeName);
            ViewExtensionsKt.setVisible(this.routeList, isBusOrBoat);
            ViewExtensionsKt.setVisible(this.clipImage, showTrailingIcon);
            TextViewBindingAdapter.setText(this.title, trainTypeName);
            // setTextColor takes the resolved int directly, so with no model colour it receives 0,
            // which is fully transparent.
            this.title.setTextColor(trainTypeTextColorId);
            TextViewBindingAdapter.setText(this.viaText, platformNumber);
            ViewExtensionsKt.setVisible(this.viaText, platformNumberVisible);
            ViewExtensionsKt.setVisible(this.nextText, delayMinuteVisible);
            BindingAdapters.setUiText(this.nextText, delayMinuteText);
            this.actionButton.setText(localStringValue);
            // The button and its container are both toggled by showReserveButton.
            ViewExtensionsKt.setVisible(this.actionButton, showReserveButtons);
            ViewExtensionsKt.setVisible(this.rootLayout, showReserveButton);
            // setBackgroundTintList exists only from API 21 (Lollipop), so below that the title
            // keeps the background from its layout.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                this.title.setBackgroundTintList(ColorStateList.valueOf(trainTypeBackgroundColorId));
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags decide whether work
            // is pending.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, replacing any earlier bits with the full-rebind bit;
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside the model never mark this binding
        // dirty; only setViewModel or invalidateAll do.
        return false;
    }
    @Override
    public final void setViewModel(TimetableDetailOperationItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0 flags the new model, under the same lock executeBindings uses to read and
            // clear the flags.
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners on this binding that variable 40 changed, before the rebind is
        // scheduled.
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        // The barrier gets slot 12 only so mapBindings records it; the constructor never reads
        // that slot.
        TimetableOnlyDepartureItemBinding.viewIdMap.put(R.id.timetable_only_departure_operation_item_right_contents_barrier, 12);
    }
}
