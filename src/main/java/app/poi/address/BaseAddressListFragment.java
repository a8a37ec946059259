/*
 * An abstract fragment that shows an address list in a RecyclerView and reacts to view-model
 * events through abstract display methods that subclasses supply. The constructor only wires
 * lazies: the input comes from the subclass's getInput when first read, and the view model comes
 * from the injected assisted factory plus that input. onViewCreated binds the layout, feeds list
 * updates into a Groupie adapter, routes events to AddressListEventHandler and gives the binding
 * the view model. viewModelFactory must be set before the view model is first read.
 */
package app.poi.address;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseRecyclerBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.combine.FlowExtKt;

import app.common.AppUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.di.GroupieUpdateObserver;

import java.util.Objects;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import com.xwray.groupie.GroupieAdapter;

public abstract class BaseAddressListFragment extends Fragment {

    /**
     * Holds the reflective property for binding; element 0 is the key passed to every
     * binding.getValue call.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BaseAddressListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentAddressListBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    /**
     * BaseRecyclerBinding is bound to the fragment's existing view with CreateMethod.BIND rather
     * than being inflated.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, BaseRecyclerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final Lazy input;
    public final ViewModelLazy viewModel;
    /**
     * This is set from outside after construction. Reading the view model while it is still null
     * throws UninitializedPropertyAccessException.
     */
    public AddressListViewModel.AddressListViewModelAssistedFactory viewModelFactory;

    public BaseAddressListFragment() {
        super(R.layout.poi_fragment_address_list);
        // Keeps the call to getInput out of the constructor. Called here, the override would run
        // before the subclass's fields are initialised.
        final class InputProvider extends Lambda implements Function0 {
            public InputProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BaseAddressListFragment.this.getInput();
            }
        }
        input = AppUtils.unsynchronizedLazy(new InputProvider());

        // Returns what companion.create makes from the assisted factory and the resolved input. It
        // is passed to createViewModelLazy as its factory producer, so it runs only when the store
        // holds no AddressListViewModel.
        final Function0 viewModelCreator = new Function0() {
            @Override
            public final Object invoke() {
                AddressListViewModel.Companion companion = AddressListViewModel.Companion;
                AddressListViewModel.AddressListViewModelAssistedFactory assistedFactory = BaseAddressListFragment.this.viewModelFactory;
                if (assistedFactory == null)
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                AddressListInput input = (AddressListInput) BaseAddressListFragment.this.input.getValue();
                return companion.create(assistedFactory, input);
            }
        };

        // The owner is the fragment itself, resolved once with no locking.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) BaseAddressListFragment.this;
            }
        });
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressListViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                // The view model is kept in the fragment's own ViewModelStore, so it is not shared
                // with the hosting activity.
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                // Uses the fragment's default creation extras, falling back to empty extras when
                // the owner supplies none.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = null;
                if (factoryOwner != null)
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, viewModelCreator);
    }

    public abstract void showEmpty();

    public abstract void showAddressList(AddressListResponse response, boolean isProMap);

    public abstract void showPoi(BasePoi poi, boolean cantDrillDown);

    public abstract AddressListInput getInput();

    public abstract PoiSearchType getSearchType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made each time the view is created. The live data observer below then
        // fills it again with the latest list.
        GroupieAdapter groupieAdapter = new GroupieAdapter();

        RecyclerView recyclerView = ((BaseRecyclerBinding) binding.getValue(this, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(groupieAdapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));

        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // while the fragment itself lives on.
        getViewModel().getAddressListLiveData().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(this, groupieAdapter, 2));

        // Events are collected for the lifetime of the view and dispatched to the subclass's
        // methods through AddressListEventHandler.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvent(), this, new AddressListEventHandler(this));

        ((BaseRecyclerBinding) binding.getValue(this, delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        ((BaseRecyclerBinding) binding.getValue(this, delegatedProperties[0])).setData(getViewModel());
    }

    /**
     * The first call creates the view model, which reads viewModelFactory and input.
     */
    public final AddressListViewModel getViewModel() {
        return (AddressListViewModel) viewModel.getValue();
    }
}
