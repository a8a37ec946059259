/*
 * Binds a button-and-list layout to a RouteDetourSettingViewModel. The button is enabled from
 * hasCheckedSection and gets its icon from premiumIconResId, both read from the value of the view
 * model's combined-state LiveData. Setting the view model, or a change of that LiveData, sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings then reads the state once and pushes
 * it to the button. The button's click listener wraps this binding, and its onIndexSelected starts
 * a DetourSettingDetourRunner in the view model's coroutine scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.route.detail.DetourSettingDetourRunner;
import app.route.detail.RouteDetourSettingUiModel;
import app.route.detail.RouteDetourSettingViewModel;
import text.search.BindingAdapters;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteDetourSettingBinding extends ButtonListBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Only the recycler is found by id, at slot 2. Slots 0 and 1 hold the root layout and the
     * button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.route_detour_setting_section_recycler, 2);
    }

    @NonNull
    public final IndexClickListener clickListener;

    public RouteDetourSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private RouteDetourSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[1],
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        setRootTag(root);

        // Source id 1 is the only id built here, so onIndexSelected never needs to read its
        // argument.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 means the combined-state LiveData changed, 0x2 means the view model
            // was replaced, and 0x4 means a full refresh. Bit 0x4 alone also makes executeBindings
            // attach the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the one variable this binding takes. Any other id returns false and changes
        // nothing.
        if (45 == variableId) {
            setItems((RouteDetourSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItems(@Nullable RouteDetourSettingViewModel Items) {
        this.items = Items;
        synchronized (this) {
            // Setting 0x2 is enough for the 0x7 mask in executeBindings to re-read the combined
            // state from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the combined-state LiveData that executeBindings registers.
                return onChangeItemsCombinedState((LiveData<RouteDetourSettingUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsCombinedState(LiveData<RouteDetourSettingUiModel> ItemsCombinedState, int fieldId) {
        // Only field id 0, a change of the whole value, marks bit 0x1. Other ids return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while binding
            // runs therefore sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemsCombinedStateValuePremiumIconResId = 0;
        RouteDetourSettingViewModel items = this.items;
        RouteDetourSettingUiModel ItemsCombinedStateValue = null;
        boolean ItemsCombinedStateValueHasCheckedSection = false;
        LiveData<RouteDetourSettingUiModel> ItemsCombinedState = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (items != null) {
                    // read items.getCombinedState()
                    ItemsCombinedState = (LiveData) items.getCombinedState();
                }
            // Registering on every pass moves the observer to the current LiveData. With a null
            // view model, null is passed and the old observer is dropped.
            updateLiveDataRegistration(0, ItemsCombinedState);


            if (ItemsCombinedState != null) {
                // read items.getCombinedState().getValue()
                ItemsCombinedStateValue = ItemsCombinedState.getValue();
            }


            // With no view model or no value yet, the button ends up disabled and is given icon
            // resource 0.
            if (ItemsCombinedStateValue != null) {
                // read items.getCombinedState().getValue().hasCheckedSection
                ItemsCombinedStateValueHasCheckedSection = ItemsCombinedStateValue.hasCheckedSection;
                // read items.getCombinedState().getValue().premiumIconResId
                ItemsCombinedStateValuePremiumIconResId = ItemsCombinedStateValue.premiumIconResId;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setEnabled(ItemsCombinedStateValueHasCheckedSection);
            BindingAdapters.setIconRes(this.button, ItemsCombinedStateValuePremiumIconResId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full refresh, because the listener object never changes.
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // items != null
        boolean itemsJavaLangObjectNull = false;
        // items
        final RouteDetourSettingViewModel items = this.items;

        itemsJavaLangObjectNull = (items) != null;
        if (itemsJavaLangObjectNull) {
            // items.getCombinedState()
            LiveData<RouteDetourSettingUiModel> itemsCombinedState = (LiveData) items.getCombinedState();
            // items.getCombinedState().getValue()
            RouteDetourSettingUiModel itemsCombinedStateValue = itemsCombinedState.getValue();
            // When the state has no value, no coroutine is started and the click does nothing.
            if (itemsCombinedStateValue != null) {
                // items.getCombinedState().getValue().showDetourSearchInduction
                boolean itemsCombinedStateValueShowDetourSearchInduction = itemsCombinedStateValue.showDetourSearchInduction;
                // Runs the detour from the view model's scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(items), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new DetourSettingDetourRunner(itemsCombinedStateValueShowDetourSearchInduction, items).run($completion));
            }
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates to DataBindingUtil, which creates the binding class that matches the view's
     * layout.
     */
    public static RouteDetourSettingBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
