/*
 * Binds the category-select top screen: a search box from an included search_window binding, a
 * search button, and two RecyclerViews, exactly one of which is visible depending on whether the
 * search text is empty. setViewModel or setVariable stores a CategorySelectTopViewModel and marks
 * it dirty; executeBindings then reads its inputField, subscribes to that field's text StateFlow
 * and pushes the input handler into the included binding. Changes to the StateFlow arrive through
 * onFieldChange, and search-button clicks come back through onIndexSelected, which emits the
 * default search holder. Dirty bit 1 means a text change, 2 a new view model and 4 a full
 * invalidation.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel;

import listener.IndexClickListener;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.listitem.SearchInputHandler;
import ui.binding.ImageButtonEditBinding;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class PoiFragmentCategorySelectTopBindingImpl extends CategorySelectTopBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ImageButtonEditBinding searchWindow;
    public final ImageView searchButton;
    public final IndexClickListener mCallback10;

    static {
        // The include inside slot 1, tagged search_window, is inflated from R.layout.search_window
        // and stored in slot 5.
        sIncludes.setIncludes(1, new String[]{"search_window"}, new int[]{5}, new int[]{R.layout.search_window});
        sViewsWithIds = new SparseIntArray();
        // The app bar is located by its id rather than by a binding tag and placed in slot 6.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
    }

    public PoiFragmentCategorySelectTopBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Seven slots: 0 the root, 1 the LinearLayout holding the include, 2 the search button, 3
        // and 4 the two lists passed to the superclass, 5 the included search window, 6 the app
        // bar.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PoiFragmentCategorySelectTopBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        // invalidateAll at the end of this constructor replaces this with 4, so the first pass
        // runs with the full-invalidation bit only.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        // Clears the layout's binding tags once the views have been collected into slots.
        this.favoritesList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.searchWindow = (ImageButtonEditBinding) bindings[5];
        // Makes this binding the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.searchWindow);
        this.searchButton = (ImageView) bindings[2];
        this.searchButton.setTag(null);
        this.historyList.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // A single listener created with id 1 serves the search button and reports back to
        // onIndexSelected.
        this.mCallback10 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CategorySelectTopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass reread inputField, resubscribe to its text and push the
            // handler into the included search window.
            this.dirtyFlags |= 2;
        }
        // 45 is the same variable id that setVariable accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Only id 1 exists, so the index is not checked. With no view model the click does nothing.
     * Otherwise the view model emits the default search holder.
     */
    @Override
    public final void onIndexSelected(int index) {
        CategorySelectTopViewModel viewModel = this.mViewModel;
        if ((viewModel != null)) {
            final CategorySelectTopViewModel.SearchHolder.DefaultHolder holder = CategorySelectTopViewModel.SearchHolder.DefaultHolder.INSTANCE;
            viewModel.emitEvent(holder);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 45 is rejected and leaves the binding unchanged.
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((CategorySelectTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        SearchInputHandler search = null;
        boolean searchTextNotEmpty;
        boolean searchTextIsEmpty;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategorySelectTopViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change rereads the text; a null view model or input
        // handler yields a null flow and null text.
        if (((dirtyFlags & 7) != 0)) {
            if (viewModel != null) {
                search = viewModel.inputField;
            } else {
                search = null;
            }
            StateFlow text = search != null ? search.text : null;
            // Observes the flow as local field 0, replacing any earlier flow in that slot, so
            // later emissions reach onFieldChange and set bit 1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, text);
            String searchTextGet = text != null ? (String) text.getValue() : null;

            // TextUtils.isEmpty treats null and "" alike: with text "" or no view model the
            // favorites list shows and the history list hides; with "cafe" the history list shows
            // instead.
            searchTextIsEmpty = TextUtils.isEmpty(searchTextGet);
            searchTextNotEmpty = !searchTextIsEmpty;
        } else {
            searchTextIsEmpty = false;
            searchTextNotEmpty = false;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewExtensionsKt.setVisible(this.favoritesList, searchTextIsEmpty);
            ViewExtensionsKt.setVisible(this.historyList, searchTextNotEmpty);
        }
        // Mask 6 excludes bit 1, so a text change alone only toggles the lists and does not reset
        // the included model.
        if ((dirtyFlags & 6) != 0) {
            this.searchWindow.setModel(search);
        }
        // The click listener never changes, so it is attached only on the full-invalidation pass.
        if ((dirtyFlags & 4) != 0) {
            this.searchButton.setOnClickListener(this.mCallback10);
        }
        // Runs the included window's pending bindings in the same pass.
        executeBindingsOn(this.searchWindow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included window counts as pending here too.
        if (!this.searchWindow.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 also lies in masks 6 and 7, so it refreshes everything as well as attaching
            // the listener.
            this.dirtyFlags = 4;
        }
        // Invalidates the include too, so both layouts rebind together.
        this.searchWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchWindowinputFieldtext((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchWindowinputFieldtext(StateFlow searchWindowinputFieldtext, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Only local field 0 is ever registered, so this is the only path that sets bit 1,
                // which lies only in mask 7.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        this.searchWindow.setLifecycleOwner(lifecycleOwner);
    }
}
