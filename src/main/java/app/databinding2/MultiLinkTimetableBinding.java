/*
 * Wires the footer button of a timetable filter screen to an EditFilterViewModel. Binding only
 * attaches one click listener to the button. A click comes back through onIndexSelected, which
 * starts the done coroutine in the view model's scope. The view model is read from mViewModel at
 * click time, so it can be set before or after the listener is attached.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.timetable.multilink.EditFilterViewModel;
import app.timetable.multilink.OnDoneClickCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiLinkTimetableBinding extends BookmarkListBinding implements IndexClickListener.IndexSelectionListener {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Created once in the constructor and attached to the button. It hands clicks back to this
     * binding through onIndexSelected.
     */
    public final IndexClickListener clickListener;

    public long dirtyFlags;

    static {
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.divider, 3);
        sViewIds.put(R.id.multi_link_timetable_filter_recycler, 4);
        sViewIds.put(R.id.footer_button_divider, 5);
    }

    public MultiLinkTimetableBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewIds));
    }

    private MultiLinkTimetableBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the divider, slot 1 the button, slot 5 the footer divider and slot 4 the
        // recycler. The toolbar in slot 2 is cast but not kept.
        super(bindingComponent, view, (View) bindings[3], (MaterialButton) bindings[1], (View) bindings[5], (RecyclerView) bindings[4]);
        Toolbar toolbar = (Toolbar) bindings[2];
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is built after super() so that it can refer to this; 1 is the source id it
        // reports back.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((EditFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on a full rebind.
        // Setting the view model sets bit 1 and does not re-attach it.
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // common.listener.ClickListener.ClickHandler
    public final void onIndexSelected(int sourceId) {
        // With no view model set, the click is ignored. Otherwise OnDoneClickCoroutine is launched
        // in the view model's scope, so it is cancelled when that view model is cleared.
        EditFilterViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnDoneClickCoroutine(viewModel, null));
        }
    }

    @Override
    public final void setViewModel(EditFilterViewModel editFilterViewModel) {
        this.mViewModel = editFilterViewModel;
        synchronized (this) {
            // Bit 1 is not part of the executeBindings check, so this rebind request leaves the
            // button as it is.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
