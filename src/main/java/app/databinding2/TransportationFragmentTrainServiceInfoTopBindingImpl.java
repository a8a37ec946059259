/*
 * Binds the train service info top screen: a FrameLayout root, a recycler from slot 2 handed to
 * TalraTecTopBinding, and an extended floating action button whose click listener is attached
 * once. The binding acts as its own IndexSelectionListener, and onIndexSelected reads the current
 * view model and asks it to fetch again. setViewModel only records bit 0x1, because the view model
 * is looked up when the callback runs rather than at bind time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;
import ui.listeners.IndexClickListener;

public final class TransportationFragmentTrainServiceInfoTopBindingImpl extends TalraTecTopBinding implements IndexClickListener.IndexSelectionListener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.train_service_info_top_recycler, 2);
    }

    public final FrameLayout mboundView0;
    public final ExtendedFloatingActionButton mboundView1;
    public final IndexClickListener clickListener;

    public long dirtyFlags = -1;

    public TransportationFragmentTrainServiceInfoTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TransportationFragmentTrainServiceInfoTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ExtendedFloatingActionButton) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its selection listener and source id 1, before invalidateAll,
        // so the first pass has a listener to attach.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TalraTecTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        TalraTecTopViewModel viewModel = this.viewModel;
        // If no view model is set yet, the call does nothing.
        if (viewModel == null) {
            return;
        }

        // Each call runs both fetches in this order, and sourceId is not checked.
        viewModel.mightFetchMyStationTalraTec();
        viewModel.fetchAroundTalraTec();

        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TalraTecTopViewModel) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll's bit 0x2 attaches the listener. A new view model (0x1) needs no
        // rebind, since onIndexSelected reads this.viewModel each time it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so this always returns false.
        return false;
    }
}
