/*
 * Binds the customer list edit screen, driven by SydaTraCustomerListEditViewModel: a list, a
 * divider, left and right footer buttons and two included loading layouts. Changes to the uiState
 * and customerListState.status LiveData reach onFieldChange and set dirty bits 1 and 2.
 * setViewModel sets bit 4, and invalidateAll replaces the flags with 8. executeBindings turns
 * those bits into visibility, enabled state, loading-layout models and click listeners. Button
 * clicks return through onIndexSelected, which emits view events in coroutines on the view model's
 * scope.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import listener.IndexClickListener;
import app.sydatra.coroutines.EmitEventCoroutine;
import app.sydatra.coroutines.SydaTraCustomerListEditFooterButtonUiModel;
import app.ui.listitem.StatusViewModel;
import app.uiparam.FlaggedValue;
import app.util.ViewBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import ui.binding.MultiSectionLayoutBase;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PoiFragmentMyVisitCustomerListEditBindingImpl extends SydaTraCustomerListEditBinding 
    implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits are 1 uiState, 2 customer list status, 4 view model and 8 full refresh. Bits 0x10 and
     * 0x20 are only added to the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingFirst;
    public final MultiSectionLayoutBase loadingSecond;
    public final IndexClickListener mCallback3;
    public final IndexClickListener mCallback2;
    static {
        // Seven mapped views: the root includes loading_layout twice, and those bindings land in
        // bindings[5] and bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"loading_layout", "loading_layout"}, new int[]
            {5, 6}, new int[] {R.layout.loading_layout, R.layout.loading_layout});
    }
    public PoiFragmentMyVisitCustomerListEditBindingImpl(DataBindingComponent component, View root_) {
        this(component, root_, ViewDataBinding.mapBindings(component, root_, 7, sIncludes, null));
    }
    private PoiFragmentMyVisitCustomerListEditBindingImpl(DataBindingComponent component, View root_, Object[] bindings) {
        // Indices 2, 3, 4 and 1 are the divider, left button, right button and RecyclerView, in
        // the superclass's parameter order.
        super(component, root_, (View) bindings[2], (MaterialButton) bindings[3], (MaterialButton)
                bindings[4], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingFirst=(MultiSectionLayoutBase) bindings[5];
        setContainedBinding(loadingFirst);
        loadingSecond=(MultiSectionLayoutBase) bindings[6];
        setContainedBinding(loadingSecond);
        this.divider.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.recyclerView.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        // Built before invalidateAll so the first pass (bit 8) can attach them. Id 2, set on the
        // right button, routes to the close branch of onIndexSelected; id 1, on the left button,
        // routes to the edit branch.
        mCallback3=new IndexClickListener(this,2);
        mCallback2=new IndexClickListener(this,1);
        invalidateAll();
    }
    @Override
    public final void setViewModel(SydaTraCustomerListEditViewModel viewModel) {
        this.viewModel=viewModel;
        synchronized(this){
            this.dirtyFlags |= 4L;
        }
        // 45 is the view model's variable id, also matched in setVariable.
        notifyPropertyChanged(45);
        requestRebind();
    }
    @Override
    public final void onIndexSelected(int id) {
        // 1: edit the flagged customer, 2: close; both are ignored while the selection is loading
        switch(id){
            case 1: {
                SydaTraCustomerListEditViewModel viewModel=this.viewModel;
                if(viewModel!=null) {
                    StatusViewModel.Status viewModelSelectionStateStatusGetValue=
                        viewModel.selectionState.status.getValue();
                    if(!(viewModelSelectionStateStatusGetValue instanceof StatusViewModel.Status.Loading)) {
                        // Takes the first entry of the current state list whose flag is set. The
                        // value must be an Iterable of FlaggedValue; if no entry is flagged,
                        // including an empty list, the loop throws NoSuchElementException.
                        Iterator iterator=((Iterable)viewModel.stateFlow.getValue()).iterator();
                        FlaggedValue flaggedCustomer;
                        do {
                            if(!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            flaggedCustomer=(FlaggedValue)iterator.next();
                        } while(!flaggedCustomer.flag);
                        // The flagged value is cast to SydaTraCustomerSummary, and its key becomes
                        // the id in the UpdateCustomer argument.
                        String customerId=((SydaTraCustomerSummary)flaggedCustomer.value).key;
                        SydaTraCustomerListEditViewModel.ViewEvent.ShowCustomerEdit showCustomerEdit=
                            new SydaTraCustomerListEditViewModel.ViewEvent.ShowCustomerEdit(
                            new SydaTraCustomerEditInputArg.UpdateCustomer(customerId));
                        // Emission runs in a coroutine on the view model's scope, so the click
                        // handler returns immediately and the work is cancelled along with that
                        // scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new EmitEventCoroutine(viewModel,showCustomerEdit).invoke(c));
                    }
                }
                break;
            }
            case 2: {
                SydaTraCustomerListEditViewModel viewModel1=this.viewModel;
                if(viewModel1!=null) {
                    StatusViewModel.Status viewModelSelectionStateStatusGetValue1=
                        viewModel1.selectionState.status.getValue();
                    if(!(viewModelSelectionStateStatusGetValue1 instanceof StatusViewModel.Status.Loading)) {
                        SydaTraCustomerListEditViewModel.ViewEvent.Close close=
                            SydaTraCustomerListEditViewModel.ViewEvent.Close.INSTANCE;
                        // Close is a single shared event instance, emitted the same way as the
                        // edit event.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new EmitEventCoroutine(viewModel1,close).invoke(c));
                    }
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SydaTraCustomerListEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0L;
        }
        SydaTraCustomerListEditViewModel viewModel=this.viewModel;
        // Mask 0xf covers every external bit (1, 2, 4 and 8), so any change re-reads uiState and
        // refreshes its observer.
        long dirtyUiStateBits=dirtyFlags&0xfL;
        boolean viewModelUiShowCustomerEditButton=false;
        boolean viewModelUiIsEnabledButtons=false;
        StatusViewModel viewModelSelectionState=null;
        StatusViewModel viewModelCustomerListState=null;
        LiveData viewModelCustomerListStateStatus=null;
        StatusViewModel.Status viewModelCustomerListStateStatusGetValue=null;
        boolean viewModelCustomerListStateHidden=false;
        if(dirtyUiStateBits!=0L) {
            LiveData viewModelUiState=null;
            if(viewModel!=null) {
                viewModelUiState=viewModel.uiState;
            }
            // Slot 0 matches case 0 of onFieldChange. The registration follows the current view
            // model, and a null view model drops it.
            updateLiveDataRegistration(0,viewModelUiState);
            SydaTraCustomerListEditFooterButtonUiModel viewModelUiStateGetValue=null;
            if(viewModelUiState!=null) {
                viewModelUiStateGetValue=(SydaTraCustomerListEditFooterButtonUiModel)viewModelUiState.getValue();
            }
            if(viewModelUiStateGetValue!=null) {
                viewModelUiShowCustomerEditButton=viewModelUiStateGetValue.showCustomerEditButton;
            }
            // 0x20: the customer list state is needed for the left button's visibility
            if(viewModelUiShowCustomerEditButton) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Mask 0xd is uiState, view model or full refresh. The enabled state depends only on
            // uiState, so a list status change alone (bit 2) skips this step.
            if((dirtyFlags&0xdL)!=0L && viewModelUiStateGetValue!=null) {
                viewModelUiIsEnabledButtons=viewModelUiStateGetValue.isEnabledButtons;
            }
            // Only a new view model or a full refresh (0xc) re-reads selectionState, because its
            // status is not observed by this binding.
            if((dirtyFlags&0xcL)!=0L && viewModel!=null) {
                viewModelSelectionState=viewModel.selectionState;
            }
            // Mask 0xe is list status, view model or full refresh. It registers slot 1 and sets
            // the hidden flag only when the status is the Hidden type; null values leave it false.
            if((dirtyFlags&0xeL)!=0L) {
                if(viewModel!=null) {
                    viewModelCustomerListState=viewModel.customerListState;
                }
                if(viewModelCustomerListState!=null) {
                    viewModelCustomerListStateStatus=viewModelCustomerListState.status;
                }
                updateLiveDataRegistration(1,viewModelCustomerListStateStatus);
                if(viewModelCustomerListStateStatus!=null) {
                    viewModelCustomerListStateStatusGetValue=(StatusViewModel.Status)
                        viewModelCustomerListStateStatus.getValue();
                }
                if(viewModelCustomerListStateStatusGetValue!=null) {
                    viewModelCustomerListStateHidden=viewModelCustomerListStateStatusGetValue
                        instanceof StatusViewModel.Status.Hidden;
                }
            }
        }
        // Runs when the edit button is wanted, even if only uiState changed. Example: flags 1 with
        // showCustomerEditButton true become 0x21; the 0xe test fails, so the status is read and
        // observed here, and a Hidden status makes the left button visible.
        if((dirtyFlags&0x20L)!=0L) {
            if(viewModel!=null) {
                viewModelCustomerListState=viewModel.customerListState;
            }
            if(viewModelCustomerListState!=null) {
                viewModelCustomerListStateStatus=viewModelCustomerListState.status;
            }
            updateLiveDataRegistration(1,viewModelCustomerListStateStatus);
            // When the LiveData itself is missing, this falls back to the value read earlier,
            // which stays null unless the 0xe block ran.
            StatusViewModel.Status customerListStatus=viewModelCustomerListStateStatus!=null
                ?(StatusViewModel.Status)viewModelCustomerListStateStatus.getValue()
                :viewModelCustomerListStateStatusGetValue;
            if(customerListStatus!=null) {
                viewModelCustomerListStateHidden=customerListStatus instanceof StatusViewModel.Status.Hidden;
            }
        }
        long dirtyAllBits=0xfL&dirtyFlags;
        // Visible only when the edit button is wanted and the customer list status is Hidden;
        // every other case gives false.
        boolean leftButtonVisible=dirtyAllBits!=0L && viewModelUiShowCustomerEditButton
            ?viewModelCustomerListStateHidden:false;
        // The first loading layout follows the customer list state, and the second follows the
        // selection state.
        if((0xcL&dirtyFlags)!=0L) {
            this.loadingFirst.setViewModel(viewModelCustomerListState);
            this.loadingSecond.setViewModel(viewModelSelectionState);
        }
        if((0xeL&dirtyFlags)!=0L) {
            // Divider, right button and list share one rule: each receives true only while the
            // customer list status is Hidden.
            ViewBindingAdapters.setVisible(this.divider,viewModelCustomerListStateHidden);
            ViewBindingAdapters.setVisible(this.rightButton,viewModelCustomerListStateHidden);
            ViewBindingAdapters.setVisible(this.recyclerView,viewModelCustomerListStateHidden);
        }
        if((dirtyFlags&0xdL)!=0L) {
            this.leftButton.setEnabled(viewModelUiIsEnabledButtons);
            this.rightButton.setEnabled(viewModelUiIsEnabledButtons);
        }
        if((dirtyFlags&8L)!=0L) {
            // Listeners are attached only on a full refresh. The callbacks read this.viewModel at
            // click time, so a new view model needs no rebinding of them.
            this.leftButton.setOnClickListener(mCallback2);
            this.rightButton.setOnClickListener(mCallback3);
        }
        // Left button visibility is refreshed on any external bit, since both uiState and the list
        // status feed it.
        if(dirtyAllBits!=0L) {
            ViewBindingAdapters.setVisible(this.leftButton,leftButtonVisible);
        }
        // The included layouts run their own pending bindings last, after their models are set
        // above.
        executeBindingsOn(this.loadingFirst);
        executeBindingsOn(this.loadingSecond);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(this.dirtyFlags!=0L) {
                return true;
            }
        }
        // Work pending in either included loading layout also counts as pending here.
        if(this.loadingFirst.hasPendingBindings()) {
            return true;
        }
        if(this.loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this){
            // Replaces the flags instead of OR-ing them. Bit 8 alone passes the 0xf, 0xd, 0xc, 0xe
            // and 8 tests, so every view is rebound.
            dirtyFlags=8L;
        }
        this.loadingFirst.invalidateAll();
        this.loadingSecond.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index,Object item,int into) {
        switch(index){
            case 0:
                // Slot 0 is uiState and slot 1 the customer list status, matching the
                // updateLiveDataRegistration calls.
                return onComponentViewModelUiState((LiveData)item,into);
            case 1:
                return onComponentViewModelCustomerListStateStatus((LiveData)item,into);
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingFirst.setLifecycleOwner(owner);
        this.loadingSecond.setLifecycleOwner(owner);
    }
    private boolean onComponentViewModelCustomerListStateStatus(LiveData comp,int fieldId) {
        boolean changed=false;
        // Only field id 0, the LiveData value itself, counts as a change.
        if(fieldId==0) {
            synchronized(this){
                this.dirtyFlags |= 2L;
                changed = true;
            }
        }
        return changed;
    }
    private boolean onComponentViewModelUiState(LiveData comp,int fieldId) {
        boolean changed=false;
        if(fieldId==0) {
            synchronized(this){
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
