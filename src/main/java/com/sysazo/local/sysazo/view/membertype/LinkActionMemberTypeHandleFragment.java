/*
 * Hosts a screen that reacts to a member type and to one-shot actions from
 * LinkActionMemberTypeHandleViewModel, turning each action into navigation, a snackbar or a
 * confirmation dialog. The constructor sets up lazy holders for the binding, navigation arguments
 * and two view models: the handle view model scoped to this fragment and LocationSettingViewModel
 * scoped to the hosting activity. onViewCreated gives the binding its view model, observes
 * memberType with MemberTypeObserver and feeds actionFlow to ViewModelEventHandler for the view's
 * lifecycle. Navigation goes through FragmentValueSender helpers with request code 0 and lambdas
 * that build destinations; getDirections returns HomeAndOfficeEditMapArgs.Companion, the type
 * WebViewNavigationAction takes as its argument.
 */
package com.sysazo.local.sysazo.view.membertype;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import app.binding2.LinkActionMemberTypeHandleBinding;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel.Action;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;

import app.fragment.result.FragmentValueSender;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;


import app.memberType.nav.BackStackPopAction;
import app.memberType.nav.BackStackPopLambda;
import app.memberType.nav.BaseHiltFragment;
import app.memberType.nav.HomeAndOfficeEditLambda;
import app.memberType.nav.HomeAndOfficeEditMapArgs;
import app.memberType.nav.LinkActionMemberTypeHandleFragmentArgs;
import app.memberType.nav.OpenHomeEditLambda;
import app.memberType.nav.RouteSummaryNavLambda;

import app.lanrazo.MyPlaceType;

import app.util.UtilsKt;

import app.snackbar.SnackbarMessage;

import app.text.UiText;


