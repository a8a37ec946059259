/*
 * Binds a station list screen to a MyStationViewModel. The isEmpty LiveData switches between an
 * empty-state icon and the list, the view model's dialog manager drives an included loading
 * layout, and a button click emits either a show-list event or a limit-error event. Dirty bits 0x1
 * (isEmpty change), 0x2 (view model set) and 0x4 (full invalidate) decide which parts
 * executeBindings refreshes; onFieldChange and setViewModel set these bits and request a rebind.
 */
package app.mypage.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;

import ui.listeners.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.listitem.StatusViewModel;
import app.mystation.MyStationEmitEventCoroutineKt;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyStationFragmentBindingImpl extends MyStationFooterBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * The root slot includes loading_layout, mapped to slot 4 of five; no views are looked up by
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Index 1 listener on the button; its clicks reach onIndexSelected.
     */
    public final IndexClickListener clickListener;
    /**
     * 0x1 is the isEmpty LiveData, 0x2 the view model and 0x4 a full invalidate.
     */
    public long dirtyFlags;
    public final MultiSectionLayoutBase loadingLayoutBinding;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{4}, new int[]{R.layout.loading_layout});
    }

    public MyStationFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, null));
    }

    private MyStationFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 2 and 1 hold the button, the icon and the list.
        super(bindingComponent, view, (MaterialButton) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[4];
        this.loadingLayoutBinding = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.mypage.binding.MyStationFooterBinding
    public final void setViewModel(MyStationViewModel myStationViewModel) {
        // Bit 0x2 makes the next pass re-read isEmpty and hand the dialog manager to the loading
        // layout.
        this.viewModel = myStationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MyStationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int sourceId) {
        // A null view model ignores the click.
        MyStationViewModel myStationViewModel = this.viewModel;
        if (myStationViewModel != null) {
            List<MyStation> stationList = myStationViewModel.getMyStationList().getValue();
            // A null station list counts as zero entries.
            int size = stationList != null ? stationList.size() : 0;
            // Fewer than 10 stations open the list with the current value, which may be null; 10
            // or more raise the limit error carrying the count. Example: 9 stations give
            // ShowMyStationList, and 10 give ShowMyStationLimitErrorDialog(10).
            MyStationViewModel.UiEvent showMyStationList = size < 10 ? new MyStationViewModel.UiEvent.ShowMyStationList(myStationViewModel.getMyStationList().getValue()) : new MyStationViewModel.UiEvent.ShowMyStationLimitErrorDialog(size);
            MyStationEmitEventCoroutineKt.emitEvent(myStationViewModel, showMyStationList);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyStationViewModel myStationViewModel = this.viewModel;
        // 0x7 covers all bits, so any change re-reads isEmpty and re-registers it in slot 0.
        long emptyDirty = 7L & dirty;
        boolean isEmpty = false;
        StatusViewModel loadingState = null;
        boolean showList;
        if (emptyDirty != 0L) {
            LiveData isEmptyLiveData;
            if (myStationViewModel != null) {
                isEmptyLiveData = myStationViewModel.isEmpty();
            } else {
                isEmptyLiveData = null;
            }
            updateLiveDataRegistration(0, isEmptyLiveData);
            isEmpty = ViewDataBinding.safeUnbox(isEmptyLiveData != null ? (Boolean) isEmptyLiveData.getValue() : null);
            // The list is shown exactly when isEmpty is false; a null value unboxes to false, so
            // the list is shown and the icon hidden.
            showList = ViewDataBinding.safeUnbox(Boolean.valueOf(!isEmpty));
            // The dialog manager is fetched only when the view model changed or everything was
            // invalidated, not on an isEmpty change alone.
            if ((dirty & 6L) != 0L && myStationViewModel != null) {
                loadingState = myStationViewModel.getDialogManager();
            }
        } else {
            showList = false;
        }
        if ((4L & dirty) != 0L) {
            // The listener is attached only on a full invalidate.
            this.button.setOnClickListener(this.clickListener);
        }
        if (emptyDirty != 0L) {
            ViewExtensionsKt.setVisible(this.iconView, isEmpty);
            ViewExtensionsKt.setVisible(this.recyclerView, showList);
        }
        if ((dirty & 6L) != 0L) {
            // This uses the same 0x6 mask as the fetch, so the loading layout never gets the null
            // default from a pass that only changed isEmpty.
            this.loadingLayoutBinding.setViewModel(loadingState);
        }
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        return this.loadingLayoutBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches every mask, so the first pass binds everything.
            this.dirtyFlags = 4L;
        }
        this.loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only LiveData slot 0 with fieldId 0 sets bit 0x1; anything else returns false and
        // schedules no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its LiveData bindings follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
