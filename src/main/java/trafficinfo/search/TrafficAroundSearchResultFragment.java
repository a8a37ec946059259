/*
 * Shows nearby traffic information for one road type as a list with dividers inside a parent
 * fragment. It shares a TrafficInformationAroundSearchResultViewModel with that parent: small
 * producer lambdas resolve the parent once and take its store, creation extras and factory. When
 * its view is created, it puts a Groupie adapter into the bound RecyclerView and fills it from the
 * view model's trafficInfo LiveData. Navigation goes through FragmentValueSender, with
 * TrafficInformationNavDirections.Companion as the directions object. The road type comes from the
 * key_road_type argument.
 */
package trafficinfo.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import app.fragment.result.FragmentValueSender;
import app.ui.list.ListDividerDecoration;
import app.databinding2.RecyclerViewBinding;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.di.GroupieUpdateObserver;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TrafficAroundSearchResultFragment extends AroundSearchResultListFragmentBase implements FragmentValueSender {
    /**
     * Property keys for the delegates: index 0 is binding and index 1 is roadType. The getters
     * pass these indexes, so the array order must stay in step with them.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    /**
     * Resolves the view model on first getValue. It is looked up in the parent fragment's store,
     * so the parent and any other fragment using that store get the same instance.
     */
    public final ViewModelLazy viewModel$delegate;
    public final TrafficInformationNavDirections.Companion navigator;
    public final ViewBindingProperty binding$delegate;
    /**
     * Reads the road type argument stored under key_road_type each time getRoadType is called.
     */
    public final RequiredArgumentDelegate roadType$delegate;

    static {
        KProperty[] propertyArray = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TrafficAroundSearchResultFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationAroundSearchResultListBinding;", 0);
        Reflection.property1(bindingProperty);
        propertyArray[0] = bindingProperty;
        propertyArray[1] = new PropertyReference1Impl(TrafficAroundSearchResultFragment.class, "roadType", "getRoadType()Lcom/sysazo/local/sysazo/domainmodel/transportation/trafficinfo/RoadType;", 0);
        properties = propertyArray;
        Companion = new Companion();
    }

    public TrafficAroundSearchResultFragment() {
        ParentFragmentProducer parentFragmentProducer = new ParentFragmentProducer(this);
        // LazyThreadSafetyMode.NONE resolves the owner without locking. It is computed once and
        // reused by the store, extras and factory producers, so all three see the same parent.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(parentFragmentProducer));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationAroundSearchResultViewModel.class),
                new ViewModelStoreProducer(owner), new CreationExtrasProducer(owner), new FactoryProducer(this, owner));
        navigator = TrafficInformationNavDirections.Companion;
        // The binding is made by binding the fragment's existing view through reflection
        // (CreateMethod.BIND), not by inflating a new one.
        binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerViewBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        roadType$delegate = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_road_type");
    }

    public static final class Companion {
    }

    /**
     * Supplies the parent fragment. requireParentFragment throws IllegalStateException when this
     * fragment has no parent, so the view model can only be resolved while it is nested in one.
     */
    public static final class ParentFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ParentFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Fragment requireParentFragment = fragment.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
            return requireParentFragment;
        }
    }

    /**
     * Casts whatever the wrapped producer returns to ViewModelStoreOwner; here that is the parent
     * fragment.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Example: a parent that implements HasDefaultViewModelProviderFactory yields its default
     * extras. An owner without that interface, or one returning null extras, yields
     * CreationExtras.Empty.
     */
    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public CreationExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            boolean z = storeOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (z) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // Prefers the parent's default factory and falls back to this fragment's own default
            // factory when the owner has none. The result is checked for non-null before it is
            // returned.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is created for each view, so a recreated view does not reuse the adapter
        // of a destroyed one.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = ((RecyclerViewBinding) this.binding$delegate.getValue(this, properties[0])).recyclerView;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Dividers use the RecyclerView's own context. The trafficInfo observer below is bound to
        // the view lifecycle owner, so LiveData removes it when the view is destroyed, and the
        // next onViewCreated adds a new one.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        ((TrafficInformationAroundSearchResultViewModel) this.viewModel$delegate.getValue()).trafficInfo
                .observe(getViewLifecycleOwner(), new GroupieUpdateObserver(this, customerListAdapterCallback, 25));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        // Request-code sends are delegated to FragmentValueSender's helper, with this fragment as
        // the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, androidx.navigation.NavOptions navOptions, Function1 function1) {
        // Calls on this fragment, such as the detail navigation from AroundDetailNavigationAction,
        // pass through sendIfAllowed with this fragment and the given options.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // Returns the same companion type that DetailDirectionsBuilder.build takes as its
        // receiver.
        return this.navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final RoadType getRoadType() {
        // Uses properties[1], the roadType entry, and casts the delegate's value to RoadType; the
        // detail navigation uses it as the detail's road type.
        return (RoadType) this.roadType$delegate.getValue(this, properties[1]);
    }
}
