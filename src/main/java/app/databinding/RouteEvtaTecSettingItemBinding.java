/*
 * Binds one setting row to an EvtaTecSettingItemUiModel and routes clicks on its minute button to
 * an EvtaTecSettingItem.Listener. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * the model values into the views. The listener is never written into a view; onIndexSelected
 * reads it when a click arrives, so replacing it needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;

import com.sysazo.local.sysazo.R;

import ui.listeners.IndexClickListener;
import text.search.BindingAdapters;
import app.text.DimensionValue;
import app.text.UiText;
import app.route.ui.EvtaTecSettingItem;
import app.route.ui.EvtaTecSettingItemUiModel;
import app.util.UtilsKt;

public final class RouteEvtaTecSettingItemBinding extends RouteEvtaTecSettingItemBindingBase implements IndexClickListener.IndexSelectionListener {

    /**
     * Maps the barrier's view id to slot 5 of the bindings array. Views listed here are found by
     * id; the others are found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_transfer_alarm_setting_item_station_name_end_barrier, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView stationName;
    // listeners
    public final IndexClickListener mCallback1;

    public RouteEvtaTecSettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, indices 0 to 5, before the private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RouteEvtaTecSettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 go to the base class, which owns displayTimeView, settingMinuteButton and
        // absentView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        Barrier stationNameEndBarrier = (Barrier) bindings[5];
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.container.setTag(null);
        this.stationName = (android.widget.TextView) bindings[1];
        this.stationName.setTag(null);
        this.displayTimeView.setTag(null);
        this.settingMinuteButton.setTag(null);
        this.absentView.setTag(null);
        // Registers this binding on the root view so it can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones before this body runs.
        // invalidateAll replaces that with bit 2 alone, so the first executeBindings binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, yet it also passes the 0b101 test in executeBindings. A full
                // rebind therefore refreshes both the model values and the click listener.
                mDirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work is only this binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItemData(EvtaTecSettingItem.Listener ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 1 matches neither 0b101 nor 0b100 in executeBindings, so a new listener changes
            // no view.
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setSelectedItemData(EvtaTecSettingItemUiModel SelectedItemData) {
        this.mSelectedItemData = SelectedItemData;
        synchronized(this) {
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 40 are cast to their types, and the cast throws ClassCastException on a wrong
        // type. Any other id returns false.
        if (1 == variableId) {
            setItemData((EvtaTecSettingItem.Listener) variable);
        }
        else if (40 == variableId) {
            setSelectedItemData((EvtaTecSettingItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter running during binding therefore
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DimensionValue.ResourceDimension containerHorizontalPadding = null;
        UiText selectedItemDataDisplayTime = null;
        UiText selectedItemDataSettingMinute = null;
        boolean selectedItemDataIsDisplayTimeAbsent = false;
        boolean displayTimeNotNull = false;
        EvtaTecSettingItemUiModel selectedItemData = mSelectedItemData;
        UiText selectedItemDataStationName = null;

        // Example: after setSelectedItemData only, dirtyFlags is 0b001, and 0b001 & 0b101 is
        // nonzero, so the model is read. After setItemData only, 0b010 & 0b101 is zero and this
        // block is skipped. A null model leaves every text null and every boolean false.
        if ((dirtyFlags & 0b101) != 0) {

                if (selectedItemData != null) {
                    // read selectedItemData.isDisplayTimeAbsent
                    selectedItemDataIsDisplayTimeAbsent = selectedItemData.isDisplayTimeAbsent;
                    // read selectedItemData.isDisplayTimeAbsent ? @dimen/margin_large : @dimen/margin_small
                    containerHorizontalPadding = selectedItemDataIsDisplayTimeAbsent ? new DimensionValue.ResourceDimension(R.dimen.margin_large) : new DimensionValue.ResourceDimension(R.dimen.margin_small);
                    // read selectedItemData.settingMinute
                    selectedItemDataSettingMinute = selectedItemData.settingMinute;
                    // read selectedItemData.stationName
                    selectedItemDataStationName = selectedItemData.stationName;
                    // read selectedItemData.displayTime
                    selectedItemDataDisplayTime = selectedItemData.displayTime;
                }
                // read selectedItemData.displayTime != null
                if (selectedItemDataDisplayTime != null) {
                    displayTimeNotNull = true;
                }
        }
        // A null displayTime hides both displayTimeView and settingMinuteButton. absentView
        // follows isDisplayTimeAbsent on its own, and that same flag picks margin_large padding
        // over margin_small.
        if ((dirtyFlags & 0b101) != 0) {
            UtilsKt.setHorizontalPadding(this.container, containerHorizontalPadding);
            BindingAdapters.setUiText(this.stationName, selectedItemDataStationName);
            UtilsKt.setVisibleOrGone(this.displayTimeView, displayTimeNotNull);
            BindingAdapters.setUiText(this.displayTimeView, selectedItemDataDisplayTime);
            UtilsKt.setVisibleOrGone(this.settingMinuteButton, displayTimeNotNull);
            BindingAdapters.setUiText(this.settingMinuteButton, selectedItemDataSettingMinute);
            UtilsKt.setVisibleOrGone(this.absentView, selectedItemDataIsDisplayTimeAbsent);
        }
        if ((dirtyFlags & 0b100) != 0) {
            this.settingMinuteButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change triggers a rebind.
        return false;
    }

    // callback impls
    @Override
    public final void onIndexSelected(int arg0) {
        // localize variables for thread safety
        EvtaTecSettingItem.Listener listener = mItemData;
        // The index argument is ignored, and a null listener makes the click do nothing. The
        // single read of mItemData keeps the null check and the call on the same object.
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onSettingClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItemData
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
    flag mapping end*/
}
