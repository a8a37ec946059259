/*
 * Turns each SydeLiaEvent from the view model into a UI reaction in the fragment. Navigation
 * events wrap a direction-building function object and pass it to the fragment's sendWithOptions.
 * ShowError shows an alert, and RouteSectionsUpdated schedules a scroll of the section card.
 * Events are matched by equality against singleton INSTANCE objects, so an event that matches none
 * of them is ignored.
 */
package sydelia;

import androidx.core.view.OneShotPreDrawListener;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import java.util.List;

import app.databinding2.TransportationFloatingOriginalRouteCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import sydelia.OriginalRouteCardUiModel;
import app.text.UiText;
import app.combine.FragmentDialogs;

public final class SydeLiaEventHandler extends Lambda implements Function1 {
    public final SydeLiaFragment fragment;

    public SydeLiaEventHandler(SydeLiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SydeLiaViewModel.SydeLiaEvent sydeLiaEvent = (SydeLiaViewModel.SydeLiaEvent) obj;
        Intrinsics.checkNotNullParameter(sydeLiaEvent, "it");
        SydeLiaFragment sydeLiaFragment = this.fragment;
        // ShowLoading opens the specify-train induction page in a web view.
        if (Intrinsics.areEqual((Object) sydeLiaEvent, (Object) SydeLiaViewModel.SydeLiaEvent.ShowLoading.INSTANCE)) {
            Page.Induction induction = new Page.Induction(ShownFeature.SPECIFY_TRAIN, null);
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
            sydeLiaFragment.sendWithOptions(sydeLiaFragment, null, new SpecifyTrainWebNavigation(pageInputArg));
        } else {
            if (Intrinsics.areEqual((Object) sydeLiaEvent, (Object) SydeLiaViewModel.SydeLiaEvent.ShowError.INSTANCE)) {
                // ShowError shows the overseas-node specify-train alert with only an OK button and
                // no follow-up action.
                FragmentDialogs.showSysazoDialog$default(sydeLiaFragment, null, new UiText.Resource(R.string.transportation_stop_station_is_overseas_node_specify_train_alert), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041);
            } else if (Intrinsics.areEqual((Object) sydeLiaEvent, (Object) SydeLiaViewModel.SydeLiaEvent.RouteSectionsUpdated.INSTANCE)) {
                TransportationFloatingOriginalRouteCardBinding sectionsCardBinding = sydeLiaFragment.getBinding().footerRow;
                Intrinsics.checkNotNullExpressionValue(sectionsCardBinding, "binding.footerRow");
                OriginalRouteSectionsLayout originalRouteSectionsLayout = sectionsCardBinding.sectionsLayout;
                Intrinsics.checkNotNullExpressionValue(originalRouteSectionsLayout, "originalRouteSectionCard…OriginalRouteCardSections");
                // Scroll the section card to its end once the layout has been measured
                OneShotPreDrawListener.add(originalRouteSectionsLayout, new ScrollToWidthRunnable(originalRouteSectionsLayout, sectionsCardBinding));
            } else if (Intrinsics.areEqual((Object) sydeLiaEvent, (Object) SydeLiaViewModel.SydeLiaEvent.ScrollToStation.INSTANCE)) {
                // ScrollToStation opens the original route edit screen with the card's current
                // sections, the input's route name and key, and false as the last flag.
                List<OriginalRouteSection> list;
                OriginalRouteCardUiModel routeSectionModel = sydeLiaFragment.getViewModel().floatingOriginalRouteCardUiModel.getValue();
                if (routeSectionModel != null) {
                    list = routeSectionModel.sections;
                } else {
                    list = null;
                }
                if (list != null) {
                    List<OriginalRouteSection> sections = list;
                    String originalRouteName = sydeLiaFragment.getInputArg().input.getOriginalRouteName();
                    OriginalRouteKey originalRouteKey = sydeLiaFragment.getInputArg().input.getOriginalRouteKey();
                    OriginalRouteEditInputArg originalRouteEditInputArg = new OriginalRouteEditInputArg(sections, originalRouteName, originalRouteKey, false);
                    sydeLiaFragment.sendWithOptions(sydeLiaFragment, null, new OriginalRouteEditNavigation(originalRouteEditInputArg));
                } else {
                    // A missing card model or a null sections list throws here instead of
                    // navigating.
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else if (Intrinsics.areEqual((Object) sydeLiaEvent, (Object) SydeLiaViewModel.SydeLiaEvent.ShowSnackbar.INSTANCE)) {
                // ShowSnackbar navigates to the original route induction dialog; its sections are
                // read later, when the lambda runs.
                sydeLiaFragment.sendWithOptions(sydeLiaFragment, null, new OriginalRouteInductionNavigation(sydeLiaFragment));
            } else if (Intrinsics.areEqual((Object) sydeLiaEvent, (Object) SydeLiaViewModel.SydeLiaEvent.ClearRoute.INSTANCE)) {
                // ClearRoute opens the original route induction page in a web view.
                Page.Induction induction = new Page.Induction(ShownFeature.ORIGINAL_ROUTE, null);
                WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
                sydeLiaFragment.sendWithOptions(sydeLiaFragment, null, new OriginalRouteWebNavigation(pageInputArg));
            }
        }
        return Unit.INSTANCE;
    }
}
