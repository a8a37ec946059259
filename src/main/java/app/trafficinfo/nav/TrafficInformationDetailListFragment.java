/*
 * Shows the road details of a parent screen as a divided list and acts as the sender when its rows
 * navigate, for example to the map. Its view model comes from the parent fragment's store through
 * a chain of producers that share one lazily resolved owner, so this fragment and the parent work
 * on the same instance. Once the view exists, it attaches a Groupie adapter and feeds it from the
 * view model's road details for as long as the view lifecycle lasts. getDirections exposes the
 * directions companion that the navigation lambdas take as their receiver.
 */
package app.trafficinfo.nav;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel;

import kotlin.LazyKt;

import app.di.GroupieUpdateObserver;

import app.databinding2.RecyclerListBaseBinding;

import java.util.List;
import java.util.Objects;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import androidx.navigation.NavOptions;

import app.fragment.result.FragmentValueSender;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.xwray.groupie.GroupieAdapter;

public final class TrafficInformationDetailListFragment extends HiltLayoutFragmentBase implements FragmentValueSender {
    /**
     * Descriptors for the delegated properties: index 0 is binding and is passed to
     * binding.getValue; index 1 is position.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    public final ViewModelLazy viewModel;
    public final TrafficInformationNavDirections.Companion navigationArgs;
    public final ViewBindingProperty binding;
    public final RequiredArgumentDelegate position;

    static {
        KProperty[] delegatedProperties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TrafficInformationDetailListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationDetailListBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties[0] = bindingProperty;
        delegatedProperties[1] = new PropertyReference1Impl(TrafficInformationDetailListFragment.class, "position", "getPosition()I", 0);
        properties = delegatedProperties;
        Companion = new Companion();
    }

    public TrafficInformationDetailListFragment() {
        super();
        // The view model is shared with the parent fragment.
        ParentFragmentProducer parentProducer = new ParentFragmentProducer(this);
        // NONE skips locking; the parent is looked up once, on first use, and the three producers
        // below all reuse it.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(parentProducer));
        // Store, extras and factory all come from that one owner, so the instance lives in the
        // parent's store and is cleared with the parent rather than with this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationDetailViewModel.class), new ViewModelStoreProducer(lazyOwner), new CreationExtrasProducer(lazyOwner), new ViewModelFactoryProducer(this, lazyOwner));
        this.navigationArgs = TrafficInformationNavDirections.Companion;
        // Binds reflectively to the existing root view rather than inflating, because the base
        // class already supplies the layout.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerListBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Backed by the fragment argument under "key_position"; its descriptor is properties[1].
        this.position = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_position");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each new view gets a new adapter; the observer registered below updates it and stops
        // with the view lifecycle, so a recreated view gets fresh wiring.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = ((RecyclerListBaseBinding) binding.getValue(this, properties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        ((TrafficInformationDetailViewModel) viewModel.getValue()).getRoadDetailsByDirection().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(this, adapter, 21));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        // Delegates straight to the shared helper, with this fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        // Delegates to the helper's conditional send, with this fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // The same companion type that NavigateToMapAction and NavigateToDateTimeAction expect as
        // their receiver.
        return this.navigationArgs;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public static final class Companion {
    }
}
