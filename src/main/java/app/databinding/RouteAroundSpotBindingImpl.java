/*
 * Binds a row of six category buttons to a map from category to button model, and to an enabled
 * flag. Each setter records in mDirtyFlags which input changed and requests a rebind.
 * executeBindings takes and clears the flags under the lock and reads the map and the flag only
 * when their bits are set. It then pushes each model into its included button binding, toggles the
 * visibility of two buttons, and runs all six included bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner forward to all six includes, so they stay in step with this binding.
 */
package app.databinding;

import ui.binding.ImageViewBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

import java.util.Map;

import app.maptop.around.AroundCategory;
import status.model.IconButtonUiModel;

@SuppressWarnings("unchecked")
public final class RouteAroundSpotBindingImpl extends RouteFlagBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the button row, 2 to 7 are the includes, and 8 is the
        // title found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // All six includes share one layout and sit inside slot 1. Their slot order 2 to 7 fixes
        // which category each one shows in executeBindings().
        sIncludes.setIncludes(1, 
            new String[] {"vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.vertical_circle_icon_text_button, R.layout.vertical_circle_icon_text_button,
                R.layout.vertical_circle_icon_text_button, R.layout.vertical_circle_icon_text_button,
                R.layout.vertical_circle_icon_text_button, R.layout.vertical_circle_icon_text_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_detail_around_spot_title, 8);
    }
    /**
     * Bit 0x1 marks a new map, 0x2 a new enabled value, and 0x4 a full rebind from invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * Each field's number is its slot in the bindings array, and that slot decides which category
     * model it gets in executeBindings.
     */
    public final ImageViewBinding mboundView2;
    public final ImageViewBinding mboundView3;
    public final ImageViewBinding mboundView4;
    public final ImageViewBinding mboundView5;
    public final ImageViewBinding mboundView6;
    public final ImageViewBinding mboundView7;

    public RouteAroundSpotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RouteAroundSpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // each included binding is marked as contained in this one
        this.mboundView2 = (ImageViewBinding) bindings[2];
        // Each include is null-checked here, but invalidateAll(), hasPendingBindings(), setLifecycleOwner and executeBindings() call all six
        // without a check, so every slot must hold a binding.
        if (this.mboundView2 != null) {
            this.setContainedBinding(mboundView2);
        }
        this.mboundView3 = (ImageViewBinding) bindings[3];
        if (this.mboundView3 != null) {
            this.setContainedBinding(mboundView3);
        }
        this.mboundView4 = (ImageViewBinding) bindings[4];
        if (this.mboundView4 != null) {
            this.setContainedBinding(mboundView4);
        }
        this.mboundView5 = (ImageViewBinding) bindings[5];
        if (this.mboundView5 != null) {
            this.setContainedBinding(mboundView5);
        }
        this.mboundView6 = (ImageViewBinding) bindings[6];
        if (this.mboundView6 != null) {
            this.setContainedBinding(mboundView6);
        }
        this.mboundView7 = (ImageViewBinding) bindings[7];
        if (this.mboundView7 != null) {
            this.setContainedBinding(mboundView7);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both masks 0x5 and 0x6 contain, so the next pass reads the
                // map and the flag and rebinds every button.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        // The six includes are invalidated first, and this binding's own pass then runs them
        // through executeBindingsOn.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the six includes has unflushed changes.
        // The checks stop at the first true result.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setTimeTableMap(Map<AroundCategory, IconButtonUiModel> TimeTableMap) {
        // Stores the map in the inherited field, sets bit 0x1 and notifies property id 46, the
        // same id that setVariable routes here. A null map is accepted, and every button then gets
        // a null model.
        this.timeTableMap = TimeTableMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
    @Override
    public final void setEnabled(java.lang.Boolean Enabled) {
        // A null value is stored as is, and executeBindings unboxes it to false.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so all six observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 46 goes to the map setter and id 20 to the enabled setter. Any other id returns false
        // and leaves state unchanged. A value of the wrong type fails the cast.
        if (46 == variableId) {
            setTimeTableMap((Map<AroundCategory, IconButtonUiModel>) variable);
        }
        else if (20 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter called during this pass
        // therefore sets fresh bits and requests another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconButtonUiModel timeTableMapVelviVex = null;
        IconButtonUiModel timeTableMapCONVENIENCE = null;
        Map<AroundCategory, IconButtonUiModel> timeTableMap = this.timeTableMap;
        java.lang.Boolean enabled = this.enabled;
        IconButtonUiModel timeTableMapPARKING = null;
        IconButtonUiModel timeTableMapPopularSpot = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        IconButtonUiModel timeTableMapHOTEL = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled1 = false;
        IconButtonUiModel timeTableMapOTHER = null;

        // Mask 0x5 means a new map or a full rebind. Example: after only setEnabled(true) the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the map is not read and the buttons keep their
        // models.
        if ((dirtyFlags & 0x5L) != 0) {
                if (timeTableMap != null) {
                    // read timeTableMap[COIN_LOCKER]
                    timeTableMapVelviVex = timeTableMap.get(AroundCategory.COIN_LOCKER);
                    // read timeTableMap[CONVENIENCE]
                    timeTableMapCONVENIENCE = timeTableMap.get(AroundCategory.CONVENIENCE);
                    // read timeTableMap[PARKING]
                    timeTableMapPARKING = timeTableMap.get(AroundCategory.PARKING);
                    // read timeTableMap[POPULAR_SPOT]
                    timeTableMapPopularSpot = timeTableMap.get(AroundCategory.POPULAR_SPOT);
                    // read timeTableMap[HOTEL]
                    timeTableMapHOTEL = timeTableMap.get(AroundCategory.HOTEL);
                    // read timeTableMap[OTHER]
                    timeTableMapOTHER = timeTableMap.get(AroundCategory.OTHER);
                }
        }
        // safeUnbox turns a null Boolean into false. A null flag therefore gives false for the
        // first value and true for its negation.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            androidxDatabindingViewDataBindingSafeUnboxEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A key missing from the map, or a null map, gives that button a null model.
            this.mboundView2.setViewModel(timeTableMapPopularSpot);
            this.mboundView3.setViewModel(timeTableMapHOTEL);
            this.mboundView4.setViewModel(timeTableMapCONVENIENCE);
            this.mboundView5.setViewModel(timeTableMapPARKING);
            this.mboundView6.setViewModel(timeTableMapVelviVex);
            this.mboundView7.setViewModel(timeTableMapOTHER);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // root views of the included bindings
            ViewExtensionsKt.setVisible(this.mboundView5.getRoot(), androidxDatabindingViewDataBindingSafeUnboxEnabled);
            ViewExtensionsKt.setVisible(this.mboundView6.getRoot(), androidxDatabindingViewDataBindingSafeUnboxEnabled1);
        }
        // The includes are executed on every pass, even when no bit applied here, so their own
        // pending changes still flush.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }

}
