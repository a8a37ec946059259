/*
 * Binds a category-select screen, where a RecyclerView and an included loading layout are both
 * driven by the item's eventChannel status. setItem marks bit 2, a change to the observed status
 * LiveData marks bit 1 through onFieldChange, and invalidateAll replaces the flags with 4.
 * executeBindings takes and clears the flags under the lock. It passes true to setVisible for the
 * list only while the status is Hidden, hands the eventChannel to the loading layout, and then
 * runs the included binding's own bindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.categoryselect.CategorySelectViewModel;
import app.ui.listitem.StatusViewModel;
import app.util.ViewBindingAdapters;
import com.sysazo.local.sysazo.R;
import ui.binding.MultiSectionLayoutBase;

public final class PoiFragmentCategorySelectBindingImpl extends PoiFragmentCategorySelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits are 1 for the status LiveData, 2 for the item and 4 for a full refresh. The field
     * starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final MultiSectionLayoutBase loadingLayout;
    static {
        // Three mapped views: the root at index 0 includes loading_layout, whose binding lands in
        // bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"loading_layout"}, new int[] {2}, new int[] {R.layout.loading_layout});
    }
    public PoiFragmentCategorySelectBindingImpl(DataBindingComponent component, View root_) {
        // mapBindings walks root_ and fills the array: index 0 is the FrameLayout root, 1 the
        // RecyclerView, 2 the included loading binding.
        this(component, root_, ViewDataBinding.mapBindings(component, root_, 3, sIncludes, null));
    }
    private PoiFragmentCategorySelectBindingImpl(DataBindingComponent component, View root_, Object[] bindings) {
        super(component, root_, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.mboundView0=(FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        loadingLayout=(MultiSectionLayoutBase) bindings[2];
        // Registers the included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(loadingLayout);
        // Tagging the root lets DataBindingUtil find this instance again for the same view.
        root_.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public final void setItem(CategorySelectViewModel item) {
        this.item=item;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }
        // 45 is the variable id that setVariable also matches for the item.
        notifyPropertyChanged(45);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((CategorySelectViewModel) variable);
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
        CategorySelectViewModel item=this.item;
        // Mask 7 covers bits 1, 2 and 4, so a status change, a new item or a full refresh each
        // recomputes the list visibility.
        long dirtyItemBits=7L&dirtyFlags;
        boolean itemEventChannelStatusIsHidden=false;
        StatusViewModel itemEventChannel=null;
        if(dirtyItemBits!=0L) {
            if(item!=null) {
                itemEventChannel=item.eventChannel;
            }
            LiveData itemEventChannelStatus=null;
            if(itemEventChannel!=null) {
                itemEventChannelStatus=itemEventChannel.status;
            }
            // Slot 0 matches case 0 of onFieldChange. Passing null drops any earlier observer, so
            // a new item moves observation to its own status LiveData.
            updateLiveDataRegistration(0,itemEventChannelStatus);
            StatusViewModel.Status itemEventChannelStatusGetValue=null;
            if(itemEventChannelStatus!=null) {
                itemEventChannelStatusGetValue=(StatusViewModel.Status)itemEventChannelStatus.getValue();
            }
            if(itemEventChannelStatusGetValue!=null) {
                // A missing item, channel, LiveData or value leaves the flag false, which is what
                // setVisible then receives.
                itemEventChannelStatusIsHidden=itemEventChannelStatusGetValue instanceof StatusViewModel.Status.Hidden;
            }
        }
        if(dirtyItemBits!=0L) {
            ViewBindingAdapters.setVisible(this.recyclerView,itemEventChannelStatusIsHidden);
        }
        // Mask 6 covers only the item and full-refresh bits. Example: a status change alone gives
        // flags 1, and 1 & 6 = 0, so the loading layout keeps its model while the list visibility
        // is still recomputed.
        if((dirtyFlags&6L)!=0L) {
            this.loadingLayout.setViewModel(itemEventChannel);
        }
        // Runs the included layout's pending bindings after its model has been set above.
        executeBindingsOn(this.loadingLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(this.dirtyFlags!=0L) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending here.
        if(this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags=4L;
        }
        // Invalidates the included layout too, so it rebinds fully along with this one.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index,Object item,int into) {
        switch(index){
            case 0:
                return onComponentViewModelEventChannelStatus((LiveData)item,into);
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingLayout.setLifecycleOwner(owner);
    }
    private boolean onComponentViewModelEventChannelStatus(LiveData comp,int fieldId) {
        boolean changed=false;
        // Only field id 0, the LiveData value itself, marks bit 1; any other id reports no change.
        if(fieldId==0) {
            synchronized(this){
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
