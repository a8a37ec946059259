/*
 * Logout screen backed by LogoutViewModel, scoped to this fragment through the same kind of owner,
 * store, extras and factory providers as the login screen. Its only view work is collecting the
 * view model's events into LogoutResultHandler; the logout itself starts when the view model is
 * created. It also exposes the value-sender hooks used to return results to other fragments.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentValueSender;
import app.login.HiltLogoutFragmentBase;
import app.login.LogoutResultHandler;
import app.login.TotalnaviNavDirections;

import com.sysazo.local.sysazo.R;

import congestion.ui.MapTopObserverHost;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavOptions;

import java.util.List;

public final class LogoutFragment extends HiltLogoutFragmentBase implements MapTopObserverHost, FragmentValueSender {

    /**
     * Returned by getDirections as this screen's directions object.
     */
    public final TotalnaviNavDirections.TotalnaviNavDirectionsCompanion screenTag = TotalnaviNavDirections.Companion;

    public final ViewModelLazy viewModelLazy;

    public LogoutFragment() {
        super(R.layout.fragment_logout);
        LogoutFragment$FragmentGetter fragmentGetter = new LogoutFragment$FragmentGetter(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LogoutFragment$StoreOwnerProvider(fragmentGetter));
        // Lazy: LogoutViewModel, and with it the logout coroutine, is created only on the first
        // getValue.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LogoutViewModel.class), new LogoutFragment$ViewModelStoreProvider(owner), new LogoutFragment$CreationExtrasProvider(owner), new LogoutFragment$FactoryProvider(this, owner));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This read is the first access to the view model, so it creates it and starts the logout;
        // with no replay on the flow, only events emitted after collection starts reach the
        // handler.
        FlowExtKt.observeInViewLifecycle(((LogoutViewModel) this.viewModelLazy.getValue()).events, this, new LogoutResultHandler(this));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.screenTag;
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }
}
