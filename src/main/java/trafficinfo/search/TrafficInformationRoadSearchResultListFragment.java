/*
 * Shows one road type's search results in a RecyclerView, using a view model kept in the parent
 * fragment's store. The constructor sets up lazy delegates for the shared view model, the view
 * binding and the road type argument, and the static properties array supplies the property keys
 * those delegates are read with. onViewCreated attaches a Groupie adapter and observes the view
 * model's results, passing each update to RoadSearchResultListObserver. The FragmentValueSender
 * methods forward to the library helper and supply this fragment's navigation directions.
 */
package trafficinfo.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.databinding2.RecyclerBinding;
import app.ui.list.ListDividerDecoration;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;

import transportation.TransportationDirections;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.fragment.result.FragmentValueSender;

import androidx.navigation.NavOptions;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TrafficInformationRoadSearchResultListFragment extends RoadSearchResultListFragmentBase implements FragmentValueSender {
    public static final RoadSearchResultCompanion Companion;
    /**
     * Index 0 keys the binding delegate and index 1 the road type delegate; the getters read them
     * by these indexes, so the order must not change.
     */
    public static final KProperty<Object>[] properties;
    public final TransportationDirections.Companion navigationHelper;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingProperty;
    public final RequiredArgumentDelegate roadTypeProperty;

    public static final class RoadSearchResultCompanion {
    }

    static {
        KProperty<Object>[] delegatedProperties = new KProperty[2];
        delegatedProperties[0] = Reflection.property1(new PropertyReference1Impl(TrafficInformationRoadSearchResultListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationRoadSearchResultListBinding;", 0));
        delegatedProperties[1] = Reflection.property1(new PropertyReference1Impl(TrafficInformationRoadSearchResultListFragment.class, "roadType", "getRoadType()Lcom/sysazo/local/sysazo/domainmodel/transportation/trafficinfo/RoadType;", 0));
        properties = delegatedProperties;
        Companion = new RoadSearchResultCompanion();
    }

    public TrafficInformationRoadSearchResultListFragment() {
        // The view model is shared with the parent fragment.
        Function0 parentProducer = () -> requireParentFragment();
        // NONE mode skips locking; the parent is resolved on first use, and requireParentFragment
        // throws if there is no parent then.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) parentProducer.invoke());
        // The store, creation extras and factory all come from the parent, so this fragment and
        // its parent obtain the same TrafficRoadSearchResultViewModel.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficRoadSearchResultViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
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
                    // An owner with no default creation extras, or one returning null, falls back
                    // to CreationExtras.Empty.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory factory;
                    // Prefers the parent's default factory; if the parent has none, this
                    // fragment's own Hilt-routed factory is used.
                    if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        factory = getDefaultViewModelProviderFactory();
                    }
                    return factory;
                });
        this.navigationHelper = TransportationDirections.Companion;
        // CreateMethod.BIND binds RecyclerBinding to the fragment's existing root view, the list
        // layout inflated by the base constructor, instead of inflating a new view.
        this.bindingProperty = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Reads the key_road_type fragment argument, which getRoadType returns as a RoadType.
        this.roadTypeProperty = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_road_type");
    }

    public final RoadType getRoadType() {
        return (RoadType) this.roadTypeProperty.getValue(this, properties[1]);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A new adapter is made for each view; the results observer, registered with the view
        // lifecycle owner, fills it, and LiveData drops that observer when the view is destroyed.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = ((RecyclerBinding) this.bindingProperty.getValue(this, properties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        // The divider decoration is built from the RecyclerView's own context.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        ((TrafficRoadSearchResultViewModel) this.viewModel.getValue()).getResults().observe(getViewLifecycleOwner(), new RoadSearchResultListObserver(adapter, this));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int destinationId, boolean inclusive, Function1 block) {
        // Forwards to the helper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, destinationId, inclusive, block);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 block) {
        // Forwards the target fragment, options and block to the helper's sendIfAllowed with this
        // fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, block);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        // Returns the TransportationDirections.Companion instance stored at construction.
        return this.navigationHelper;
    }
}
