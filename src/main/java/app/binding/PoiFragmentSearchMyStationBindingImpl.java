/*
 * Binds the my-station search screen: an included header binding, an included error binding, a
 * RecyclerView and an empty text. The view model's isFree LiveData, observed in slot 0, selects
 * one of two groups. When it is true, the header and error layout receive true from setVisible;
 * when it is false or null, the list and empty text do. setViewModel (bit 4) and invalidateAll
 * (bit 8) also hand the header the banner message and the error layout the member induction model.
 * executeBindings takes and clears the flags under the lock, then runs both included bindings.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindingAdapters;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel;
import status.model.DialogViewModel;
import ui.binding.ItemBaseBinding;
import ui.binding.ToolbarBaseBinding;

public final class PoiFragmentSearchMyStationBindingImpl extends SearchMyStationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits are 1 isFree, 2 header change, 4 view model and 8 full refresh.
     */
    public long dirtyFlags = -1L;
    public final ItemBaseBinding errorLayout;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Five mapped views: the root includes error_text_view at index 3 and error_button at
        // index 4.
        sIncludes.setIncludes(0, new String[] {"error_text_view", "error_button"}, new int[]
            {3, 4}, new int[] {R.layout.error_text_view, R.layout.error_button
            });
    }
    public PoiFragmentSearchMyStationBindingImpl(DataBindingComponent component, View root_) {
        this(component, root_, ViewDataBinding.mapBindings(component, root_, 5, sIncludes, null));
    }
    private PoiFragmentSearchMyStationBindingImpl(DataBindingComponent component, View root_, Object[] bindings) {
        // bindings[3] becomes the header binding, bindings[2] the list and bindings[1] the empty
        // text.
        super(component, root_, (ToolbarBaseBinding) bindings[3], (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorLayout=(ItemBaseBinding) bindings[4];
        setContainedBinding(this.errorLayout);
        // Both included bindings are registered as children, so their rebinds run from here.
        setContainedBinding(this.headerBinding);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public final void setViewModel(SearchMyStationViewModel viewModel) {
        this.viewModel=viewModel;
        synchronized(this){
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SearchMyStationViewModel) variable);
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
        SearchMyStationViewModel viewModel=this.viewModel;
        // Mask 0xd covers isFree changes, a new view model and a full refresh.
        long dirtyStationsBits=0xdL&dirtyFlags;
        boolean viewModelStations=false;
        DialogViewModel viewModelErrorButton=null;
        app.ui.listitem.MessageHolder viewModelErrorText;
        boolean viewModelStationsInverted;
        if(dirtyStationsBits!=0L) {
            // The banner and member induction models are re-read only for a new view model or a
            // full refresh. With isFree alone they stay null locally, but the 0xc block below then
            // skips pushing them.
            if((dirtyFlags&0xcL)!=0L && viewModel!=null) {
                viewModelErrorText=viewModel.getMyStationInductionBanner();
                viewModelErrorButton=viewModel.getMemberInduction();
            } else {
                viewModelErrorText=null;
                viewModelErrorButton=null;
            }
            LiveData viewModelStationsLiveData;
            if(viewModel!=null) {
                viewModelStationsLiveData=viewModel.isFree();
            } else {
                viewModelStationsLiveData=null;
            }
            updateLiveDataRegistration(0,viewModelStationsLiveData);
            // safeUnbox turns a missing LiveData or a null value into false. Example: isFree
            // holding null gives false, so the list and empty text receive true while the header
            // and error layout receive false.
            viewModelStations=ViewDataBinding.safeUnbox(viewModelStationsLiveData!=null
                ?(Boolean)viewModelStationsLiveData.getValue():null);
            viewModelStationsInverted=ViewDataBinding.safeUnbox(!viewModelStations);
        } else {
            viewModelStationsInverted=false;
            viewModelErrorText=null;
        }
        if(dirtyStationsBits!=0L) {
            ViewBindingAdapters.setVisible(this.errorLayout.getRoot(),viewModelStations);
            ViewBindingAdapters.setVisible(this.headerBinding.getRoot(),viewModelStations);
            ViewBindingAdapters.setVisible(this.recyclerView,viewModelStationsInverted);
            ViewBindingAdapters.setVisible(this.emptyText,viewModelStationsInverted);
        }
        // Models reach the included layouts only on a new view model or a full refresh.
        if((dirtyFlags&0xcL)!=0L) {
            this.errorLayout.setItem(viewModelErrorButton);
            this.headerBinding.setItem(viewModelErrorText);
        }
        // The header binding runs first, then the error layout, after both have received their
        // items.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.errorLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(this.dirtyFlags!=0L) {
                return true;
            }
        }
        if(this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if(this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this){
            // Bit 8 passes both the 0xd and 0xc tests, so visibility and models are all rebound.
            dirtyFlags=8L;
        }
        this.headerBinding.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index,Object item,int into) {
        switch(index){
            case 0:
                return onComponentViewModelStationsLiveData((LiveData)item,into);
            case 1:
                return onComponentViewModelMyStationInductionBanner((ToolbarBaseBinding)item,into);
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        headerBinding.setLifecycleOwner(owner);
        this.errorLayout.setLifecycleOwner(owner);
    }
    private boolean onComponentViewModelMyStationInductionBanner(ToolbarBaseBinding comp,int fieldId) {
        boolean changed=false;
        if(fieldId==0) {
            synchronized(this){
                this.dirtyFlags |= 2L;
                changed = true;
            }
        }
        return changed;
    }
    private boolean onComponentViewModelStationsLiveData(LiveData comp,int fieldId) {
        boolean changed=false;
        // Only field id 0, the LiveData value itself, marks bit 1.
        if(fieldId==0) {
            synchronized(this){
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
