/*
 * Observer for list view model intents. Only RefreshIntent is handled: it shows the dialog that
 * explains registration. That dialog's positive button runs ShowRouteSearchTopAction, which
 * navigates and logs an analytics event. Any other intent leaves the screen unchanged, and every
 * call returns Unit.
 */
package commuter.pass;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;


import app.combine.FragmentDialogs;

import app.text.UiText;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import java.util.Objects;

public final class RegistrationDialogAction extends Lambda implements Function1 {
    public final GaldeBexListFragment fragment;

    public RegistrationDialogAction(GaldeBexListFragment galdeBexListFragment) {
        super(1);
        this.fragment = galdeBexListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GaldeBexListViewModel.Intent intent = (GaldeBexListViewModel.Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "it");
        GaldeBexListFragment galdeBexListFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = GaldeBexListFragment.bindingProperties;
        Objects.requireNonNull(galdeBexListFragment);
        // The match uses null-safe equals against the RefreshIntent singleton, so it depends on
        // that object's equals.
        if (Intrinsics.areEqual(intent, GaldeBexListViewModel.Intent.RefreshIntent.INSTANCE)) {
            // Title, message and positive label are string resources. The positive button runs
            // ShowRouteSearchTopAction, and a cancel label is supplied alongside it.
            FragmentDialogs.showCommonDialog$default(galdeBexListFragment, null, new UiText.Resource(R.string.route_commuter_pass_list_about_registration_dialog_title), null, new UiText.Resource(R.string.route_commuter_pass_list_about_registration_dialog_message), new UiText.Resource(R.string.route_commuter_pass_list_about_registration_dialog_positive_button), new ShowRouteSearchTopAction(galdeBexListFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 24453);
        }
        return Unit.INSTANCE;
    }
}
