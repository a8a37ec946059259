/*
 * Binds the dress edit screen to a DressEditViewModel. Its hasSelected LiveData enables the save
 * button, its download state drives the included loading layout, and a save click launches
 * clickDeleteCoroutine in the view model's scope. dirtyFlags uses bit 1 for a hasSelected change,
 * bit 2 for a new view model and bit 4 for a full invalidate; executeBindings clears it and
 * updates only what those bits reach.
 */
package dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import app.dress4.ClickDeleteCoroutineKt;
import clicklisteners.PositionClickListener;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DressEditBinding extends DressEditBindingBase implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Created with id 1 and attached to the save button on a full invalidate pass.
     */
    public final PositionClickListener onClickListener;
    public final MultiSectionLayoutBase loadingLayoutBinding;
    public long dirtyFlags;

    public DressEditBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root, the save button, the included loading layout, the recycler and the
        // divider.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    // The layout's views are mapped once and shared by all bound fields.
    private DressEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[1], (View) bindings[4], (RecyclerView) bindings[3]);
        // invalidateAll at the end replaces this with 4 for the first pass.
        this.dirtyFlags = -1L;
        this.saveButton.setTag(null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[2];
        this.loadingLayoutBinding = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingLayoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(DressEditViewModel dressEditViewModel) {
        this.viewModel = dressEditViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read hasSelected and the download state.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onPositionClicked(int index) {
        // The index is not checked because only one listener exists, and without a view model the
        // click is dropped. Otherwise the coroutine runs in viewModelScope with the default start,
        // so it is cancelled along with that scope.
        DressEditViewModel dressEditViewModel = this.viewModel;
        if (dressEditViewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(dressEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClickDeleteCoroutineKt.clickDeleteCoroutine(dressEditViewModel, continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is applied; other ids return false.
        if (45 == variableId) {
            setViewModel((DressEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        StatusViewModel statusViewModel;
        boolean z;
        // Copied and cleared under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DressEditViewModel dressEditViewModel = this.viewModel;
        LiveData liveData = null;
        if ((j & 7) != 0) {
            // The download state is fetched only for bits 2 or 4; a hasSelected update alone (j =
            // 1) leaves the loading layout as it is.
            statusViewModel = (j & 6) != 0 ? dressEditViewModel != null ? dressEditViewModel.getDownloadState() : null : null;
            if (dressEditViewModel != null) {
                liveData = dressEditViewModel.getHasSelected();
            }
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing or null Boolean into false, so the save button stays
            // disabled until hasSelected holds true.
            z = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        } else {
            statusViewModel = null;
            z = false;
        }
        if ((j & 7) != 0) {
            this.saveButton.setEnabled(z);
        }
        if ((j & 4) != 0) {
            this.saveButton.setOnClickListener(this.onClickListener);
        }
        if ((j & 6) != 0) {
            this.loadingLayoutBinding.setViewModel(statusViewModel);
        }
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Falls back to the loading layout's pending state when this mask is clear.
        return this.loadingLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is needed, since it reaches every block in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.loadingLayoutBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasSelected((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHasSelected(LiveData liveData, int i) {
        // Only whole-value changes (field id 0) of hasSelected set bit 1 and request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        // loading_layout is included under the root and binds at slot 2; the recycler and divider
        // are id-only slots 3 and 4.
        includedLayouts2.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.dress_edit_recycler, 3);
        viewIdMap.put(R.id.dress_edit_divider, 4);
    }

    /**
     * Returns the binding for an inflated root view, letting DataBindingUtil create it when
     * needed.
     */
    public static DressEditBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
