/*
 * Shows the detail screen as a RecyclerView list backed by TalraTecDetailViewModel. The
 * constructor only prepares lazies: the fragment itself becomes the owner through FragmentProvider
 * and ViewModelStoreOwnerProvider, and the view model is built on first read from the injected
 * factory and the nav args. onViewCreated collects the view model's event flow, observes its UI
 * state with a DispatchingObserver around a GroupieAdapter, and attaches the view model to the
 * binding. Navigation to the web page goes through sendWithOptions.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.combine.FlowExtKt;
import app.databinding2.ButtonListBaseBinding;
import app.di.DispatchingObserver;
import app.fragment.result.FragmentUnitSender;
import app.fragment.result.FragmentValueSender;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.result.MembershipPlan;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Lazy;

import java.util.List;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import androidx.navigation.NavOptions;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.PropertyReference1Impl;

import talratec.detail.HiltBaseFragment;
import talratec.detail.NavigateToWebPageFunction;
import talratec.detail.OnStateEventFunction;
import talratec.detail.TotalnaviTopDirections;
import talratec.detail.TalraTecDetailArgs;
import talratec.detail.TalraTecDetailViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.xwray.groupie.GroupieAdapter;

public final class TalraTecDetailFragment extends HiltBaseFragment implements FragmentValueSender, FragmentUnitSender {
    public TalraTecDetailFragment() {
        super(R.layout.transportation_fragment_train_service_info_detail);
        final TalraTecDetailViewModel.Companion companion = TalraTecDetailViewModel.Companion;
        final ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(companion, this);
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner lazy is unsynchronized (NONE), so its first read is expected to happen on a
        // single thread.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // Nothing is built yet; both the store and extras providers share ownerLazy, so they read
        // from the same owner, which is this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TalraTecDetailViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), viewModelFactoryProvider);
        // CreateMethod.BIND binds the existing fragment view instead of inflating one, so the
        // binding can only be read while the view exists.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ButtonListBaseBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    /**
     * Standard plans get the STANDARD_TO_PRO induction page and every other plan gets
     * RAIL_INFO_ALERT; navigation passes no NavOptions.
     */
    public static final void openWebView(final TalraTecDetailFragment talraTecDetailFragment, final MembershipPlan membershipPlan) {
        final ShownFeature shownFeature;
        if (membershipPlan.isStandard()) {
            shownFeature = ShownFeature.STANDARD_TO_PRO;
        }
        else {
            shownFeature = ShownFeature.RAIL_INFO_ALERT;
        }
        talraTecDetailFragment.sendWithOptions(talraTecDetailFragment, null, new NavigateToWebPageFunction(new WebViewInputArg.PageInputArg(new Page.Induction(shownFeature, null), null, null, null, false, false, 254)));
    }

    @Override
    public Object getDirections() {
        return uiParams;
    }

    /**
     * Returns null instead of a list; what null means is decided by the sendIfAllowed helper.
     */
    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * The first call builds the view model through ViewModelFactoryProvider, so viewModelFactory
     * must be set and the fragment must have arguments by then, or it throws.
     */
    public TalraTecDetailViewModel getViewModel() {
        return (TalraTecDetailViewModel)viewModel.getValue();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        OnStateEventFunction onStateEventFunction = new OnStateEventFunction(this);
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, onStateEventFunction);
        GroupieAdapter listAdapterCallback = new GroupieAdapter();
        ViewBindingProperty binding = this.binding;
        // Every binding read in this class passes this KProperty together with this fragment.
        kotlin.reflect.KProperty<Object> bindingProperty = delegatedProperties[0];
        RecyclerView recyclerView = ((ButtonListBaseBinding)binding.getValue(this, bindingProperty)).itemList;
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        recyclerView.setAdapter(listAdapterCallback);
        // Without an item animator, list updates from UI state apply with no change animations.
        recyclerView.setItemAnimator(null);
        DispatchingObserver dispatchingObserver = new DispatchingObserver(listAdapterCallback, this, 21);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second one.
        getViewModel().getUiState().observe(getViewLifecycleOwner(), dispatchingObserver);
        ((ButtonListBaseBinding)this.binding.getValue(this, delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        ((ButtonListBaseBinding)this.binding.getValue(this, delegatedProperties[0])).setViewModel(this.getViewModel());
    }

    /**
     * Each sender method forwards to its interface helper; the request-code and options variants
     * also pass this fragment as the sender.
     */
    @Override
    public void sendUnitWithKey(final Fragment fragment, final String s, final Integer n) {
       FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(fragment, s, n);
    }

    @Override
    public void sendToRequestCode(final Fragment fragment, final int n, final boolean b, final kotlin.jvm.functions.Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, n, b, function1);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void sendWithOptions(final Fragment fragment, final NavOptions fragmentTransactionOp, final kotlin.jvm.functions.Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public final TotalnaviTopDirections.DirectionsCompanion uiParams = TotalnaviTopDirections.Companion;
    public final ViewModelLazy viewModel;
    /**
     * Args are parsed from the fragment's Bundle on first read, and ArgumentsProvider throws when
     * there are no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TalraTecDetailArgs.class), new ArgumentsProvider(this));
    public final ViewBindingProperty binding;
    /**
     * Non-final and null until assigned; if the view model is first read before then,
     * ViewModelFactoryProvider throws UninitializedPropertyAccessException.
     */
    public TalraTecDetailViewModel.Factory viewModelFactory;
    static {
        delegatedProperties = new kotlin.reflect.KProperty[] { new PropertyReference1Impl(TalraTecDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTalraTecDetailBinding;", 0) };
    }
}
