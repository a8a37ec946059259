/*
 * Callback with no arguments that toggles whether one route section is marked unused in the detour
 * settings. It inverts the flag of the FlaggedValue captured for that section. It then hands the
 * section index, the inverted flag and the fragment's view model to an updater that is applied to
 * the view model's unused-section items.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;

import app.uiparam.FlaggedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import text.search.BindingAdapters;

public final class DetourSectionUpdate extends Lambda implements Function0 {
    public final RouteDetourSettingFragment fragment;
    public final int sectionIndex;
    public final FlaggedValue<RouteUnUseSection> unUseSections;

    public DetourSectionUpdate(RouteDetourSettingFragment routeDetourSettingFragment, int sectionIndex, FlaggedValue<RouteUnUseSection> flaggedValue) {
        super(0);
        this.fragment = routeDetourSettingFragment;
        this.sectionIndex = sectionIndex;
        this.unUseSections = flaggedValue;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = RouteDetourSettingFragment.delegatedProperties;
        RouteDetourSettingViewModel viewModel = this.fragment.getViewModel();
        int sectionIndex = this.sectionIndex;
        // The inverted value comes from the FlaggedValue captured at construction; for example, a
        // section captured with flag false is sent with true, and one captured with true is sent
        // with false.
        boolean toggled = !this.unUseSections.flag;
        BindingAdapters.updateItems(viewModel.unUseSectionItems, new RouteUnUseSectionSecondaryUpdate(sectionIndex, toggled, viewModel));
        return Unit.INSTANCE;
    }
}
