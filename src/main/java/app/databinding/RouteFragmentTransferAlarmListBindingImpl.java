/*
 * Binds a transfer alarm list screen: an included loading layout, an alarm icon and a RecyclerView
 * under a ConstraintLayout root. The view model supplies a status helper for the loading layout
 * and a Boolean LiveData that shows or hides the icon. Dirty bits: 0x1 means the observed LiveData
 * posted, 0x2 a new view model, 0x4 full invalidation. executeBindings registers the LiveData
 * under local field id 0 so that its posts come back through onFieldChange and set 0x1; it then
 * updates the icon and the included binding and always runs the included binding's pending work.
 * Lifecycle owner, invalidation and pending checks are forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListViewModel;
import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteFragmentTransferAlarmListBindingImpl extends EvtaTecListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final ImageView alarmIcon;
    public final MultiSectionLayoutBase loadingLayoutBinding;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll replaces this with 4.
     */
    public long dirtyFlags = -1L;

    static {
        // Four slots: 0 root, 1 alarm icon, 2 the included loading layout, 3 the recycler. The
        // include named loading_layout under the root fills slot 2 and uses
        // R.layout.loading_layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"loading_layout"}, new int[] {2}, new int[] {R.layout.loading_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.route_transfer_alarm_list_recycler, 3);
    }

    public RouteFragmentTransferAlarmListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private RouteFragmentTransferAlarmListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3]);
        loadingLayoutBinding = (MultiSectionLayoutBase) bindings[2];
        // Marks the included binding as contained in this one; its pending bindings are then run
        // from executeBindingsOn at the end of each pass.
        setContainedBinding(loadingLayoutBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        alarmIcon = (ImageView) bindings[1];
        alarmIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(EvtaTecListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 means a new view model, which refreshes both the helper and the icon.
            dirtyFlags |= 2L;
        }
        // 45 is the variable id used for the view model here and in setVariable.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((EvtaTecListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EvtaTecListViewModel viewModel = this.viewModel;
        StatusViewModel helper = null;
        boolean uiStateValue = false;
        // 7 matches any of the three bits, so the LiveData is read and re-registered whether it
        // posted, the model changed or everything was invalidated.
        if ((dirtyFlags & 7L) != 0L) {
            // The helper depends only on the model, so it is fetched for bits 2 or 4 but not when
            // only the LiveData posted.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                helper = viewModel.getHelper();
            }
            LiveData uiState;
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            } else {
                uiState = null;
            }
            // Registering under local id 0 moves the observer to the current LiveData, or drops it
            // when it is null, so later posts reach onFieldChange case 0.
            updateLiveDataRegistration(0, uiState);
            // safeUnbox turns a missing LiveData or a null value into false, which is what the
            // icon then receives.
            uiStateValue = ViewDataBinding.safeUnbox(uiState != null ? (Boolean) uiState.getValue() : null);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // With a null model, helper stays null and that null is passed on to the loading
            // layout.
            loadingLayoutBinding.setViewModel(helper);
        }
        if ((dirtyFlags & 7L) != 0L) {
            ViewExtensionsKt.setVisible(this.alarmIcon, uiStateValue);
        }
        // Runs on every pass so the included layout's own pending changes are applied together
        // with this one's.
        executeBindingsOn(loadingLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is matched by both the 7 and 6 masks; the included layout is invalidated as well
            // so both rebind in full.
            dirtyFlags = 4L;
        }
        loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeUiState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeUiState(LiveData uiState, int fieldId) {
        // fieldId 0 is the value change reported by the LiveData observer; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
