/*
 * Applies one bulk update to the Shinkansen filter list state of the fragment's view model,
 * setting every type flag to the opposite of the captured enabled value.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.ShinkansenFilterSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import text.search.BindingAdapters;

public final class ShinkansenFilterToggleAction extends Lambda implements Function0 {
    public final ShinkansenFilterSettingFragment fragment;
    /**
     * Captured when the action is created; invoke uses its negation.
     */
    public final boolean enabled;

    public ShinkansenFilterToggleAction(ShinkansenFilterSettingFragment shinkansenFilterSettingFragment, boolean z) {
        super(0);
        this.fragment = shinkansenFilterSettingFragment;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        ShinkansenFilterSettingFragment shinkansenFilterSettingFragment = this.fragment;
        KProperty[] kPropertyArr = ShinkansenFilterSettingFragment.properties;
        // Passes !enabled, so enabled = true leads to SetAllFlagsAction(false) and enabled = false
        // leads to SetAllFlagsAction(true).
        BindingAdapters.updateValue(shinkansenFilterSettingFragment.viewModel().typeListState, new SetAllFlagsAction(!enabled));
        return Unit.INSTANCE;
    }
}
