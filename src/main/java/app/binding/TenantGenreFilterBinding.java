/*
 * Binds a PoiTenantGenreFilterViewModel to a filter screen whose decision button is enabled only
 * while the view model's hasSelection LiveData is true. Dirty bit 1 marks a hasSelection change
 * and bit 2 a new view model. Bit 4 marks a full invalidation, which also attaches the click
 * listener. On a press, onIndexSelected turns the flagged genre items into a set of ids, or an
 * empty set when every item is flagged, and launches DecisionButtonCoroutine with it in the view
 * model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import listener.IndexClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.poi.tenantgenre.DecisionButtonCoroutine;
import app.poi.tenantgenre.PoiTenantGenreFilterViewModel;
import app.uiparam.FlaggedValue;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

public final class TenantGenreFilterBinding extends ToolbarListBinding implements IndexClickListener.IndexClickCallback {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final IndexClickListener mClickHandler;

    static {
        SparseIntArray mViewsWithIds = new SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        // All four helper views are found by id; apart from the root, only the button in slot 1 is
        // found by binding tag and has its tag cleared.
        mViewsWithIds.put(R.id.toolbar, 2);
        mViewsWithIds.put(R.id.divider, 3);
        mViewsWithIds.put(R.id.recycler_view, 4);
        mViewsWithIds.put(R.id.tenant_genre_filter_bottom_divider, 5);
    }

    public TenantGenreFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TenantGenreFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (RecyclerView) bindings[4], (MaterialButton) bindings[1],
                (View) bindings[5], (Toolbar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The index 1 given here returns to onIndexSelected, which ignores it.
        mClickHandler = new IndexClickListener(this, 1);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is hasSelection as registered in executeBindings.
                return onChangeViewModelHasSelection((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasSelection(LiveData<Boolean> ViewModelHasSelection, int fieldId) {
        // A change marks bit 1, which reruns only the enabled-state block and not the listener
        // wiring.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PoiTenantGenreFilterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PoiTenantGenreFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData viewModelHasSelection = null;
        PoiTenantGenreFilterViewModel viewModel = mViewModel;
        boolean containsStatus = false;
        // Any of bits 1, 2 or 4 rereads hasSelection, re-registers it at slot 0 and recomputes the
        // enabled state; a null LiveData or null value leaves the button disabled.
        if ((0x7L & dirtyFlags) != 0) {

            if (viewModel != null) {
                viewModelHasSelection = viewModel.getHasSelection();
            }
            updateLiveDataRegistration(0, viewModelHasSelection);

            containsStatus = ViewDataBinding.safeUnbox(viewModelHasSelection != null ? (Boolean) viewModelHasSelection.getValue() : null);
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.mButton.setEnabled(containsStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidation; the handler reads mViewModel at click time.
            this.mButton.setOnClickListener(mClickHandler);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        PoiTenantGenreFilterViewModel viewModel = mViewModel;
        // Starts as 1 (all flagged) and drops to 0 at the first item whose flag is false.
        int allSelected = 1;
        if ((viewModel != null)) {
            Iterable genreItems = (Iterable) viewModel.getGenreState().getValue();
            check: {
                // An empty collection skips the scan and counts as all flagged. For example, flags
                // true, false stop at the second item with allSelected 0, while true, true run out
                // of items and leave it at 1.
                if (!(genreItems instanceof Collection) || !((Collection) genreItems).isEmpty()) {
                    Iterator iterator = genreItems.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break check;
                        }
                    } while (((FlaggedValue) iterator.next()).flag);
                    allSelected = 0;
                }
            }
            Set selectedIds;
            if (allSelected != 0) {
                // every item is selected: pass an empty set
                selectedIds = kotlin.collections.SetsKt.emptySet();
            } else {
                // Rereads the LiveData and keeps the flagged items; if none is flagged the set is
                // empty too, the same as in the all-flagged case.
                Iterable items = (Iterable) viewModel.getGenreState().getValue();
                ArrayList selectedItems = new ArrayList<>();
                for (Object item : items) {
                    if (((FlaggedValue) item).flag) {
                        selectedItems.add(item);
                    }
                }
                // The initial capacity is the number of flagged items.
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                for (FlaggedValue value : (ArrayList<FlaggedValue>) selectedItems) {
                    // Each flagged item's value must be a String, or the cast throws.
                    ids.add((String) value.value);
                }
                // toSet removes duplicate ids; for example, flagged A, B, A yields {A, B}.
                selectedIds = CollectionsKt.toSet(ids);
            }
            DecisionButtonCoroutine decision = new DecisionButtonCoroutine(viewModel, selectedIds);
            // DecisionButtonCoroutine receives the view model and the chosen ids and runs on the
            // view model's scope, so it is cancelled along with that scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> decision.invoke(continuation));
        }
    }

    /**
     * Looks up or creates the binding for an inflated view through DataBindingUtil.
     */
    public static TenantGenreFilterBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
