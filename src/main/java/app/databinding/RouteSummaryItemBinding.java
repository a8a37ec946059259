/*
 * Renders one timetable operation row from a MultiLinkTimetableOperationItemUiModel. The row
 * covers times, destination, platform, line name and color, operation name with its own text and
 * background colors, delay, a congestion icon and several optional markers. setPoiData stores the
 * model, marks bit 0 and requests a rebind, while invalidateAll marks bit 1. executeBindings
 * treats either bit the same way: it copies every model field into locals, derives visibilities
 * from which values are present, resolves colors against the root view's context, then writes all
 * fourteen views. Nothing in the model is observed, so changes inside it need another setPoiData
 * or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.AppUtils;
import ui.multilinktimetable.MultiLinkTimetableOperationItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class RouteSummaryItemBinding extends RouteSummaryItemBindingBase {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Slot 5 is kept in this class rather than the base; its visibility follows
     * showFirstDepartureLabel.
     */
    public final android.widget.TextView titleText;

    public RouteSummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all fourteen views, slots 0 to 13, are located by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private RouteSummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve views go to the base class; container (slot 0) and titleText (slot 5) stay in
        // this class.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.arrivalTimeView.setTag(null);
        this.checkIcon.setTag(null);
        this.congestionIcon.setTag(null);
        this.departureTimeView.setTag(null);
        this.destinationView.setTag(null);
        this.linkColorView.setTag(null);
        this.linkNameView.setTag(null);
        this.menuIcon.setTag(null);
        this.operationNameView.setTag(null);
        this.platformNumberView.setTag(null);
        this.timeDelayView.setTag(null);
        this.optionalInfoLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with bit 1, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 passes the 0b11 test in executeBindings, just as a new model on bit 0
                // does.
                mDirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPoiData(MultiLinkTimetableOperationItemUiModel PoiData) {
        this.mPoiData = PoiData;
        synchronized(this) {
            mDirtyFlags |= 0b1;
        }
        // 40 is the variable id that setVariable maps to this model.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setPoiData((MultiLinkTimetableOperationItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setPoiData during the pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiLinkTimetableOperationItemUiModel poiData = mPoiData;
        UiText destinationViewUiText = null;
        ColorValue containerBackgroundColor = null;
        boolean checkIconVisibility = false;
        UiText arrivalTimeViewUiText = null;
        String departureTimeViewText = null;
        boolean titleTextVisibility = false;
        String linkNameViewText = null;
        ColorValue linkColorViewBackgroundColor = null;
        int operationNameViewTextColor = 0;
        boolean optionalInfoLayoutVisibility = false;
        Integer congestionIconDrawableRes = null;
        boolean timeDelayViewVisibility = false;
        boolean destinationViewVisibility = false;
        boolean platformNumberViewVisibility = false;
        UiText timeDelayViewUiText = null;
        String operationNameViewText = null;
        int operationNameViewBackgroundTintList = 0;
        boolean linkNameViewVisibility = false;
        boolean congestionIconVisibility = false;
        String platformNumberViewText = null;
        boolean menuIconVisibility = false;

        // A null poiData leaves every text and color null, every flag false and both color ints 0.
        // The pass then blanks the texts and hides the optional views.
        if ((dirtyFlags & 0b11) != 0) {
                ColorValue operationNameTextColor = null;
                ColorValue operationNameBackgroundColor = null;
                if (poiData != null) {
                    menuIconVisibility = poiData.showMenuIcon;
                    optionalInfoLayoutVisibility = poiData.hasOptionalInfo;
                    destinationViewUiText = poiData.destinationText;
                    operationNameTextColor = poiData.operationNameTextColor;
                    checkIconVisibility = poiData.showCheckIcon;
                    arrivalTimeViewUiText = poiData.arrivalTime;
                    platformNumberViewText = poiData.platformNumber;
                    containerBackgroundColor = poiData.backgroundColor;
                    departureTimeViewText = poiData.departureTime;
                    titleTextVisibility = poiData.showFirstDepartureLabel;
                    operationNameBackgroundColor = poiData.operationNameColor;
                    linkNameViewText = poiData.linkName;
                    operationNameViewText = poiData.operationName;
                    congestionIconDrawableRes = poiData.congestionIconRes;
                    timeDelayViewUiText = poiData.delayMinuteText;
                    linkColorViewBackgroundColor = poiData.linkColor;
                }
                // views with optional content are only shown when it is present
                destinationViewVisibility = destinationViewUiText != null;
                // Example: a model with a null platformNumber gives platformNumberViewVisibility
                // false, so the platform view gets null text and is set gone.
                platformNumberViewVisibility = platformNumberViewText != null;
                linkNameViewVisibility = linkNameViewText != null;
                // The congestion icon is shown only when a drawable resource id is present.
                congestionIconVisibility = congestionIconDrawableRes != null;
                timeDelayViewVisibility = timeDelayViewUiText != null;
                // Colors are resolved with the root view's context; without a color the int stays
                // 0.
                if (operationNameTextColor != null) {
                    operationNameViewTextColor = operationNameTextColor.resolveColor(getRoot().getContext());
                }
                if (operationNameBackgroundColor != null) {
                    operationNameViewBackgroundTintList = operationNameBackgroundColor.resolveColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0b11) != 0) {
            // Every write below runs for either dirty bit, so each view is rewritten on every
            // pass.
            UtilsKt.setBackgroundColorFrom(this.container, containerBackgroundColor);
            UtilsKt.setVisibleOrGone(this.titleText, titleTextVisibility);
            BindingAdapters.setUiText(this.arrivalTimeView, arrivalTimeViewUiText);
            UtilsKt.setVisibleOrGone(this.checkIcon, checkIconVisibility);
            AppUtils.setImageResourceIfNotNull(this.congestionIcon, congestionIconDrawableRes);
            UtilsKt.setVisibleOrGone(this.congestionIcon, congestionIconVisibility);
            TextViewBindingAdapter.setText(this.departureTimeView, departureTimeViewText);
            UtilsKt.setVisibleOrGone(this.destinationView, destinationViewVisibility);
            BindingAdapters.setUiText(this.destinationView, destinationViewUiText);
            UtilsKt.setBackgroundColorFrom(this.linkColorView, linkColorViewBackgroundColor);
            TextViewBindingAdapter.setText(this.linkNameView, linkNameViewText);
            UtilsKt.setVisibleOrGone(this.linkNameView, linkNameViewVisibility);
            UtilsKt.setVisibleOrGone(this.menuIcon, menuIconVisibility);
            TextViewBindingAdapter.setText(this.operationNameView, operationNameViewText);
            // A missing operationNameTextColor applies 0, which as an ARGB int is fully
            // transparent.
            this.operationNameView.setTextColor(operationNameViewTextColor);
            TextViewBindingAdapter.setText(this.platformNumberView, platformNumberViewText);
            UtilsKt.setVisibleOrGone(this.platformNumberView, platformNumberViewVisibility);
            UtilsKt.setVisibleOrGone(this.timeDelayView, timeDelayViewVisibility);
            BindingAdapters.setUiText(this.timeDelayView, timeDelayViewUiText);
            UtilsKt.setVisibleOrGone(this.optionalInfoLayout, optionalInfoLayoutVisibility);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // untinted background.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // The resolved int becomes a single-color ColorStateList used for every state;
                // without operationNameColor it is 0.
                this.operationNameView.setBackgroundTintList(android.content.res.ColorStateList.valueOf(operationNameViewBackgroundTintList));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiData
        flag 1 (0x2L): null
    flag mapping end*/
}
