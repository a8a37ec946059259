/*
 * Binds a tag list screen, a FrameLayout root holding an included loading layout and a
 * RecyclerView of tags, to a TagListViewModel. setViewModel, LiveData callbacks via onFieldChange
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears them and redoes only the selected work. Bits are 0x1 tag list changed, 0x2 loading status
 * changed, 0x4 view model replaced and 0x8 full invalidation. The loading layout is a contained
 * binding, so invalidation, pending checks, execution and the lifecycle owner are forwarded to it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.poi.ui.result.TagListViewModel;

import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.StatusViewModel;
import app.ui.listitem.StatusViewModel.Status;
import app.ui.listitem.StatusViewModel.Status.Hidden;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import poi.view.TagSearchAction;
import ui.binding.MultiSectionLayoutBase;

public final class TagListBinding extends PoiFragmentTagListBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three binding slots: 0 is the root, 1 the tag RecyclerView and 2 the included loading
        // layout, which slot 0 pulls in from the loading_layout layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final MultiSectionLayoutBase mLoadingLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    public TagListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and fills a three-element array using the slots in
        // sIncludes; there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private TagListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        mboundView0 = (FrameLayout) bindings[0];
        // Binding tags used by mapBindings are cleared once the views are captured, and the root
        // is then tagged with this binding under R.id.dataBinding so DataBindingUtil can find it
        // again.
        mboundView0.setTag(null);
        mLoadingLayout = (MultiSectionLayoutBase) bindings[2];
        setContainedBinding(mLoadingLayout);
        tagList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TagListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Written under the same lock executeBindings uses to take and clear the flags, so a
            // bit set during a pass is not lost.
            mDirtyFlags |= 0x4L;
        }
        // 45 is the variable id that setVariable routes here.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TagListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes arriving during this pass
        // set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Status> viewModelLoadingStateStatus = null;
        Status viewModelLoadingStateStatusGetValue = null;
        StatusViewModel viewModelLoadingState = null;
        LiveData<List<SpotTag>> viewModelTagListViewModelTagList = null;
        List<SpotTag> viewModelTagListViewModelTagListGetValue = null;
        boolean viewModelLoadingStateStatusGetValueIsHidden = false;
        TagListViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is status, view model or full invalidation; the status LiveData is re-read and
            // re-registered in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateStatus = viewModelLoadingState.status;
                }
                // Registering null drops any earlier LiveData in slot 1, so a detached view model
                // no longer drives the list.
                updateLiveDataRegistration(1, viewModelLoadingStateStatus);
                viewModelLoadingStateStatusGetValue = (viewModelLoadingStateStatus != null) ? viewModelLoadingStateStatus.getValue() : null;
                // True only for a non-null status that is a Hidden instance; a null view model,
                // state or value gives false.
                viewModelLoadingStateStatusGetValueIsHidden = (viewModelLoadingStateStatusGetValue != null) ? viewModelLoadingStateStatusGetValue instanceof Hidden : false;
            }
            // 0xd is tag list, view model or full invalidation; the tag list LiveData lives in
            // slot 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTagListViewModelTagList = viewModel.getTagList();
                }
                updateLiveDataRegistration(0, viewModelTagListViewModelTagList);
                viewModelTagListViewModelTagListGetValue = (viewModelTagListViewModelTagList != null) ? viewModelTagListViewModelTagList.getValue() : null;
            }
        }
        // The loading layout gets a new view model only when the view model is replaced or
        // everything is invalidated; a bare status change (0x2) leaves it as is.
        if ((dirtyFlags & 0xcL) != 0) {
            mLoadingLayout.setViewModel(viewModelLoadingState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list gets true only when the status is Hidden; for example, a null status passes
            // false.
            ViewExtensionsKt.setVisible(this.tagList, viewModelLoadingStateStatusGetValueIsHidden);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerView recyclerView = this.tagList;
            // A null list value leaves the RecyclerView and its current items untouched.
            if (viewModelTagListViewModelTagListGetValue != null) {
                // The adapter and divider decoration are installed once, on the first non-null
                // list; later passes reuse them, so decorations are not added again.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(new GroupieAdapter());
                    recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                GroupieAdapter itemAdapter = adapter instanceof GroupieAdapter ? (GroupieAdapter) adapter : null;
                // If another adapter type was set elsewhere, binding stops with an
                // IllegalArgumentException naming that adapter's simple class name.
                if (itemAdapter == null) {
                    String adapterName = "null";
                    if (adapter != null) {
                        String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(adapter.getClass())).getSimpleName();
                        if (simpleName != null) {
                            adapterName = simpleName;
                        }
                    }
                    String message = "Cast failed " + adapterName + " to " + Reflection.getOrCreateKotlinClass(GroupieAdapter.class);
                    throw new IllegalArgumentException(message.toString());
                }
                // Items are rebuilt on each change: clear, then one IconTextListItem per tag with
                // its raw name and a TagSearchAction for this view model and tag; an empty list
                // leaves zero items.
                itemAdapter.clear();
                for (SpotTag tag : viewModelTagListViewModelTagListGetValue) {
                    itemAdapter.add(new IconTextListItem(UiText.Companion.raw(tag.name), null, 0, null, null, null, null, null, null, null, null,
                            null, null, null, null, new TagSearchAction(viewModel, tag), 131070));
                }
            }
        }
        // Runs the included loading layout's pending bindings in the same pass, after this
        // binding's own updates.
        executeBindingsOn(mLoadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags) != (0)) {
                return true;
            }
        }
        if ((mLoadingLayout.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x8 alone selects every update mask, so earlier bits
            // would add nothing.
            mDirtyFlags = 0x8L;
        }
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tag list and slot 1 the loading status, matching the ids passed to
        // updateLiveDataRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTagList((LiveData<List<SpotTag>>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoadingState((LiveData<Status>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTagList(LiveData<List<SpotTag>> viewModelTagList,
                                             int fieldId) {
        // Returning true makes the framework schedule a rebind, and bit 0x1 limits that pass to
        // the tag list work.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(LiveData<Status> viewModelLoadingState,
                                                  int fieldId) {
        // Sets only 0x2, which reruns the status read and the list visibility but not the loading
        // layout's view model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included layout must share the owner, or its own LiveData bindings would not be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
