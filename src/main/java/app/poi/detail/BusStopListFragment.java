/*
 * Shows the bus lines of a POI as a vertical list with dividers. The fragment binds its recycler
 * view, attaches a Groupie adapter and fills it from the poiDetail live data of a
 * PoiDetailViewModel borrowed from its parent fragment. The view model lazy is wired through
 * ParentFragmentGetter, OwnerProvider and ViewModelFactoryGetter, so the store, extras and factory
 * all come from the parent. Navigation goes through FragmentValueSender, with
 * PoiDetailFragmentDirections.Companion as the directions object.
 */
package app.poi.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import app.di.DispatchingObserver;
import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.R;

import app.binding.RecyclerBaseBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.navigation.NavOptions;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class BusStopListFragment extends Fragment implements FragmentValueSender {
    /**
     * Holds the reflective reference for the binding property; index 0 is the key passed when
     * reading binding$delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Returned by getDirections as the directions object for the send helpers.
     */
    public final PoiDetailFragmentDirections.Companion navigator = PoiDetailFragmentDirections.Companion;
    public final ViewModelLazy viewModel$delegate;
    public final ViewBindingProperty binding$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BusStopListFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailBusStopListBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public BusStopListFragment() {
        // Passing the layout id lets the base Fragment inflate the view, which the binding then
        // binds to in onViewCreated.
        super(R.layout.poi_fragment_detail_bus_stop_list);
        // The view model is shared with the parent fragment.
        ParentFragmentGetter ownerProducer = new ParentFragmentGetter(this);
        // NONE means no locking. The owner is resolved on first use, and requireParentFragment
        // throws if this fragment has no parent at that moment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // The store, creation extras and factory getters share one owner lazy, so all three refer
        // to the same parent fragment.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner), new ViewModelFactoryGetter(this, owner));
        // CreateMethod.BIND binds to an existing view instead of inflating one, which matches the
        // view the constructor's layout id already produced.
        this.binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GroupieAdapter adapters = new GroupieAdapter();
        // Reading the binding needs the fragment's view to exist, so this must run in
        // onViewCreated or later.
        RecyclerView rv = ((RecyclerBaseBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).recyclerView;
        rv.setAdapter(adapters);
        // After the dividers are added, poiDetail is observed with the view lifecycle owner, so
        // updates stop when the view is destroyed; DispatchingObserver fills the adapter.
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));
        ((PoiDetailViewModel) this.viewModel$delegate.getValue()).poiDetail.observe(getViewLifecycleOwner(), new DispatchingObserver(this, adapters, 3));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.navigator;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions transitOptions, Function1 function1) {
        // Delegates to the shared helper, passing this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, transitOptions, function1);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    public static final class Companion {
    }
}
