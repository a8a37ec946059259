/*
 * Binds the station-edit screen to a MyStationEditViewModel. The button is enabled from the view
 * model's hasStations LiveData, the included loading layout is driven by confirmEvent, and a
 * button click starts the delete action through onDeleteButtonClick. Each change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings reads and clears those bits, updates only
 * what the bits cover, and then runs the included layout's bindings.
 */
package app.mypage.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel;

import app.mystation.OnDeleteButtonClickCoroutineKt;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyPageFragmentMyStationEditBindingImpl extends MyStationEditBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a hasStations change, 0x2 a new view model and 0x4 a full invalidate.
     */
    public long mDirtyFlags;
    public final IndexClickListener clickListener;
    public final MultiSectionLayoutBase loadingLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 2 under the root holds the included loading_layout; slots 3 and 4, the list and the
        // divider, are found by id.
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_station_list, 3);
        sViewsWithIds.put(R.id.delete_button_divider, 4);
    }

    public MyPageFragmentMyStationEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyPageFragmentMyStationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (View) bindings[4], (RecyclerView) bindings[3]);
        // The value -1 marks everything dirty until invalidateAll narrows it to bit 0x4.
        mDirtyFlags = -1L;

        ((MaterialButton) bindings[1]).setTag(null);
        loadingLayout = (MultiSectionLayoutBase) bindings[2];
        setContainedBinding(loadingLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The listener always reports index 1, and onIndexSelected does not check the index.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the hasStations LiveData registered in executeBindings.
                return onChangeViewModelHasStationsLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasStationsLiveData(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same lifecycle owner so that its LiveData observers follow
        // this screen.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MyStationEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyStationEditViewModel vm = this.viewModel;
        Boolean hasStations = null;
        StatusViewModel confirmEvent = null;
        boolean enableButton = false;
        if ((dirtyFlags & 0x7) != 0) {
            // confirmEvent is read only for a new view model or a full invalidate. On a
            // hasStations-only pass (0x1) it stays null, which does no harm because the loading
            // layout is updated only under the same 0x6 mask.
            if ((dirtyFlags & 0x6) != 0 && vm != null) {
                confirmEvent = vm.confirmEvent;
            }
            LiveData<Boolean> hasStationsLiveData = null;
            if (vm != null) {
                hasStationsLiveData = vm.hasStations;
            }
            // Slot 0 is re-registered on every pass, so a new view model's LiveData replaces the
            // old observer.
            updateLiveDataRegistration(0, hasStationsLiveData);
            if (hasStationsLiveData != null) {
                hasStations = hasStationsLiveData.getValue();
            }
            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // hasStations holds true.
            enableButton = ViewDataBinding.safeUnbox(hasStations);
        }
        if ((dirtyFlags & 0x7) != 0) {
            this.button.setEnabled(enableButton);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // The listener never changes, so it is attached only on a full invalidate.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.loadingLayout.setViewModel(confirmEvent);
        }
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((MyStationEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        MyStationEditViewModel vm = this.viewModel;
        boolean hasVm = vm != null;
        if (hasVm) {
            // Clicks do nothing while no view model is set.
            OnDeleteButtonClickCoroutineKt.onDeleteButtonClick(vm);
        }
    }
}
