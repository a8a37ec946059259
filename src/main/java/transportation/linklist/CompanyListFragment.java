/*
 * Base screen that lists transportation companies from a CompanyListViewModel and passes each
 * clicked company to a subclass. The constructor prepares a lazy view model built by
 * viewModelFactory with the argument from getInputArg and kept in this fragment's store.
 * onViewCreated sets the binding's view model and lifecycle owner, then collects the item click
 * flow and routes each company through CompanySelectHandler to onCompanySelected. viewModelFactory
 * has to be assigned before onViewCreated first reads the view model.
 */
package transportation.linklist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.combine.FlowExtKt;
import app.databinding2.CompanyListBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyListInputArg;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public abstract class CompanyListFragment extends Fragment {
    /**
     * Property reference used as the key when reading the binding from bindingDelegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(CompanyListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentCompanyListBinding;", 0)};
    /**
     * A null value at first view model creation makes the factory producer throw an
     * uninitialized-property exception for this field.
     */
    public CompanyListViewModel.CompanyListAssistedFactory viewModelFactory;
    /**
     * Binds CompanyListBinding to the view Fragment inflated from the constructor's layout id,
     * without inflating again.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, CompanyListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Deferred: the view model comes from the store or the factory only on the first getValue
     * call.
     */
    public final ViewModelLazy viewModel;

    public CompanyListFragment() {
        super(R.layout.transportation_fragment_company_list);
        final CompanyListViewModel.Companion companion = CompanyListViewModel.Companion;
        // Evaluated only when the view model is built, so getInputArg runs then and not inside
        // this constructor.
        Function0<ViewModelProvider.Factory> function0 = () -> {
            CompanyListViewModel.CompanyListAssistedFactory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            CompanyListInputArg inputArg = this.getInputArg();
            return companion.create(factory, inputArg);
        };
        // Using this fragment as the owner scopes the view model to its own store.
        Function0<Fragment> ownerProducer = () -> this;
        // Resolves the view model store owner once, on first use
        Lazy lazyByMode = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CompanyListViewModel.class),
                () -> ((ViewModelStoreOwner) lazyByMode.getValue()).getViewModelStore(),
                () -> {
                    // A Fragment owner passes this check, so its default creation extras are used.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyByMode.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // Falls back to empty extras when the owner provides no defaults
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                function0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KProperty<Object>[] kPropertyArr = $$delegatedProperties;
        ((CompanyListBinding) this.bindingDelegate.getValue(this, kPropertyArr[0])).setViewModel((CompanyListViewModel) this.viewModel.getValue());
        ((CompanyListBinding) this.bindingDelegate.getValue(this, kPropertyArr[0])).setLifecycleOwner(getViewLifecycleOwner());
        // CompanySelectHandler forwards each emitted company to onCompanySelected, with this
        // fragment as the lifecycle source.
        FlowExtKt.observeInViewLifecycle(((CompanyListViewModel) this.viewModel.getValue()).getItemClickFlow(), this, new CompanySelectHandler(this));
    }

    /**
     * Argument the view model is created with; read by the factory producer when the view model is
     * first built.
     */
    public abstract CompanyListInputArg getInputArg();

    /**
     * Called once per clicked company, after CompanySelectHandler has rejected null.
     */
    public abstract void onCompanySelected(TransportationCompany transportationCompany);
}
