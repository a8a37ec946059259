/*
 * Binds the my-page top screen to a MyPageTopViewModel through two included child bindings: a text
 * button fed from the button LiveData and a loading layout fed from the share-event state.
 * Clicking the button calls refresh on the view model. Each change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears those bits, passes new models to the
 * children as the bits require, and then runs both children's bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to both children.
 */
package app.mypage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;

import ui.binding.MultiSectionLayoutBase;
import ui.binding.TextButtonBinding;
import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import app.ui.solmeza.SolmeZaListOpenButtonUiModel;

public final class MyPageTopBinding extends MyPageTopBaseBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change reported by the button binding, 0x2 a button LiveData change, 0x4 a
     * new view model and 0x8 a full invalidate.
     */
    public long mDirtyFlags;
    public final IndexClickListener clickListener;
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout frameLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slots 1 and 2 under the root frame hold the two included layouts; slot 3, the recycler,
        // is found by id.
        sIncludes.setIncludes(0, new String[]{"route_clip_list_open_button_view", "loading_layout"}, new int[]{1, 2}, new int[]{R.layout.route_clip_list_open_button_view, R.layout.loading_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_page_recycler, 3);
    }

    public MyPageTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyPageTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextButtonBinding) bindings[1]);
        mDirtyFlags = -1L;

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) bindings[2];
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.solmeZaButton);

        root.setTag(R.id.dataBinding, this);
        // The listener always reports index 1, and onIndexSelected does not check the index.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        solmeZaButton.invalidateAll();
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
        // Pending work in either child counts as pending here.
        if (solmeZaButton.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included button binding and field 1 is the button LiveData
                // registered in executeBindings.
                return onChangeSolmeZaButton((TextButtonBinding) object, fieldId);
            case 1:
                return onChangeViewModelButtonUiModel((LiveData<SolmeZaListOpenButtonUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSolmeZaButton(TextButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonUiModel(LiveData<SolmeZaListOpenButtonUiModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        solmeZaButton.setLifecycleOwner(lifecycleOwner);
        // Both children observe LiveData, so they need the same owner as this screen.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MyPageTopViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MyPageTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means changes made during binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        MyPageTopViewModel vm = this.viewModel;
        SolmeZaListOpenButtonUiModel buttonUiModel = null;
        StatusViewModel shareEventState = null;
        // Mask 0xe covers the LiveData, view-model and invalidate bits, so a 0x1-only change from
        // the button binding skips this block and leaves the children's models as they are.
        if ((dirtyFlags & 0xe) != 0) {
            if ((dirtyFlags & 0xc) != 0 && vm != null) {
                shareEventState = vm.getShareEventState();
            }
            LiveData<SolmeZaListOpenButtonUiModel> buttonLiveData = null;
            if (vm != null) {
                buttonLiveData = vm.getButtonUiModel();
            }
            // Slot 1 is re-registered so a new view model's LiveData replaces the old observer;
            // null stops observing.
            updateLiveDataRegistration(1, buttonLiveData);
            if (buttonLiveData != null) {
                buttonUiModel = buttonLiveData.getValue();
            }
        }
        // When the button LiveData emits, only 0x2 is set; it passes 0xe but not 0xc, so the
        // button gets the new value while the loading layout keeps its model.
        if ((dirtyFlags & 0xc) != 0) {
            this.loadingLayout.setViewModel(shareEventState);
        }
        if ((dirtyFlags & 0xe) != 0) {
            this.solmeZaButton.setViewModel(buttonUiModel);
        }
        if ((dirtyFlags & 0x8) != 0) {
            // The listener never changes, so it is attached only on a full invalidate.
            this.solmeZaButton.setOnClickListener(clickListener);
        }
        // Children run their bindings after they have received their new models.
        executeBindingsOn(this.solmeZaButton);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        MyPageTopViewModel vm = this.viewModel;
        boolean hasVm = vm != null;
        if (hasVm) {
            // Clicks do nothing while no view model is set.
            vm.refresh();
        }
    }
}
