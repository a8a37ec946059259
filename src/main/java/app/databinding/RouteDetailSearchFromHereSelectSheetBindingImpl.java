/*
 * Binds the search-from-here selection sheet. It shows the departure and arrival names from the
 * view model's input argument, passes the view model's searchJob status to an included loading
 * layout and makes the search-from-here text clickable. setListModel sets bit 1 and invalidateAll
 * sets bit 2; executeBindings rebinds the names and the loading layout when either bit is set, and
 * attaches the click listener only on bit 2. A click goes through the IndexClickListener to
 * onIndexSelected, which launches a coroutine in the view model's scope to emit a
 * SelectSheetNoopEvent.
 */
package app.databinding;

import ui.binding.MultiSectionLayoutBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import app.route.detail.EmitEventCoroutineKt;
import app.route.detail.RouteDetailSearchFromHereSelectSheetViewModel;
import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteDetailSearchFromHereSelectSheetBindingImpl extends RouteDetailSearchFromHereSelectSheetBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Nine slots cover the root, the search-from-here text, the two name texts, the included
     * loading layout at 4 and the four views at 5 to 8 that are mapped only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingLayout;
    public final TextView departureNameText;
    public final TextView arrivalNameText;
    public final IndexClickListener searchFromHereClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{4}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_detail_search_from_here_select_sheet_title, 5);
        sViewsWithIds.put(R.id.route_detail_search_from_here_select_sheet_departure_to_arrival, 6);
        sViewsWithIds.put(R.id.route_detail_search_from_here_select_sheet_divider, 7);
        sViewsWithIds.put(R.id.route_detail_search_from_here_select_sheet_recycler, 8);
    }

    public RouteDetailSearchFromHereSelectSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RouteDetailSearchFromHereSelectSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[7], (RecyclerView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingLayout = (MultiSectionLayoutBase) bindings[4];
        setContainedBinding(loadingLayout);
        departureNameText = (TextView) bindings[2];
        departureNameText.setTag(null);
        arrivalNameText = (TextView) bindings[3];
        arrivalNameText.setTag(null);
        searchFromHereText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only one listener exists, so onIndexSelected does not check the index it receives.
        searchFromHereClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setListModel(RouteDetailSearchFromHereSelectSheetViewModel listState) {
        // Bit 1 makes the next pass re-read inputArg and searchJob. 45 is the id that setVariable
        // accepts.
        this.mListState = listState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        // Without a view model the click is dropped.
        RouteDetailSearchFromHereSelectSheetViewModel listState = this.mListState;
        if (listState != null) {
            RouteDetailSearchFromHereSelectSheetViewModel.SelectSheetEvent.SelectSheetNoopEvent event = RouteDetailSearchFromHereSelectSheetViewModel.SelectSheetEvent.SelectSheetNoopEvent.INSTANCE;
            // The emission runs in the view model's viewModelScope with the default start, so its
            // lifetime follows the view model rather than this binding.
            BuildersKt.launch(ViewModelKt.getViewModelScope(listState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitEventCoroutineKt.EmitEventCoroutine(listState, event, continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setListModel((RouteDetailSearchFromHereSelectSheetViewModel) variable);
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
            // Flags are taken and cleared under the lock, so a change made during this pass causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RouteDetailSearchFromHereSelectSheetViewModel listState = this.mListState;
        // Either bit triggers a full re-read of the names and the status.
        long changedFlags = 3L & dirtyFlags;
        StatusViewModel status = null;
        String arrivalName;
        String departureName;
        if (changedFlags != 0L) {
            RouteDetailSearchFromHereSelectSheetInputArg inputArg;
            if (listState != null) {
                inputArg = listState.inputArg;
                status = listState.searchJob;
            } else {
                status = null;
                inputArg = null;
            }
            // A missing view model or input argument clears both name texts, and a missing view
            // model also sets a null view model on the loading layout.
            if (inputArg != null) {
                departureName = inputArg.getDepartureName();
                arrivalName = inputArg.getArrivalName();
            } else {
                arrivalName = null;
                departureName = null;
            }
        } else {
            departureName = null;
            arrivalName = null;
        }
        if (changedFlags != 0L) {
            loadingLayout.setViewModel(status);
            TextViewBindingAdapter.setText(departureNameText, departureName);
            TextViewBindingAdapter.setText(arrivalNameText, arrivalName);
        }
        // The click listener is attached only on bit 2, which only invalidateAll sets.
        if ((dirtyFlags & 2L) != 0L) {
            searchFromHereText.setOnClickListener(searchFromHereClickListener);
        }
        // Runs the included layout's pending bindings after its view model was set above.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 both refreshes the names and re-attaches the click listener, and the included
            // layout is invalidated so that it rebinds too.
            mDirtyFlags = 2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The loading layout gets the same lifecycle owner, so its observations follow this sheet.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered here, so no field change is ever recorded.
        return false;
    }
}
