/*
 * Shows the initial settings detail page and passes its changes and navigation requests on. It
 * owns a view model scoped to itself and reaches a pager view model scoped to its parent fragment,
 * so forwarded settings land in state shared with the enclosing pager. onViewCreated subscribes to
 * the detail view model's home-office data, settings-change flow and navigation-event flow, then
 * calls fetchMyHome and hands the view model to the data binding. Settings changes go to the pager
 * view model's updateSettings, and home-edit events become navigation through the
 * FragmentValueSender helpers, with the navigator companion as the directions source.
 */
package app.route.initialsettings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import app.combine.FlowExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.databinding.InitialSettingsDetailBinding;
import app.di.ObserverDispatcher;
import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;

public final class InitialSettingsDetailSettingsFragment extends Hilt_InitialSettingsDetailSettingsFragment implements FragmentValueSender {
    /**
     * Returned by getDirections; the navigation lambdas in this package cast their argument to
     * this companion type.
     */
    public final InitialSettingsNavDirections.Companion navigator = InitialSettingsNavDirections.Companion;
    /**
     * The binding is made by binding the fragment's existing view (CreateMethod.BIND) and is read
     * through $$delegatedProperties[0].
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, InitialSettingsDetailBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy pagerViewModel$delegate;
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(InitialSettingsDetailSettingsFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentInitialSettingsDetailSettingsBinding;", 0))};

    public InitialSettingsDetailSettingsFragment() {
        Function0 ownerProducer = () -> this;
        // LazyThreadSafetyMode.NONE resolves the owner on first use without synchronisation, so
        // the view model must first be read from a single thread, normally the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // Store, extras and factory all come from the same owner, this fragment, so the view model
        // lives as long as this fragment's store.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InitialSettingsDetailSettingsViewModel.class), () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(), () -> {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            // Falls back to CreationExtras.Empty when the owner gives no default extras.
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }, () -> {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // Uses the owner's default factory when it has one, otherwise this fragment's own
            // default factory.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        });
        Function0 parentProducer = () -> {
            // requireParentFragment throws IllegalStateException when there is no parent, so the
            // pager view model may only be used while this fragment is hosted inside another
            // fragment.
            Fragment fragmentRequireParentFragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragmentRequireParentFragment, "requireParentFragment()");
            return fragmentRequireParentFragment;
        };
        // The parent lookup waits until pagerViewModel is first read, because during construction
        // the fragment is not yet attached.
        Lazy parentOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) parentProducer.invoke());
        // Scoped to the parent's store, so this is the same instance that any other fragment gets
        // from that store for this class.
        this.pagerViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InitialSettingsPagerViewModel.class), () -> ((ViewModelStoreOwner) parentOwner.getValue()).getViewModelStore(), () -> {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) parentOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }, () -> {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) parentOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        });
    }

    public final InitialSettingsDetailSettingsViewModel getViewModel() {
        return (InitialSettingsDetailSettingsViewModel) this.viewModel$delegate.getValue();
    }

    private Unit onSettingsChanged(Pair pair) {
        // The pair holds walk speed first and the delay flag second; the Boolean is unboxed, so a
        // null second value throws.
        WalkSpeed walkSpeed = (WalkSpeed) pair.component1();
        // Only walk speed and the delay flag are forwarded to updateSettings; the third argument
        // is passed as null.
        boolean isDelayConsider = ((Boolean) pair.component2()).booleanValue();
        ((InitialSettingsPagerViewModel) this.pagerViewModel$delegate.getValue()).updateSettings(walkSpeed, isDelayConsider, null);
        return Unit.INSTANCE;
    }

    private Unit onNavigationEvent(InitialSettingsDetailSettingsViewModel.UiEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only ShowHomeEditFragment leads to navigation; any other event is ignored and Unit is
        // returned.
        if (it instanceof InitialSettingsDetailSettingsViewModel.UiEvent.ShowHomeEditFragment) {
            // When the helper invokes it, the lambda wraps the event's input in
            // ToHomeAndOfficeEditMap directions.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, navigate -> {
                HomeAndOfficeEditMapInputArg input = ((InitialSettingsDetailSettingsViewModel.UiEvent.ShowHomeEditFragment) it).getInput();
                return new InitialSettingsNavDirections.ToHomeAndOfficeEditMap(input);
            }, 1, null);
        }
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so no
        // observer outlives the view.
        getViewModel().homeOfficeLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 11));
        // Both flow subscriptions and the LiveData observer are registered before fetchMyHome is
        // called below, so the handlers are in place when the fetch begins.
        FlowExtKt.observeInViewLifecycle(getViewModel().settingsChangeFlow, this, o -> onSettingsChanged((Pair) o));
        FlowExtKt.observeInViewLifecycle(getViewModel().navigationEventsFlow, this, o -> onNavigationEvent(o));
        getViewModel().fetchMyHome();
        ((InitialSettingsDetailBinding) this.binding$delegate.getValue((Fragment) this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        ((InitialSettingsDetailBinding) this.binding$delegate.getValue((Fragment) this, $$delegatedProperties[0])).setViewModel(getViewModel());
    }

    /**
     * Delegates to the shared helper, passing this fragment as the sender.
     */
    @Override // app.fragment.result.FragmentValueSender
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, action);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 action) {
        // Delegates to sendIfAllowed with this fragment as sender, along with the given options
        // and directions lambda.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, action);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override // app.fragment.result.FragmentValueSender
    public final Object getDirections() {
        // Supplies the navigator companion to the send helpers as the directions source.
        return this.navigator;
    }
}
