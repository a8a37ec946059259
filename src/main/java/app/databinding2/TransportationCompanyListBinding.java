/*
 * Binds the company list screen to a CompanyListViewModel. setViewModel, invalidateAll and changes
 * to the company list LiveData each set a dirty bit and request a rebind. executeBindings then
 * hands the model's loading controller to the included loading layout and rebuilds the
 * RecyclerView's GroupAdapter from the LiveData value, as one section title followed by one row
 * per company. The included loadingBinding shares this binding's lifecycle owner, invalidation and
 * pending state, and is executed at the end of every pass.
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
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;

import java.util.List;

import com.xwray.groupie.GroupAdapter;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.StatusViewModel;
import app.text.DrawableValue;
import app.text.UiText;
import app.transportation.support.TransportationCompanySaveAction;
import transportation.linklist.CompanyListViewModel;
import ui.binding.MultiSectionLayoutBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;

public final class TransportationCompanyListBinding extends CompanyListBinding {

    /**
     * Tells mapBindings that the view at index 0 contains loading_layout, whose binding is placed
     * in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final FrameLayout loadingContainer;
    public final MultiSectionLayoutBase loadingBinding;
    public final RecyclerView companyList;
    // Bit 0: company list data changed, bit 1: view model set, bit 2: full rebind.
    public long mDirtyFlags;

    public TransportationCompanyListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root FrameLayout, 1 the RecyclerView, 2 the included loading binding;
        // no viewIdMap is needed because every view is tagged.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 3, TransportationCompanyListBinding.INCLUDES, null));
    }

    private TransportationCompanyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // -1 marks everything pending; invalidateAll at the end of the constructor replaces it
        // with 4.
        this.mDirtyFlags = -1;
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[2];
        // Records loadingBinding as contained in this one, so it is tied to this binding as its
        // parent.
        this.setContainedBinding(this.loadingBinding);
        this.companyList = (RecyclerView) bindings[1];
        this.companyList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the id setViewModel notifies; any other id returns false without touching the
        // binding.
        if (45 == variableId) {
            setViewModel((CompanyListViewModel) variable);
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

        CompanyListViewModel viewModel = this.viewModel;
        StatusViewModel requestState = null;
        Iterable companies = null;
        // Mask 7 admits any of the three bits, so a list-only change (1) rereads the LiveData,
        // while the nested mask 6 restricts the loading-controller lookup to a new model or a full
        // rebind.
        if((dirtyFlags & 7L) != 0L) {
            if((dirtyFlags & 6L) != 0L) {
                if(viewModel != null) {
                    requestState = viewModel.getLoadingController();
                }
            }

            // Registering slot 0 on each pass keeps observation on the current model's LiveData,
            // so a new value reaches onFieldChange with local id 0.
            LiveData companyListData = viewModel != null ? viewModel.getCompanyListLiveData() : null;
            this.updateLiveDataRegistration(0, companyListData);
            if(companyListData != null) {
                // getValue is null until the LiveData holds data; in that case the list below is
                // left untouched.
                companies = (List) companyListData.getValue();
            }
        }

        if((dirtyFlags & 6L) != 0L) {
            // Runs only for a new model or a full rebind, so a list-only change (flags 1) leaves
            // the loading layout alone; a null model passes null.
            this.loadingBinding.setViewModel(requestState);
        }

        if((dirtyFlags & 7L) != 0L) {
            RecyclerView holder = this.companyList;
            CompanyListViewModel companyListViewModel = viewModel;
            Intrinsics.checkNotNullParameter(holder, "<this>");
            if(companies != null) {
                // The model serves as the click listener; it is non-null whenever companies is,
                // because the list is only read from the model's LiveData.
                Intrinsics.checkNotNullParameter(companyListViewModel, "companyClickListener");
                // Only the first populated pass installs an empty GroupAdapter and a vertical
                // LinearLayoutManager; later passes reuse them.
                if(holder.getAdapter() == null) {
                    holder.setAdapter(new GroupAdapter<>());
                    holder.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(holder.getContext()));
                }

                RecyclerView.Adapter currentAdapter = holder.getAdapter();
                // If some other adapter type is already set, the pass throws
                // IllegalArgumentException naming that adapter's class, or "null".
                GroupAdapter adapter = currentAdapter instanceof GroupAdapter ? (GroupAdapter) currentAdapter : null;
                if(adapter == null) {
                    String adapterName = "null";
                    if(currentAdapter != null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(currentAdapter.getClass()).getSimpleName();
                        if(simpleName != null) {
                            adapterName = simpleName;
                        }
                    }
                    String message = "Cast failed " + adapterName + " to " + Reflection.getOrCreateKotlinClass(GroupAdapter.class);
                    throw new IllegalArgumentException(message.toString());
                }

                // Clearing and re-adding rebuilds the entire list each pass; three companies give
                // four items, the section title followed by three rows.
                adapter.clear();
                ListItemConfig headerConfig = new ListItemConfig(new UiText.Resource(R.string.transportation_section_title_company_list), null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502);
                adapter.add(new SectionTitleItem(headerConfig));
                for(TransportationCompany company : (Iterable<TransportationCompany>) companies) {
                    // Each row shows the company name as raw text with a disclosure icon tinted by
                    // colorIconSecondary, and its TransportationCompanySaveAction holds the model
                    // and the company for the click.
                    adapter.add(new IconTextListItem(UiText.Companion.raw(company.getName()), null, 0, null, null, null, null, null, null, null,
                            DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                            null, null, null, null, new TransportationCompanySaveAction(companyListViewModel, company), 129022));
                }
            }
        }

        // Runs the include's pending bindings in the same pass, after setViewModel above may have
        // dirtied it.
        executeBindingsOn(this.loadingBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work is pending if either this binding or the included loading layout has dirty flags.
        if(this.loadingBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone and also invalidates the include, so both rebuild everything on the
            // next pass.
            this.mDirtyFlags = 4L;
        }

        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Only the LiveData in slot 0 is observed, and only a change of its whole value
                // (field id 0) is handled.
                if(fieldId != 0) {
                    break;
                }

                return this.onChangeViewModelCompanyList(((LiveData) object), fieldId);
            }
        }

        return false;
    }
    private boolean onChangeViewModelCompanyList(LiveData companyListData, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    // Value 1 makes the next pass reread the list without refreshing the loading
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
        // Passing the owner down lets LiveData expressions in the include observe with the same
        // lifecycle as this binding.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setViewModel(CompanyListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Value 2 makes the next pass refresh both the loading controller and the list.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    static {
        // Sized to the same 3 slots as mapBindings; the single include entry targets index 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        TransportationCompanyListBinding.INCLUDES.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
    }
}
