/*
 * Hosts the Shinkansen filter setting screen on the route_fragment_shinkansen_filter_setting
 * layout. It fills a RecyclerView through a GroupieAdapter from the view model's typeListState and
 * hands the view model's events to ShinkansenFilterEventHandler. The view model is created lazily
 * in this fragment's own ViewModelStore by a factory that combines the viewModelFactory field with
 * the inputArg from the navigation arguments, so both must be available before viewModel() is
 * first called. Results of type ShinkansenFilterSettingNavResult are sent through
 * FragmentKeyedSender's FragmentSendHelper.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import congestion.ui.CongestionMarker;
import app.databinding.RouteFragmentShinkansenFilterSettingBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.di.GroupieUpdateObserver;
import app.ui.list.ListDividerDecoration;
import app.route.condition.BaseHiltShinkansenFilterSettingFragment;
import app.route.condition.ShinkansenFilterEventHandler;
import app.route.condition.ShinkansenFilterSettingFragmentArgs;
import app.route.condition.ShinkansenFilterSettingViewModel;
import app.settings.result.ShinkansenFilterSettingNavResult;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.Objects;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class ShinkansenFilterSettingFragment extends BaseHiltShinkansenFilterSettingFragment implements
        FragmentKeyedSender<ShinkansenFilterSettingNavResult>, CongestionMarker {

    /**
     * Holds the reflected binding property, which binding.getValue needs as its property argument
     * at index 0.
     */
    public static final KProperty<Object>[] properties;

    // Metadata of the delegated "binding" property.
    static {
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(ShinkansenFilterSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentShinkansenFilterSettingBinding;", 0);
        Reflection.property1(bindingReference);
        propertyArray[0] = bindingReference;
        properties = propertyArray;
    }

    /**
     * CreateMethod.BIND attaches to the layout view the fragment has already inflated rather than
     * inflating a new one, so it is read only once the view exists, from onViewCreated onward.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentShinkansenFilterSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * The arguments are read and parsed on first access, and a fragment created without an
     * arguments Bundle throws IllegalStateException at that point rather than at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ShinkansenFilterSettingFragmentArgs.class), new Function0() {
        public final Object invoke() {
            Bundle arguments = ShinkansenFilterSettingFragment.this.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + ShinkansenFilterSettingFragment.this + " has null arguments");
            } else {
                return arguments;
            }
        }
    });
    public final ViewModelLazy viewModelDelegate;
    /**
     * Must be assigned before the view model is first requested, because factoryProvider reads it
     * only at creation time.
     */
    public ShinkansenFilterSettingViewModel.ShinkansenFilterSettingViewModelFactoryContract viewModelFactory;

    public ShinkansenFilterSettingFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_fragment_shinkansen_filter_setting);
        ShinkansenFilterSettingViewModel.Companion companion = ShinkansenFilterSettingViewModel.Companion;
        // Runs only when the store holds no ShinkansenFilterSettingViewModel yet, and it forces
        // navArgs, so missing arguments surface here.
        Function0 factoryProvider = new Function0() {
            public final Object invoke() {
                ShinkansenFilterSettingFragment fragment = ShinkansenFilterSettingFragment.this;
                ShinkansenFilterSettingViewModel.ShinkansenFilterSettingViewModelFactoryContract factory = fragment.viewModelFactory;
                ShinkansenFilterSettingInputArg inputArg = ((ShinkansenFilterSettingFragmentArgs) fragment.navArgs.getValue()).inputArg;
                return companion.create(factory, inputArg);
            }
        };
        Function0 fragmentProvider = new Function0() {
            public final Object invoke() {
                return ShinkansenFilterSettingFragment.this;
            }
        };
        // The store owner is this fragment itself, so the view model is scoped to the fragment's
        // ViewModelStore and not the activity's; NONE leaves this lazy unsynchronized.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentProvider.invoke();
            }
        });
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShinkansenFilterSettingViewModel.class), new Function0() {
            public final Object invoke() {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            // Uses the owner's default creation extras, falling back to CreationExtras.Empty when
            // the owner offers none.
            public final Object invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return result == null ? CreationExtras.Empty.INSTANCE : result;
            }
        }, factoryProvider);
    }

    /**
     * Passes every argument unchanged to sendWithLifecycle, and this fragment is not handed to the
     * helper.
     */
    @Override
    public final void sendResult(final Fragment fragment, final ShinkansenFilterSettingNavResult result, final Integer requestCode, final boolean withLifecycle, final String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, result, requestCode, withLifecycle, key);
    }

    /**
     * Unlike sendResult, passes this fragment as the first argument to sendWhenViewCreated,
     * together with the target fragment.
     */
    @Override
    public final void sendResultWithKey(Fragment fragment, final ShinkansenFilterSettingNavResult result, final Integer requestCode, final String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, result, requestCode, key);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RouteFragmentShinkansenFilterSettingBinding) binding.getValue(this, properties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // A new adapter is made each time the view is created, because the RecyclerView is
        // recreated along with the view.
        GroupieAdapter adapter = new GroupieAdapter();
        ViewBindingProperty bindingDelegate = binding;
        KProperty<Object>[] properties = ShinkansenFilterSettingFragment.properties;
        RecyclerView itemList = ((RouteFragmentShinkansenFilterSettingBinding) bindingDelegate.getValue(this, properties[0])).itemList;
        itemList.addItemDecoration(new ListDividerDecoration(itemList.getContext()));
        itemList.setAdapter(adapter);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not leave an observer feeding an old adapter.
        viewModel().typeListState.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 11));
        // Events are observed through the view lifecycle and passed to a
        // ShinkansenFilterEventHandler built around this fragment.
        FlowExtKt.observeInViewLifecycle(viewModel().events, this, new ShinkansenFilterEventHandler(this));
        ((RouteFragmentShinkansenFilterSettingBinding) binding.getValue(this, properties[0])).setSheet(viewModel());
    }

    /**
     * The first call creates or fetches the view model, so it needs viewModelFactory set and valid
     * arguments; later calls return the cached instance.
     */
    public final ShinkansenFilterSettingViewModel viewModel() {
        return (ShinkansenFilterSettingViewModel) viewModelDelegate.getValue();
    }
}
