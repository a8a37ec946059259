/*
 * Binds a timetable filter edit screen whose only dynamic behaviour is the footer button. A click
 * launches FilterEditDoneCoroutine for the current view model in its viewModelScope. setViewModel
 * stores the view model, but executeBindings reads no model values; it only attaches the click
 * listener on the invalidate-all pass, and the view model is read when the click happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.timetable.detail.FilterEditDoneCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimetableFilterEditBindingImpl extends TimetableFilterEditBinding implements IndexClickListener.IndexSelectionListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final IndexClickListener mCallback;

    @Override
    public final void setViewModel(TimetableFilterEditViewModel viewModel) {
        // Bit 0x1 is set, but no step in executeBindings checks it; the click handler reads this
        // field itself at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public TimetableFilterEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the footer button, and four views found by id in slots 2 to 5,
        // matching the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TimetableFilterEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.footerButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableFilterEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so work requested during binding starts another pass.
            mDirtyFlags = 0;
        }
        // Only invalidate-all (0x2) attaches the listener; a view model change alone (0x1) updates
        // no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.footerButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TimetableFilterEditViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the click is ignored. Each click launches its own coroutine, so
        // repeated clicks start separate runs.
        if (viewModelJavaLangObjectNull) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FilterEditDoneCoroutine(viewModel).invoke(continuation));
        }
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.timetable_filter_recycler, 4);
        sViewsWithIds.put(R.id.footer_button_divider, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so notifications are ignored.
        return false;
    }
}
