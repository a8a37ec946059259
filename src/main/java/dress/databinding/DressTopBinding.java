/*
 * Binds the dress top screen from a DressTopViewModel: the title shows the view model's message or
 * a default string, and the recycler view gets a two-column grid built from the items LiveData.
 * The manage button and the loading layout are included bindings fed from the view model. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits, reads what the masks need and writes only the affected views. Clicking
 * the title launches a coroutine that shows the category selection once categories are loaded.
 */
package dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dress5.DressTopGridItem;
import app.dress5.DressTopViewModel;
import app.dress5.ShowCategoryEmitter;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressTopItem;
import clicklisteners.PositionClickListener;
import java.util.List;
import com.xwray.groupie.GroupAdapter;
import status.model.BackgroundedTextViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.ImageTextViewBinding;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DressTopBinding extends DressTopBaseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Seven mapped views; the root at index 0 includes loading_layout at index 5, and the
        // container at index 1 includes icon_text_small_button at index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
            0, new String[]{"loading_layout"}, new int[]{5}, new int[]{R.layout.loading_layout});
        INCLUDES.setIncludes(
            1, new String[]{"icon_text_small_button"}, new int[]{4}, new int[]{R.layout.icon_text_small_button});
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar is found by its id at index 6 and is not kept in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * This is the title's click listener, which calls back into onPositionClicked. That method
     * ignores the position.
     */
    public final PositionClickListener callback;

    /**
     * Bits: 0x1 included button changed, 0x2 items LiveData, 0x4 loading layout changed, 0x8
     * message LiveData, 0x10 new view model, 0x20 full invalidate. Bits 0x40 and 0x80 are only
     * ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DressTopBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    // the views are looked up once and shared by the super call and the field setup
    private DressTopBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[2],
            (ConstraintLayout) bindings[1],
            (MultiSectionLayoutBase) bindings[5],
            (ImageTextViewBinding) bindings[4],
            (RecyclerView) bindings[3]);
        title.setTag(null);
        container.setTag(null);
        setContainedBinding(loadingLayout);
        setContainedBinding(includedButton);
        recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final DressTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void onPositionClicked(final int position) {
        final DressTopViewModel viewModelObject = this.viewModel;
        // A click before any view model is set, or before the categories LiveData has a value,
        // does nothing.
        final boolean viewModelAttached = (viewModelObject) != null;
        if (viewModelAttached) {

            final List<String> categories = viewModelObject.getCategories().getValue();
            if (categories != null) {
                // starts the category selection with the current categories in the view model's scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelObject), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowCategoryEmitter(viewModelObject, categories).invoke(continuation));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((DressTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DressTopViewModel viewModelObject = this.viewModel;
        LiveData<List<DressTopItem>> viewModelGetItems = null;
        StatusViewModel viewModelLoader = null;
        BackgroundedTextViewModel viewModelManageButton = null;
        LiveData<String> viewModelMessage = null;
        boolean viewModelMessageGetValueNotNull = false;
        List<DressTopItem> viewModelGetItemsGetValue = null;
        String titleResourcesGetString = null;
        String viewModelMessageGetValue = null;

        // 0x3a combines the items, message, view model and invalidate bits. The included-binding
        // bits 0x1 and 0x4 are in no mask, so they change no view here and only reach the
        // executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelObject != null) {
                    viewModelGetItems = viewModelObject.getItems();
                }
                // Registering under local id 1 routes later changes of this LiveData to
                // onFieldChange case 1, which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelGetItems);
                if (viewModelGetItems != null) {
                    viewModelGetItemsGetValue = viewModelGetItems.getValue();
                }
            }
            // Manage button and loader are plain values, not LiveData, so they are reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModelObject != null) {
                    viewModelManageButton = viewModelObject.getManageButton();
                    viewModelLoader = viewModelObject.getLoader();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelObject != null) {
                    viewModelMessage = viewModelObject.getMessage();
                }
                updateLiveDataRegistration(3, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }

                viewModelMessageGetValueNotNull = viewModelMessageGetValue != null;
                // 0x80 marks a non-null message and 0x40 a null one on the local copy; the text
                // choice below reads the boolean directly.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelMessageGetValueNotNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // A message value is used as the title as it is; a null view model, null LiveData or null
        // value falls back to R.string.dress_category_sheet_all.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModelMessageGetValueNotNull) {
                titleResourcesGetString = viewModelMessageGetValue;
            } else {
                titleResourcesGetString = this.title.getResources().getString(R.string.dress_category_sheet_all);
            }
        }
        // Only the full-invalidate bit sets the listener, so it is attached after each
        // invalidateAll and not on view model or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.title.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleResourcesGetString);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            loadingLayout.setViewModel(viewModelLoader);
            includedButton.setViewModel(viewModelManageButton);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            final RecyclerView recyclerViewObject = this.recyclerView;
            // A null items value leaves the previous adapter and layout manager in place; a
            // non-null list, even an empty one, replaces both.
            if (viewModelGetItemsGetValue != null) {
                // two-column grid of the dress items
                final GroupAdapter adapter = new GroupAdapter<>();
                for (DressTopItem item : viewModelGetItemsGetValue) {
                    adapter.add(new DressTopGridItem(item, viewModelObject));
                }
                // The grid manager takes its span count and span-size lookup from the adapter, so
                // each item's width in columns is decided by the adapter.
                adapter.setSpanCount(2);
                final GridLayoutManager layoutManager = new GridLayoutManager(recyclerViewObject.getContext(), adapter.getSpanCount());
                layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
                recyclerViewObject.setLayoutManager(layoutManager);
                recyclerViewObject.setAdapter(adapter);
            }
        }
        // Runs after the view models above were handed over, so the included bindings apply them
        // in the same pass.
        ViewDataBinding.executeBindingsOn(includedButton);
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which every mask in executeBindings includes, so the
            // next pass rebinds every view and the click listener.
            mDirtyFlags = 0x20L;
        }
        includedButton.invalidateAll();
        loadingLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0 and 2 are the included button and loading layout, ids 1 and 3 the items and
        // message LiveData; each handler accepts only field id 0.
        switch (localFieldId) {
            case 0 : {
                return onChangeIncludedButton((ImageTextViewBinding) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelItems((LiveData<List<DressTopItem>>) object, fieldId);
            }
            case 2 : {
                return onChangeLoadingLayout((MultiSectionLayoutBase) object, fieldId);
            }
            case 3 : {
                return onChangeViewModelMessage((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedButton(final ImageTextViewBinding IncludedButton, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(final LiveData<List<DressTopItem>> ViewModelItems, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLayout(final MultiSectionLayoutBase LoadingLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(final LiveData<String> ViewModelMessage, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included layouts get the owner so their LiveData registrations use it as well.
        includedButton.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
