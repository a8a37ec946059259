/*
 * Binds a link selection screen to a MyStationNodeLinkListViewModel. The link list LiveData fills
 * a GroupieAdapter with one EditableLinkItem per FlaggedValue, a has-links LiveData enables the
 * button, and the view model's loader drives an included loading layout. A button click counts how
 * many stations would exist after registering the selected links and emits either a limit-error or
 * a register-dialog event. Dirty bits 0x1 (link list), 0x2 (has links), 0x4 (view model) and 0x8
 * (full invalidate) decide what executeBindings refreshes.
 */
package app.mypage.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import com.xwray.groupie.GroupieAdapter;
import ui.listeners.IndexClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import app.ui.listitem.StatusViewModel;
import app.mystation.EditableLinkItem;
import app.mystation.EmitEventCoroutineKt;
import app.mystation.MyStationNodeLinkListViewModel;
import app.mystation.TransportationLinkNameMapper;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.BuildersKt;
import ui.binding.MultiSectionLayoutBase;
import app.uiparam.FlaggedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MyStationListBindingImpl extends MyStationListBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Index 1 listener for the button.
     */
    public final IndexClickListener clickListener;
    public long dirtyFlags;
    /**
     * Binding of the included loading_layout in slot 3.
     */
    public final MultiSectionLayoutBase loadingLayoutBinding;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
    }

    public MyStationListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    private MyStationListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the list and slot 2 the button.
        super(bindingComponent, view, (RecyclerView) bindings[1], (MaterialButton) bindings[2]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[3];
        this.loadingLayoutBinding = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.mypage.binding.MyStationListBinding
    public final void setListViewModel(MyStationNodeLinkListViewModel myStationNodeLinkListViewModel) {
        // Bit 0x4 makes the next pass re-read both LiveData and the loader.
        this.listViewModel = myStationNodeLinkListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.listViewModel == variableId) {
            setListViewModel((MyStationNodeLinkListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int sourceId) {
        MyStationNodeLinkListViewModel myStationNodeLinkListViewModel = this.listViewModel;
        if (myStationNodeLinkListViewModel != null) {
            // A null links value ignores the click, so no dialog is shown.
            Iterable links = (List) myStationNodeLinkListViewModel.getLinksLiveData().getValue();
            if (links != null) {
                // The stations already registered, read from the view model's input.
                List<MyStation> myStationList = myStationNodeLinkListViewModel.getInput().getMyStationList();
                int totalCount;
                // With no station list the total is 0, so the register dialog follows.
                if (myStationList == null) {
                    totalCount = 0;
                } else {
                    int size = myStationList.size();
                    // Link ids are collected first, in link order; duplicate ids stay in the list
                    // and are each counted.
                    ArrayList<String> linkIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
                    for (TransportationLink transportationLink : (Iterable<TransportationLink>) links) {
                        linkIds.add(transportationLink.getId());
                    }
                    // Count the links that are not registered as my stations yet
                    int newCount = 0;
                    for (String linkId : linkIds) {
                        boolean registered = false;
                        if (!myStationList.isEmpty()) {
                            Iterator<MyStation> iterator = myStationList.iterator();
                            while (iterator.hasNext()) {
                                // A link counts as registered when some station's link id equals
                                // it; areEqual also treats two nulls as equal.
                                if (Intrinsics.areEqual(iterator.next().getLinkId(), linkId)) {
                                    registered = true;
                                    break;
                                }
                            }
                        }
                        // The counter is checked for int overflow after each increment.
                        if (!registered && ++newCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    // Example: 8 stations and 4 selected links, one of them already registered,
                    // give 8 + 3 = 11.
                    totalCount = size + newCount;
                }
                // More than 10 shows the limit error with the existing station count (8 in the
                // example); 10 or fewer shows the register dialog.
                if (totalCount > 10) {
                    MyStationNodeLinkListViewModel.MyStationEvent.ShowLimitErrorDialog showLimitErrorDialog = new MyStationNodeLinkListViewModel.MyStationEvent.ShowLimitErrorDialog(myStationList != null ? myStationList.size() : 0);
                    EmitEventCoroutineKt.emitEvent(myStationNodeLinkListViewModel, showLimitErrorDialog);
                } else {
                    // The dialog text lists each link's mapped name, one per line, with no
                    // truncation since the limit is -1.
                    MyStationNodeLinkListViewModel.MyStationEvent.ShowRegisterDialog showRegisterDialog = new MyStationNodeLinkListViewModel.MyStationEvent.ShowRegisterDialog(CollectionsKt.joinToString(links, "\n", "", "", -1, "...", TransportationLinkNameMapper.INSTANCE));
                    EmitEventCoroutineKt.emitEvent(myStationNodeLinkListViewModel, showRegisterDialog);
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyStationNodeLinkListViewModel viewModel = this.listViewModel;
        Iterable linkItems;
        boolean hasLinks;
        StatusViewModel loader;
        // 0xf covers every bit; each inner mask adds the view-model and full bits to one LiveData
        // bit.
        if ((0xfL & dirty) != 0L) {
            if ((dirty & 0xdL) != 0L) {
                LiveData linkListLiveData;
                if (viewModel != null) {
                    linkListLiveData = viewModel.getLinkListSource();
                } else {
                    linkListLiveData = null;
                }
                // Slot 0 routes later list changes to bit 0x1.
                updateLiveDataRegistration(0, linkListLiveData);
                if (linkListLiveData != null) {
                    linkItems = (List) linkListLiveData.getValue();
                } else {
                    linkItems = null;
                }
            } else {
                linkItems = null;
            }
            if ((0xeL & dirty) != 0L) {
                LiveData hasLinksLiveData;
                if (viewModel != null) {
                    hasLinksLiveData = viewModel.getHasLinksLiveData();
                } else {
                    hasLinksLiveData = null;
                }
                // Slot 1 routes later changes to bit 0x2; a null value unboxes to false and
                // disables the button.
                updateLiveDataRegistration(1, hasLinksLiveData);
                hasLinks = ViewDataBinding.safeUnbox(hasLinksLiveData != null ? (Boolean) hasLinksLiveData.getValue() : null);
            } else {
                hasLinks = false;
            }
            // The loader is read only when the view model changed or everything was invalidated.
            loader = (dirty & 0xcL) != 0L && viewModel != null ? viewModel.getLoader() : null;
        } else {
            hasLinks = false;
            linkItems = null;
            loader = null;
        }
        if ((0xdL & dirty) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "<this>");
            // A null list leaves the adapter and its items untouched.
            if (linkItems != null) {
                // Throws if the view model is null, which cannot happen here, since a non-null
                // list was read from it.
                Intrinsics.checkNotNullParameter(viewModel, "checkChangedListener");
                // The adapter, the null item animator and the divider decoration are installed
                // only on the first non-null list, so later passes do not stack decorations.
                if (recyclerView.getAdapter() == null) {
                    GroupieAdapter newAdapter = new GroupieAdapter();
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(newAdapter);
                    recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
                }
                ArrayList list = new ArrayList<>();
                int index = 0;
                for (Object item : linkItems) {
                    int nextIndex = index + 1;
                    // Guards against the index wrapping past the int range.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FlaggedValue flaggedValue = (FlaggedValue) item;
                    // Each item gets a listener built from the view model and the item's
                    // zero-based position.
                    list.add(new EditableLinkItem(flaggedValue, new ListItemCheckedListener(viewModel, index)));
                    index = nextIndex;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Any adapter other than a GroupieAdapter on this list fails here with an
                // IllegalArgumentException naming its class.
                GroupieAdapter itemAdapter = (GroupieAdapter) (adapter instanceof GroupieAdapter ? adapter : null);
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
                // Replaces the adapter's items with the newly built list.
                itemAdapter.update(list);
            }
        }
        if ((0xcL & dirty) != 0L) {
            this.loadingLayoutBinding.setViewModel(loader);
        }
        if ((0xeL & dirty) != 0L) {
            // The button is enabled only when the has-links value is true.
            this.button.setEnabled(hasLinks);
        }
        if ((dirty & 8L) != 0L) {
            // The listener is attached only on a full invalidate.
            this.button.setOnClickListener(this.clickListener);
        }
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingLayoutBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone matches every mask.
            this.dirtyFlags = 8L;
        }
        this.loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include shares the lifecycle owner, so its LiveData bindings observe for the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
