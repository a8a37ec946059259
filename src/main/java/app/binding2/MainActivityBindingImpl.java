/*
 * Binds MainActivityViewModel to two included vertical_icon_text_button bindings. A status
 * LiveData enables or disables both, and a shortcut map LiveData supplies each child's
 * ButtonStateViewModel. executeBindings() reads both LiveData values and registers each under a
 * local id, so onFieldChange() can set the matching dirty bit when it emits. Bits 0x1 and 0x2 come
 * from child changes, 0x4 and 0x8 from the LiveData, 0x10 from setViewModel() and 0x20 from
 * invalidateAll(). Children are invalidated, executed, checked for pending work and given the
 * lifecycle owner together with the parent.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import route.top.LanraZoType;
import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import java.util.EnumMap;
import status.model.ButtonStateViewModel;
import ui.binding.ViewStateBindingBase;
import androidx.lifecycle.LifecycleOwner;

public final class MainActivityBindingImpl extends MainViewBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 32, the "all"
     * bit.
     */
    public long dirtyFlags = -1;

    static {
        // Two includes of the same layout under the root, stored in slots 1 and 2 of the views
        // array, which go to the base constructor; 3 is the slot count.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[]{"vertical_icon_text_button", "vertical_icon_text_button"},
                new int[]{1, 2},
                new int[]{R.layout.vertical_icon_text_button,
                        R.layout.vertical_icon_text_button});
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includedLayouts, null));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings,
                root,
                ((ViewStateBindingBase) views[1]),
                ((ViewStateBindingBase) views[2]));
        ((ConstraintLayout) views[0])
                .setTag(null);
        // Each non-null child is registered as contained, so its rebind requests go through this
        // binding.
        if (this.firstView != null) {
            setContainedBinding(this.firstView);
        }
        if (this.secondView != null) {
            setContainedBinding(this.secondView);
        }
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 sets the model; other ids return false.
        if (45 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        boolean enabled = false;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change flagged while executeBindings() runs sets bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainActivityViewModel viewModel = this.viewModel;

        StatusViewModel.Status status0Get = null;
        LiveData status = null;
        EnumMap shortcutActionViewModelMap0Get = null;
        LiveData shortcutActionViewModelMap = null;
        StatusViewModel screenOpener = null;

        ButtonStateViewModel viewModelParam1 = null;
        ButtonStateViewModel viewModelParam2 = null;
        // 60 is the union of 52 and 56, so the reads are skipped only when no status, map, model
        // or full-rebind bit is set. For example, a status emission alone (0x4) enters the 52
        // block but not the 56 block.
        if ((dirtyFlags & 60L) != 0) {
            if ((dirtyFlags & 52L) != 0) {
                if (viewModel != null) {
                    screenOpener = viewModel.screenOpener;
                }else {
                    screenOpener = null;
                }
                if (screenOpener != null) {
                    status = screenOpener.status;
                }
                // Local id 2 here is the id onFieldChange() routes to onChangeViewModelScreenOpenerStatus,
                // which sets 0x4.
                updateLiveDataRegistration(2, status);


                if (status != null) {
                    status0Get = (StatusViewModel.Status) status.getValue();
                }else {
                    status0Get = null;
                }
                if (status0Get != null) {
                    // enabled ends up true unless the status value is Loading; a null status or a
                    // null value also gives true. For example, when status holds Loading, enabled
                    // becomes false and both child roots are disabled.
                    enabled = status0Get instanceof StatusViewModel.Status.Loading;
                }
                enabled = !enabled;
            }
            if ((dirtyFlags & 56L) != 0) {

                if (viewModel != null) {
                    shortcutActionViewModelMap = viewModel.shortcutActionViewModelMap;
                }else {
                    shortcutActionViewModelMap = null;
                }
                // Local id 3 routes emissions to the 0x8 bit in onFieldChange(). Passing a null
                // LiveData clears the registration under that id.
                updateLiveDataRegistration(3, shortcutActionViewModelMap);


                if (shortcutActionViewModelMap != null) {
                    shortcutActionViewModelMap0Get = (EnumMap) shortcutActionViewModelMap.getValue();
                }else {
                    shortcutActionViewModelMap0Get = null;
                }
                if (shortcutActionViewModelMap0Get != null) {
                    // MY_HOME feeds firstView and MY_OFFICE feeds secondView. A null map or a
                    // missing key leaves that child's model null.
                    viewModelParam2 = ((ButtonStateViewModel) shortcutActionViewModelMap0Get.get(LanraZoType.MY_OFFICE));
                    viewModelParam1 = ((ButtonStateViewModel) shortcutActionViewModelMap0Get.get(LanraZoType.MY_HOME));
                }
            }
        }
        // Bits 0x1 and 0x2 fall in neither 52 nor 56, so a change in a child alone skips these
        // blocks and only reaches executeBindingsOn below.
        if ((dirtyFlags & 52L) != 0) {
            this.firstView.getRoot().setEnabled(enabled);
            this.secondView.getRoot().setEnabled(enabled);
        }
        if ((dirtyFlags & 56L) != 0) {
            this.firstView.setViewModel(viewModelParam1);
            this.secondView.setViewModel(viewModelParam2);
        }
        // Children run after their models are set, so a model handed over above is applied in the
        // same pass.
        executeBindingsOn(this.firstView);
        executeBindingsOn(this.secondView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent.
        if (firstView.hasPendingBindings()) {
            return true;
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs, so earlier bits are dropped. 32 matches both 52 and
                // 56, which forces every block in executeBindings() to run.
                dirtyFlags = 32;
        }
        this.firstView.invalidateAll();
        this.secondView.invalidateAll();
        // requestRebind() comes last, after both children are invalidated, so the scheduled pass
        // finds every bit in place.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two children, 2 is the status LiveData and 3 is the shortcut
        // map; an unknown id returns false. Each handler reacts only to fieldId 0 and returns true
        // after setting its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstView((ViewStateBindingBase) object, fieldId);
            case 1 :
                return onChangeSecondView((ViewStateBindingBase) object, fieldId);
            case 2 :
                return onChangeViewModelScreenOpenerStatus((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShortcutActionViewModelMap((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstView(ViewStateBindingBase FirstView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondView(ViewStateBindingBase SecondView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenOpenerStatus(LiveData inStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortcutActionViewModelMap(LiveData inShortcutActionViewModelMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the parent's owner. The LiveData registered in executeBindings() is
        // observed only once an owner is set.
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);

    }
    @Override
    public final void setViewModel(MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
                // 0x10 falls in both 52 and 56, so the next executeBindings() re-reads status and shortcut map
                // from the new model.
                this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): firstView
        flag 1 (0x2L): secondView
        flag 2 (0x4L): viewModel.screenOpener.status
        flag 3 (0x8L): viewModel.shortcutActionViewModelMap
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
