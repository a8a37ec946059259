/*
 * Binds the daily visit filtering screen: a filter button whose enabled state follows the view
 * model's filterLiveData, above a RecyclerView found by id. The LiveData is registered as local
 * field 0, so a change comes back through onFieldChange as bit 1 and triggers executeBindings
 * again. A click on the button reaches onIndexSelected, which gathers the checked divisions from
 * the filter state and emits an ApplyFilter event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import java.util.ArrayList;

import app.sydatra.SydaTraLorveRexFilteringViewModel;
import app.sydatra.SydaTraLorveRexFilteringViewModel.FilteringEvent;
import app.uiparam.FlaggedValue;
import listener.IndexClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SydaTraDailyFilteringBinding extends PoiFragmentMyVisitDailyVisitingsFilteringBinding implements IndexClickListener.IndexClickCallback {
    public final MaterialButton filterButton;
    public final IndexClickListener filterClickListener;
    /**
     * Bit 1 marks a filterLiveData change, bit 2 a new view model, and bit 4 a full rebind from
     * invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Locates the RecyclerView by its id and places it in slot 2 of the bindings array.
     */
    public static final SparseIntArray visitingIds = new SparseIntArray();

    static {
        visitingIds.put(R.id.my_visit_daily_visitings_filtering_recycler, 2);
    }

    public SydaTraDailyFilteringBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root at 0, the filter button at 1 and the RecyclerView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, visitingIds));
    }

    private SydaTraDailyFilteringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.filterButton = (MaterialButton) bindings[1];
        this.filterButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 comes back to onIndexSelected. It is the only index, so onIndexSelected ignores
        // it.
        this.filterClickListener = new IndexClickListener(this, 1);
        // Comes after the listener is created, because the pass that bit 4 triggers attaches it to
        // the button.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object body, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterLiveData((LiveData<Boolean>) body, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilterLiveData(LiveData<Boolean> viewModelFilterLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SydaTraLorveRexFilteringViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 45 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        // Does nothing while no view model is set.
        SydaTraLorveRexFilteringViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Keeps only entries whose flag is true, then takes each kept entry's value as a
            // SydaTraVisitingDivision. For example, a state of A set, B unset and C set emits
            // ApplyFilter with A and C; with none set, the event carries an empty list.
            Iterable value = (Iterable) viewModel.getFilterState().getValue();
            ArrayList destination = new ArrayList();
            for (Object element : value) {
                if (((FlaggedValue) element).flag) {
                    destination.add(element);
                }
            }
            // collectionSizeOrDefault gives the size of the kept list, so the result list is sized
            // for exactly those entries.
            ArrayList divisions = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
            for (FlaggedValue flaggedValue : (ArrayList<FlaggedValue>) destination) {
                divisions.add((SydaTraVisitingDivision) flaggedValue.value);
            }
            FilteringEvent.ApplyFilter event = new FilteringEvent.ApplyFilter(divisions);
            viewModel.emitEvent(event);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SydaTraLorveRexFilteringViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SydaTraLorveRexFilteringViewModel viewModel = this.mViewModel;
        boolean filterButtonEnabled = false;
        // Mask 7 matches any of the three bits. Re-registering under local field 0 follows a new
        // view model's LiveData. A missing LiveData or a null value unboxes to false, so the
        // button stays disabled until the value is true.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> filterLiveData = null;
            if (viewModel != null) {
                filterLiveData = viewModel.filterLiveData;
            }
            updateLiveDataRegistration(0, filterLiveData);
            filterButtonEnabled = unBoxViewModelFilterLiveDataGetValue(
                    filterLiveData != null ? filterLiveData.getValue() : null);
        }
        if ((dirtyFlags & 7) != 0) {
            this.filterButton.setEnabled(filterButtonEnabled);
        }
        // Within this class only invalidateAll sets bit 4, so the click listener is attached on
        // the first pass and after a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.filterButton.setOnClickListener(this.filterClickListener);
        }
    }

    /**
     * There are no included bindings, so pending work means only non-zero dirty bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than adding it; mask 7 includes bit 4, so nothing set earlier is
            // skipped.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private static boolean unBoxViewModelFilterLiveDataGetValue(Boolean object) {
        return ViewDataBinding.safeUnbox(object);
    }

    public static SydaTraDailyFilteringBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
