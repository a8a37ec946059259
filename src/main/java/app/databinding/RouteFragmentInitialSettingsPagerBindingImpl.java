/*
 * Binds a ViewPager2 setup screen, with a tab layout and a next button, to an
 * InitialSettingsPagerViewModel. The view model's currentPageIndex StateFlow drives the pager's
 * current item. pageChangeListener writes the pager's item back into that same MutableStateFlow,
 * giving two-way binding. A separate pageIndexState LiveData supplies the int passed to the next
 * button's setText, and a button click calls onNextClicked. Both observables are registered inside
 * executeBindings as fields 0 and 1. Their changes come back through onFieldChange as dirty bits 1
 * and 2, which request another binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;
import ui.listeners.IndexClickListener;

public final class RouteFragmentInitialSettingsPagerBindingImpl extends InitialSettingsPagerBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Maps the tab layout's id to slot 3; it has no binding expression, so it is found by id.
     */
    public static final SparseIntArray TAB_IDS;

    // Writes the pager's current item back into the view model.
    public InverseBindingListener pageChangeListener = new InverseBindingListener() {
        @SuppressWarnings("unchecked")
        @Override
        public final void onChange() {
            final int selectedIndex = RouteFragmentInitialSettingsPagerBindingImpl.this.pager.getCurrentItem();
            final InitialSettingsPagerViewModel viewModel = RouteFragmentInitialSettingsPagerBindingImpl.this.viewModel;
            // With no view model, or a null flow, the pager change is dropped and the flow is not
            // written.
            if (viewModel != null) {
                final MutableStateFlow pageIndex = viewModel.getCurrentPageIndex();
                if (pageIndex != null)
                    pageIndex.setValue(selectedIndex);
            }
        }
    };

    // bit 1: page index flow, bit 2: page index state, bit 4: view model, bit 8: full rebind
    public long mDirtyFlags;

    public final IndexClickListener tabClickListener;

    static {
        TAB_IDS = new SparseIntArray();
        TAB_IDS.put(R.id.initial_settings_pager_tab, 3);
    }

    public RouteFragmentInitialSettingsPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, TAB_IDS));
    }

    private RouteFragmentInitialSettingsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become pager, nextButton and the tab layout in the superclass. Slot 0
        // is the root ConstraintLayout.
        super(bindingComponent, root, (ViewPager2) bindings[1], (MaterialButton) bindings[2], (TabLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.pager.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with id 1 and attached to nextButton on a full rebind, so next-button clicks
        // arrive in onIndexSelected.
        tabClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(InitialSettingsPagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int tabIndex) {
        InitialSettingsPagerViewModel viewModel = this.viewModel;
        // Every click that reaches here calls onNextClicked when a view model is set, whatever the
        // index.
        if (viewModel != null)
            viewModel.onNextClicked();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((InitialSettingsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final InitialSettingsPagerViewModel viewModel = this.viewModel;
        int currentPageIndex;
        int buttonText = 0;
        // 15 covers all four bits. 13 is bits 1, 4 and 8 (flow, view model, full) and selects
        // re-reading the StateFlow. 14 is bits 2, 4 and 8 and selects re-reading the LiveData.
        // Example: only the flow emits, so flags = 1; 1 & 13 = 1 updates the pager, and 1 & 14 = 0
        // leaves the button text as is.
        if ((dirtyFlags & 15) != 0) {
            int pageIndex;
            if ((dirtyFlags & 13) != 0) {
                StateFlow viewModelPageIndex = null;
                if (viewModel != null)
                    viewModelPageIndex = viewModel.getCurrentPageIndex();

                // Registers the flow as observed field 0 in place of any earlier one, so its
                // emissions reach onChangeViewModelPageIndex. A null flow clears the registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPageIndex);
                Integer unwrapStateFlowViewModelPageIndex;
                if (viewModelPageIndex != null)
                    unwrapStateFlowViewModelPageIndex = (Integer) viewModelPageIndex.getValue();
                else
                    unwrapStateFlowViewModelPageIndex = null;

                // safeUnbox turns a null flow or a null value into 0, so the pager falls back to
                // page 0.
                pageIndex = safeUnbox(unwrapStateFlowViewModelPageIndex);
            } else {
                pageIndex = 0;
            }

            if ((dirtyFlags & 14) != 0) {
                LiveData viewModelPageIndexState = null;
                if (viewModel != null)
                    viewModelPageIndexState = viewModel.getPageIndexState();

                // The LiveData is observed as field 1. LiveData observation only takes effect once
                // a lifecycle owner is set on the binding.
                updateLiveDataRegistration(1, viewModelPageIndexState);
                Integer unwrapLiveDataViewModelPageIndexState;
                if (viewModelPageIndexState != null)
                    unwrapLiveDataViewModelPageIndexState = (Integer) viewModelPageIndexState.getValue();
                else
                    unwrapLiveDataViewModelPageIndexState = null;

                // A null LiveData or a null value gives 0.
                buttonText = safeUnbox(unwrapLiveDataViewModelPageIndexState);
            }

            currentPageIndex = pageIndex;
        } else {
            // Reached only when no bit is set, and then setCurrentItem below is skipped as well.
            currentPageIndex = 0;
        }

        // Example: only the LiveData changed, so flags = 2. 2 & 13 = 0, so the pager keeps its
        // item even though currentPageIndex was left at 0.
        if ((dirtyFlags & 13) != 0)
            this.pager.setCurrentItem(currentPageIndex);
        if ((dirtyFlags & 8) != 0) {
            // On a full rebind, the pager gets pageChangeListener so its current item is written
            // back to the flow, and nextButton gets its click listener.
            app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(pager, pageChangeListener);
            nextButton.setOnClickListener(tabClickListener);
        }

        if ((dirtyFlags & 14) != 0)
            this.nextButton.setText(buttonText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. The 13 and 14 masks both include it, so a full rebind re-reads both
            // observables.
            mDirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // index is the field id given at registration: 0 for the page-index StateFlow and 1 for
        // the page-index-state LiveData.
        switch (index) {
            case 0:
                return onChangeViewModelPageIndex((StateFlow) viewModel, fieldId);

            case 1:
                return onChangeViewModelPageIndexState((LiveData) viewModel, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeViewModelPageIndex(StateFlow viewModelPageIndex, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change for the flow. Marking bit 1 and returning true
            // requests a pass that re-reads only the flow path.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPageIndexState(LiveData viewModelPageIndexState, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 2 limits the next pass to the button-text path under mask 14.
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }

            default:
                return false;
        }
    }
}
