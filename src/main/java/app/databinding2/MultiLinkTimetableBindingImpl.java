/*
 * Binds a layout that has a toolbar, a recycler, a footer divider and one button, and turns a
 * press of that button into a coroutine on the bound view model. The button gets a single
 * IndexClickListener that has this binding as its selection listener, and onIndexSelected launches
 * MultiLinkDoneEmitter in the view model's scope. dirtyFlags uses two bits: 1 after setViewModel
 * and 2 after invalidateAll. executeBindings acts only on bit 2, so setting a view model changes
 * no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.timetable.multilink.MultiLinkDoneEmitter;
import app.timetable.multilink.MultiLinkTimetableLinkSelectViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiLinkTimetableBindingImpl extends RecyclerButtonBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Maps layout ids to slots of the array that mapBindings fills. The root and the button are
     * found by their layout tags at slots 0 and 1 instead.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final IndexClickListener clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.toolbar_divider, 3);
        sparseIntArray.put(R.id.multi_link_timetable_available_link_recycler, 4);
        sparseIntArray.put(R.id.footer_button_divider, 5);
    }

    public MultiLinkTimetableBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 root, 1 button, 2 toolbar, 3 toolbar divider, 4 recycler, 5 footer divider.
        // There are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private MultiLinkTimetableBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[5], (RecyclerView) objArr[4], (MaterialButton) objArr[1], (View) objArr[3]);
        // Only checks the view type; the binding keeps no reference to the toolbar.
        Toolbar toolbar = (Toolbar) objArr[2];
        // With all bits set, the binding reports pending work until invalidateAll below narrows
        // the flags to 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.button.setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Created once here and attached to the button in executeBindings. This binding is passed
        // as its selection listener.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MultiLinkTimetableLinkSelectViewModel multiLinkTimetableLinkSelectViewModel) {
        this.viewModel = multiLinkTimetableLinkSelectViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * The source id is ignored, so every press is handled the same way. The view model is read at
     * click time, so a later setViewModel takes effect without a rebind. With no view model the
     * press does nothing.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        MultiLinkTimetableLinkSelectViewModel multiLinkTimetableLinkSelectViewModel = this.viewModel;
        boolean hasViewModel = true;
        if (multiLinkTimetableLinkSelectViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(multiLinkTimetableLinkSelectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MultiLinkDoneEmitter(multiLinkTimetableLinkSelectViewModel).invoke(continuation));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings checks, so the click listener is attached on
            // the first pass after construction.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No LiveData or observable is registered, so there is nothing to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (45 == variableId) {
            setViewModel((MultiLinkTimetableLinkSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the same lock that setters use. A change flagged
            // during this pass is therefore kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }
}
