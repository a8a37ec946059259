/*
 * Serves as a no-argument callback: each invoke asks the pager fragment's view model to handle a
 * next click and returns Unit.
 */
package app.route.initialsettings;

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class PagerSettingsAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final InitialSettingsPagerFragment fragment;

    @Override
    public final kotlin.Unit invoke() {
        InitialSettingsPagerFragment pagerFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = InitialSettingsPagerFragment.propertyDelegates;
        // Fetched anew on each invoke; nothing is cached in this class.
        pagerFragment.getViewModel().onNextClicked();
        return Unit.INSTANCE;
    }

    public PagerSettingsAction(InitialSettingsPagerFragment initialSettingsPagerFragment) {
        super(0);
        this.fragment = initialSettingsPagerFragment;
    }
}
