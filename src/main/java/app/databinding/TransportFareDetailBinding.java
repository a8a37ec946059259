/*
 * Binds a fare-detail screen to one LiveData UI state held by the view model. The state's
 * hasGaldeBex flag sets the title's visibility, and its routeDetail text goes into emptyText. Bits
 * 0x1 (state changed), 0x2 (viewData set) and 0x4 (full invalidation) all fall in mask 7, so any
 * of them re-reads the state. A state change arrives through onFieldChange slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

import app.route.fare.RouteTransportFareDetailViewModel;
import app.route.fare.TransportFareDetailUiState;
import app.text.UiText;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportFareDetailBinding extends TabListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab, divider and recycler are id-mapped only. They are handed to the parent, but
        // nothing binds them here.
        sViewsWithIds.put(R.id.transport_fare_detail_fare_type_tab, 3);
        sViewsWithIds.put(R.id.transport_fare_detail_summary_divider, 4);
        sViewsWithIds.put(R.id.transport_fare_detail_route_recycler, 5);
    }

    public TransportFareDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TransportFareDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 3 is the tab layout, 2 the empty text, 5 the recycler, 4 the divider and 1 the
        // title.
        super(bindingComponent, root, (TabLayout) bindings[3], (TextView) bindings[2],
                (RecyclerView) bindings[5],
                (View) bindings[4],
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewData(RouteTransportFareDetailViewModel viewData) {
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewData((RouteTransportFareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteTransportFareDetailViewModel viewData = this.viewData;
        // These defaults apply when viewData, the LiveData or its value is null: the title is
        // hidden and emptyText is set to null.
        boolean viewDataStateHasGaldeBex = false;
        UiText viewDataStateRouteDetail = null;
        LiveData<TransportFareDetailUiState> viewDataState = null;
        TransportFareDetailUiState viewDataStateValue = null;

        if ((dirtyFlags & 7L) != 0L) {

                if (viewData != null) {
                    // read viewData.uiState
                    viewDataState = viewData.uiState;
                }
            // Registers slot 0 on the current uiState. A null value removes the earlier observer.
            updateLiveDataRegistration(0, viewDataState);


                if (viewDataState != null) {
                    // read viewData.uiState.getValue()
                    viewDataStateValue = viewDataState.getValue();
                }


                if (viewDataStateValue != null) {
                    // read viewData.uiState.getValue().hasGaldeBex
                    viewDataStateHasGaldeBex = viewDataStateValue.hasGaldeBex;
                    // read viewData.uiState.getValue().routeDetail
                    viewDataStateRouteDetail = viewDataStateValue.routeDetail;
                }
        }
        if ((dirtyFlags & 7L) != 0) {
            // For example, a state with hasGaldeBex true shows titleText, and false hides it.
            ViewExtensionsKt.setVisible(this.titleText, viewDataStateHasGaldeBex);
            BindingAdapters.setUiText(this.emptyText, viewDataStateRouteDetail);
        }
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
            // 0x4 alone matches mask 7, so the next pass rebinds both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataState((LiveData<TransportFareDetailUiState>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataState(LiveData<TransportFareDetailUiState> ViewDataState, int fieldId) {
        // fieldId 0 means the whole state value changed. Returning true asks for a rebind through
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
