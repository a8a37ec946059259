/*
 * Zero-argument callback that, when run, takes the fragment's view model and rewrites its
 * sectionItems with a RouteUnUseSectionPrimaryUpdate. That update is built from the captured
 * index, the negated flag of the captured state and the view model. All three fields are set once
 * in the constructor, and the flag is read when invoke runs.
 */
package app.route.detail;

import app.route.params.ReverseLinkUnUseSections;
import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;
import text.search.BindingAdapters;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DetourSettingUpdate extends Lambda implements Function0 {
    public final RouteDetourSettingFragment fragment;
    public final int selectedIndex;
    public final FlaggedValue<ReverseLinkUnUseSections> state;

    @Override
    public final Object invoke() {
        RouteDetourSettingFragment routeDetourSettingFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = RouteDetourSettingFragment.delegatedProperties;
        RouteDetourSettingViewModel viewModel = routeDetourSettingFragment.getViewModel();
        int i = this.selectedIndex;
        // The flag is inverted, so a state whose flag is true passes false to the update and one
        // whose flag is false passes true, which acts as a toggle.
        boolean z = !this.state.flag;
        // Applies RouteUnUseSectionPrimaryUpdate to the current sectionItems value through updateItems.
        BindingAdapters.updateItems(viewModel.sectionItems, new RouteUnUseSectionPrimaryUpdate(i, z, viewModel));
        return Unit.INSTANCE;
    }

    public DetourSettingUpdate(RouteDetourSettingFragment routeDetourSettingFragment, int i, FlaggedValue<ReverseLinkUnUseSections> flaggedValue) {
        // The arity of 0 matches Function0.
        super(0);
        this.fragment = routeDetourSettingFragment;
        this.selectedIndex = i;
        this.state = flaggedValue;
    }
}
