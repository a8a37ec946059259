/*
 * Binds the link list screen to a CompanyLinkListViewModel stored in the mViewModel field of
 * SingleViewModelBinding. Setting the model, invalidating, or a new value in the link list
 * LiveData each set a dirty bit and request a rebind. executeBindings then passes the model's
 * loading controller to the included loading layout and rebuilds the RecyclerView's GroupAdapter
 * as a section title plus one row per link, each row carrying a TransportationLinkSaveAction. The
 * included loadingBinding shares this binding's lifecycle owner, invalidation and pending state,
 * and runs at the end of every pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import java.util.List;

import com.xwray.groupie.GroupAdapter;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.StatusViewModel;
import app.text.DrawableValue;
import app.text.UiText;
import app.transportation.support.TransportationLinkSaveAction;
import transportation.linklist.CompanyLinkListViewModel;
import ui.binding.MultiSectionLayoutBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;

public final class TransportationLinkListBinding extends SingleViewModelBinding {

    /**
     * Declares that the view at index 0 contains loading_layout, whose binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final FrameLayout loadingContainer;
    public final MultiSectionLayoutBase loadingBinding;
    public final RecyclerView linkList;
    // Bit 0: link list data changed, bit 1: view model set, bit 2: full rebind.
    public long mDirtyFlags;

    public TransportationLinkListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root FrameLayout, 1 the RecyclerView, 2 the included loading binding;
        // every view is tagged, so no viewIdMap is passed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 3, TransportationLinkListBinding.INCLUDES, null));
    }

    private TransportationLinkListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // All bits set; invalidateAll at the end replaces this with 4.
        this.mDirtyFlags = -1L;
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag((Object)null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[2];
        // Links the included binding to this one as its parent.
        this.setContainedBinding(this.loadingBinding);
        this.linkList = (RecyclerView) bindings[1];
        this.linkList.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the id setViewModel notifies; other ids are rejected with false.
        if (45 == variableId) {
            setViewModel((CompanyLinkListViewModel) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CompanyLinkListViewModel viewModel = this.mViewModel;
        // Any of the three bits triggers the list work; for example flags 1 after a LiveData
        // change give bindFlags 1.
        long bindFlags = 7L & dirtyFlags;
        Iterable links = null;
        StatusViewModel requestState = null;
        if (bindFlags != 0L) {
            LiveData linkListData = null;
            if (viewModel != null) {
                linkListData = viewModel.getLinkListLiveData();
            }
            // Registering slot 0 on each pass keeps observation on the current model's LiveData,
            // so its changes reach onFieldChange.
            this.updateLiveDataRegistration(0, linkListData);
            if (linkListData != null) {
                // A LiveData with no value yet yields null, and the list is then left as it is.
                links = (List) linkListData.getValue();
            }

            // The loading controller is fetched only for a new model or a full rebind (mask 6),
            // not for a list-only change.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                requestState = viewModel.getLoadingController();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // With flags 1 alone this is skipped, so the loading layout keeps its previous
            // controller.
            this.loadingBinding.setViewModel(requestState);
        }

        if (bindFlags != 0L) {
            RecyclerView holder = this.linkList;
            CompanyLinkListViewModel clickListener = viewModel;
            Intrinsics.checkNotNullParameter(holder, "<this>");
            if (links != null) {
                // The model is the click listener and is non-null whenever links is, because links
                // can only come from the model.
                Intrinsics.checkNotNullParameter(clickListener, "linkClickListener");
                // Only the first populated pass creates the GroupAdapter and a vertical
                // LinearLayoutManager.
                if (holder.getAdapter() == null) {
                    holder.setAdapter(new GroupAdapter<>());
                    holder.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(holder.getContext()));
                }

                RecyclerView.Adapter adapter = holder.getAdapter();
                // A foreign adapter type makes the pass throw IllegalArgumentException naming its
                // class, or "null".
                GroupAdapter list = adapter instanceof GroupAdapter ? (GroupAdapter) adapter : null;
                if (list == null) {
                    String adapterName = "null";
                    if (adapter != null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(adapter.getClass()).getSimpleName();
                        if (simpleName != null) {
                            adapterName = simpleName;
                        }
                    }
                    String message = "Cast failed " + adapterName + " to " + Reflection.getOrCreateKotlinClass(GroupAdapter.class);
                    throw new IllegalArgumentException(message.toString());
                }

                // The whole list is rebuilt each pass; two links give three items, the section
                // title then two rows.
                list.clear();
                ListItemConfig headerConfig = new ListItemConfig(new UiText.Resource(R.string.transportation_section_title_link_list), null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502);
                list.add(new SectionTitleItem(headerConfig));
                for (TransportationLink link : (Iterable<TransportationLink>) links) {
                    // Each row shows the link name as raw text with a disclosure icon tinted by
                    // colorIconSecondary; its TransportationLinkSaveAction holds the model and the
                    // link for the click.
                    list.add(new IconTextListItem(UiText.Companion.raw(link.getName()), null, 0, null, null, null, null, null, null, null,
                            DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                            null, null, null, null, new TransportationLinkSaveAction(clickListener, link), 129022));
                }
            }
        }
        // Runs the include's own pending bindings in the same pass, after any new controller was
        // set above.
        executeBindingsOn(this.loadingBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work is also pending when only the included loading layout is dirty.
        if(this.loadingBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone and invalidates the include, so the next pass rebuilds both.
            this.mDirtyFlags = 4L;
        }

        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Only the LiveData in slot 0 with field id 0, a change of its whole value, is
                // handled.
                if(fieldId != 0) {
                    break;
                }

                return this.onChangeViewModelLinkList((LiveData) object, fieldId);
            }
        }

        return false;
    }
    private boolean onChangeViewModelLinkList(LiveData linkListData, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    // Value 1 makes the next pass reread the links without refreshing the loading
                    // controller.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            }
        }

        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include observe LiveData with the same lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setViewModel(CompanyLinkListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Value 2 makes the next pass refresh both the loading controller and the list.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Sized to the 3 slots of mapBindings; the include entry targets index 2.
        TransportationLinkListBinding.INCLUDES.setIncludes(0, new String[]{ "loading_layout" }, new int[]{ 2 }, new int[]{ R.layout.loading_layout });
    }
}