import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class LinkActionMemberTypeHandleFragment extends BaseHiltFragment implements FragmentValueSender {

    /**
     * Returned by getDirections; it holds the companion object itself, not a built arguments
     * instance.
     */
    public final HomeAndOfficeEditMapArgs.Companion navOptionsBuilder;

    /**
     * Resolved on the first getViewModel call from the store of the owner that FragmentProvider
     * supplies.
     */
    public final ViewModelLazy handleViewModel;

    public final ViewBindingProperty binding;

    /**
     * Parsed from the fragment's Bundle on first read; ArgumentsProvider throws if there is none.
     */
    public final NavArgsLazy navArgs;

    /**
     * Scoped to the hosting activity's store, so this instance outlives the fragment.
     */
    public final ViewModelLazy locationSettingViewModel;

    public final void openWebView(ShownFeature feature) {
        // The feature becomes a Page.Induction page input; building the web view destination is
        // deferred into WebViewNavigationAction until the sender runs it.
        WebViewNavigationAction action = new WebViewNavigationAction(new WebViewInputArg.PageInputArg(new Page.Induction(feature, null), null, null, null, false, false, 254));
        // Sent with request code 0 and true for allowedOnlyVisible.
        FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(this, this, 0, true, action, 1, null);
    }

    public final void showMessage(UiText message) {
        // The message is wrapped in a SnackbarMessage and shown through the activity rather than
        // this fragment's view.
        BindingAdapters.showSnackbar(getActivity(), new SnackbarMessage(message, null, 0, 6, null));
        UtilsKt.hasBackStackEntries((Fragment)this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((LinkActionMemberTypeHandleBinding) binding.getValue(this, propertyRefs[0])).setViewModel(this.getViewModel());
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // not only when the fragment is.
        this.getViewModel().memberType.observe(this.getViewLifecycleOwner(), new MemberTypeObserver(this));
        // Each emitted Action is dispatched by ViewModelEventHandler below.
        FlowExtKt.observeInViewLifecycle(getViewModel().actionFlow, this, new ViewModelEventHandler());
    }

    @Override
    public final void sendToRequestCode(Fragment sender, int requestCode, boolean allowedOnlyVisible, Function1 action) {
        // Passes this fragment as the value sender together with the given sender, request code,
        // visibility flag and action.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, sender, requestCode, allowedOnlyVisible, action);
    }

    @Override
    public final void sendWithOptions(Fragment navHost, NavOptions op, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, navHost, op, action);
    }

    @Override
    public final Object getDirections() {
        return navOptionsBuilder;
    }
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Maps each Action to one UI effect; an action matching no branch is ignored.
     */
    private final class ViewModelEventHandler extends Lambda implements Function1 {

        ViewModelEventHandler() {
            super(1);
        }

        public Object invoke(Object o) {
            // Bridges the untyped Function1 call to the typed overload and returns Unit as Kotlin
            // callers expect.
            this.invoke((Action)o);
            return Unit.INSTANCE;
        }

        public final void invoke(Action action) {
            Intrinsics.checkNotNullParameter(action, "it");
            if (action instanceof Action.ShowHomeAndOfficeEditMap) {
                Action.ShowHomeAndOfficeEditMap editMap = (Action.ShowHomeAndOfficeEditMap)action;
                MyPlaceType type = editMap.type;
                MyHomeOffice myHomeOffice = editMap.myHomeOffice;
                // The edit map destination is built from the action's place type and its saved
                // home or office.
                FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(LinkActionMemberTypeHandleFragment.this, LinkActionMemberTypeHandleFragment.this, 0, true, (Function1)(new HomeAndOfficeEditLambda(type, myHomeOffice)), 1, null);
            } else if (action instanceof Action.ShowErrorMessage) {
                // An error action only shows its message as a snackbar.
                LinkActionMemberTypeHandleFragment.this.showMessage(((Action.ShowErrorMessage)action).message);
            } else if (action instanceof Action.ShowRouteSummaryPager) {
                // The whole action is handed to RouteSummaryNavLambda as it is.
                FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(LinkActionMemberTypeHandleFragment.this, LinkActionMemberTypeHandleFragment.this, 0, true, (Function1)(new RouteSummaryNavLambda(action)), 1, null);
            } else if (Intrinsics.areEqual(action, Action.Idle.INSTANCE)) {
                MyPlaceType homeType = MyPlaceType.HOME;
                UiText.Companion textFactory = UiText.Companion;
                // Message and positive button are both formatted with HOME as the argument;
                // confirming runs OpenHomeEditLambda, cancelling runs BackStackPopLambda, and
                // BackStackPopAction is passed as a further callback.
                UiText message = textFactory.format(R.string.route_my_place_no_registration_dialog_message, CollectionsKt.listOf(homeType));
                UiText positiveText = textFactory.format(R.string.route_my_place_no_registration_dialog_button, CollectionsKt.listOf(homeType));
                UiText.Resource cancelText = new UiText.Resource(R.string.cancel);
                FragmentDialogs.showSysazoDialog$default(LinkActionMemberTypeHandleFragment.this, null, message, positiveText, (Function0)(new OpenHomeEditLambda(LinkActionMemberTypeHandleFragment.this)), cancelText, (Function0)(new BackStackPopLambda(LinkActionMemberTypeHandleFragment.this)), null, new BackStackPopAction(LinkActionMemberTypeHandleFragment.this), null, 1729);
            }

        }
    }

    public final LinkActionMemberTypeHandleViewModel getViewModel() {
        // The first read creates the view model; later reads return the same cached instance.
        LinkActionMemberTypeHandleViewModel viewModel = (LinkActionMemberTypeHandleViewModel)this.handleViewModel.getValue();
        return viewModel;
    }

    public LinkActionMemberTypeHandleFragment() {
        super(R.layout.app_fragment_link_action_member_type_handle);
        this.navOptionsBuilder = HomeAndOfficeEditMapArgs.Companion;
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, LinkActionMemberTypeHandleBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        // Arguments are parsed lazily; ArgumentsProvider throws if the fragment has no Bundle.
        this.navArgs = (new NavArgsLazy(Reflection.getOrCreateKotlinClass((Class)LinkActionMemberTypeHandleFragmentArgs.class), new ArgumentsProvider(this)));
        // The owner producer returns this fragment, so the handle view model lives in this
        // fragment's store.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // the view model store owner is resolved on first use
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new ViewModelStoreOwnerProvider(ownerProducer)));

        final KClass<LinkActionMemberTypeHandleViewModel> modelClass = Reflection.getOrCreateKotlinClass(LinkActionMemberTypeHandleViewModel.class);
        // Store and extras share the owner Lazy, which in NONE mode does no locking.
        final Function0<ViewModelStore> storeProducer = new OwnerViewModelStoreProvider(owner);
        final Function0<CreationExtras> extrasProducer = new OwnerCreationExtrasProvider(owner);
        // Uses the owner's default factory, falling back to this fragment's own when the owner
        // offers none.
        final Function0<ViewModelProvider.Factory> factoryProducer = new OwnerViewModelFactoryProvider(this, owner);
        this.handleViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, modelClass, storeProducer, extrasProducer, factoryProducer);

        // LocationSettingViewModel uses activity producers, so it is looked up in the activity's
        // store instead of this fragment's.
        final KClass settingType = Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class);
        final Function0 storeProducer2 = new ActivityViewModelStoreProvider(this);
        final Function0 extrasProducer2 = new ActivityCreationExtrasProvider(this);
        final Function0 factoryProducer2 = new ActivityViewModelFactoryProvider(this);
        this.locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, settingType, storeProducer2, extrasProducer2, factoryProducer2);
    }

    public static final KProperty<Object>[] propertyRefs;

    static {
        // Index 0 is the binding property reference passed to binding.getValue.
        propertyRefs = new KProperty[] { (KProperty)Reflection.property1(new PropertyReference1Impl(LinkActionMemberTypeHandleFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentLinkActionMemberTypeHandleBinding;", 0))};
    }
}
