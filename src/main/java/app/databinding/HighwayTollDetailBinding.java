/*
 * Shows a highway toll summary: normal and discount fares from the view model's view-state
 * LiveData are written into two text views, and two other text views act as links back into the
 * view model. Each executeBindings pass re-registers that LiveData on observer slot 0, so a later
 * value arrives through onFieldChange, sets a dirty bit and schedules another pass. The click
 * listeners are attached only on full invalidation, which the constructor triggers once, and they
 * reach the view model through onIndexSelected using the index each listener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import text.search.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

import app.route.fare.HighwayTollFareSummary;
import app.route.fare.RouteHighwayTollDetailViewModel;
import app.text.UiText;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HighwayTollDetailBinding extends TabbedContentBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Id-mapped views fill slots 5 to 9. Slots 0 to 4 are the root and four text views located by
     * their tags, for ten slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.highway_toll_detail_car_type_tab, 5);
        sViewsWithIds.put(R.id.highway_toll_detail_summary_divider, 6);
        sViewsWithIds.put(R.id.highway_toll_detail_list_recycler, 7);
        sViewsWithIds.put(R.id.highway_toll_detail_etc_list_divider, 8);
        sViewsWithIds.put(R.id.highway_toll_detail_about_fare_detail_divider, 9);
    }
    /**
     * Dirty bits are 0x1 for a view-state value change, 0x2 for a new view model and 0x4 for full
     * invalidation. Every bit is set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final IndexClickListener mCallbackFirst;
    public final IndexClickListener mCallbackSecond;

    public HighwayTollDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HighwayTollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (TabLayout) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[8]
                , (RecyclerView) bindings[7]
                , (View) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.aboutFareDetailText.setTag(null);
        this.etcFareDetailText.setTag(null);
        this.discountFareView.setTag(null);
        this.normalFareView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 2 is attached to aboutFareDetailText and index 1 to etcFareDetailText in
        // executeBindings. So the about link calls showAboutHighwayToll and the etc link calls
        // showDiscountTollList.
        this.mCallbackFirst = new IndexClickListener(this, 2);
        this.mCallbackSecond = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RouteHighwayTollDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 45 is the view model variable id, the same one setVariable accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Index 1 calls showDiscountTollList and index 2 launches
     * showAboutHighwayToll. Other indexes, or a null view model, do nothing.
     */
    @Override
    public final void onIndexSelected(int index) {
        if (index != 1) {
            if (index == 2) {
                RouteHighwayTollDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showAboutHighwayToll();
                }
            }
        } else {
            RouteHighwayTollDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showDiscountTollList();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((RouteHighwayTollDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RouteHighwayTollDetailViewModel viewModel = this.viewModel;
        // Any of the three bits reloads the fares. A view model swap must also move the observer
        // onto the new view model's LiveData.
        long viewStateDirtyFlags = dirtyFlags & 0x7L;
        UiText viewModelViewStateDiscountFare = null;
        UiText viewModelViewStateNormalFare;

        if (viewStateDirtyFlags != 0L) {
                LiveData viewModelViewState;
                if (viewModel != null) {
                    viewModelViewState = viewModel.viewState;
                } else {
                    viewModelViewState = null;
                }
            // Points observer slot 0 at the current LiveData, or drops it when null; this is what
            // makes onFieldChange fire on later values.
            updateLiveDataRegistration(0, viewModelViewState);

                HighwayTollFareSummary viewModelViewStateValue;
                if (viewModelViewState != null) {
                    viewModelViewStateValue = (HighwayTollFareSummary) viewModelViewState.getValue();
                } else {
                    viewModelViewStateValue = null;
                }

                // A missing summary leaves both fares null, and null is still passed to setUiText
                // below.
                if (viewModelViewStateValue != null) {
                    viewModelViewStateNormalFare = viewModelViewStateValue.normalFare;
                    viewModelViewStateDiscountFare = viewModelViewStateValue.discountFare;
                } else {
                    viewModelViewStateNormalFare = null;
                }
        } else {
            viewModelViewStateNormalFare = null;
        }
        // Only the invalidation bit attaches listeners. They hold this binding and read
        // this.viewModel at click time, so a view model change needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.aboutFareDetailText.setOnClickListener(mCallbackFirst);
            this.etcFareDetailText.setOnClickListener(mCallbackSecond);
        }
        if (viewStateDirtyFlags != 0L) {
            BindingAdapters.setUiText(this.discountFareView, viewModelViewStateDiscountFare);
            BindingAdapters.setUiText(this.normalFareView, viewModelViewStateNormalFare);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone also passes the 0x7 mask, so one invalidation rebinds both the fares and
            // the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the view-state LiveData in slot 0 with field id 0 marks the fares dirty.
        if (localFieldId != 0) {
            return false;
        }
        LiveData ViewModelViewState = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
