/*
 * Binds a station-selection view model to a layout that includes a loading section and a search
 * window as child bindings, plus a list container whose visibility follows the model's input
 * argument. The static tables tell mapBindings where the includes and the id-only recycler sit
 * among five slots. Setters set dirty bits, and executeBindings clears them, writes the child
 * models and container visibility, and then runs both children on every pass. Invalidation,
 * pending-binding checks and lifecycle owner changes are each passed on to both children.
 */
package app.databinding;

import ui.binding.MultiSectionLayoutBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg;

import app.moverecord.ui.MoveRecordEditSelectStationViewModel;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import ui.binding.ImageButtonEditBinding;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class MoveRecordEditSelectStationBinding extends RouteFragmentMoveRecordEditSelectStationBinding {

    /**
     * Sized for the five binding slots; only slots 0 and 1 declare includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 0 includes loading_layout, whose binding goes into slot 3, and slot 1
        // includes search_window, whose binding goes into slot 2.
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
        sIncludes.setIncludes(1, new String[]{"search_window"}, new int[]{2}, new int[]{R.layout.search_window});

        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no expressions, so mapBindings finds it by id and places it
        // in slot 4.
        sViewsWithIds.put(R.id.route_move_record_edit_select_station_recycler, 4);
    }

    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase mboundView3;
    public final ImageButtonEditBinding mboundView2;

    public MoveRecordEditSelectStationBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots cover the root, the list container, the two child bindings and the recycler.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MoveRecordEditSelectStationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[4] /* list_recycler */, (LinearLayout) bindings[1] /* list_container */);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView3 = (MultiSectionLayoutBase) bindings[3];
        // Makes this binding the container of the child, so the child is tied to this parent
        // binding.
        setContainedBinding(this.mboundView3);

        this.mboundView2 = (ImageButtonEditBinding) bindings[2];
        setContainedBinding(this.mboundView2);

        this.listContainer.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty, including both children, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public final void setViewModel(MoveRecordEditSelectStationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L /* 0b01 */;
        }
        // Notifies under id 45, the only id that setVariable accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, meaning no variable here matches it.
        if (45 == variableId) {
            setViewModel((MoveRecordEditSelectStationViewModel) variable);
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
            // Snapshot and clear under the lock so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean nodeListVisible = false;
        MoveRecordEditSelectStationViewModel viewModel = this.viewModel;
        long modelDirtyFlags = dirtyFlags & 3L;
        MoveRecordEditSelectStationInputArg inputArg = null;
        StatusViewModel status = null;
        SearchInputHandler searchInput;
        if (modelDirtyFlags != 0L) {
            if (viewModel != null) {
                // inputArg is read only from a non-null model; with no model it stays null, and
                // the list container is hidden.
                inputArg = viewModel.getInput();
                status = viewModel.getLoadingState();
                searchInput = viewModel.getSearchField();
            } else {
                status = null;
                searchInput = null;
            }
            if (inputArg != null) {
                // Only a non-null input argument can make the list container visible; for example,
                // a model whose getInput returns null gives nodeListVisible false.
                nodeListVisible = inputArg.getShouldShowDirectionNodeList();
            }
        } else {
            searchInput = null;
        }
        if (modelDirtyFlags != 0L) {
            // A null status or search input is passed to the children as is, whenever this binding
            // is dirty.
            this.mboundView3.setViewModel(status);
            this.mboundView2.setModel(searchInput);
            ViewExtensionsKt.setVisible(this.listContainer, nodeListVisible);
        }
        // The children run on every pass, even when this binding had nothing dirty, so their own
        // pending changes are applied as well.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true if this binding or either child has work, checked in that order.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the children too makes a full refresh reach the included layouts.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable field triggers a rebind.
        return false;
    }
}
