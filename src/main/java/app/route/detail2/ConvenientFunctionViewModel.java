/*
 * Looks up the selected route through the search use case. When the route exists, it derives eight
 * row flags and publishes them once as a ConvenientFunctionState through result. Separately, it
 * always builds EnumMaps of header configs and menu row models, and each row's click listener
 * points back at this view model with its menu constant. actions exposes a shared flow of
 * ViewModelAction values, which ActionObserver turns into fragment results. Companion adapts an
 * injected creator into a ViewModelProvider.Factory.
 */
package app.route.detail2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.HighwayToll;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailConvenientFunctionInputArg;


import kotlinx.coroutines.channels.BufferOverflow;
import app.route.detail.RouteDetailActionClickListener;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.RouteFares;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.ListItemUiModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

import routesearch.RouteSearchUseCase;

import java.util.EnumMap;
import java.util.Objects;
import app.text.ColorValue;

/**
 * Builds fixed list models for every header and menu. When the route is found, it also posts the
 * row flags as a ConvenientFunctionState.
 */
public final class ConvenientFunctionViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * actionFlow and actions hold the same flow object. With no replay and no buffer, an emit
     * suspends until every collector has taken the value, and a value emitted while nothing
     * collects is dropped.
     */
    public final MutableSharedFlow actionFlow;
    public final MutableSharedFlow actions;
    /**
     * If no route is found, mutableResult never receives a value, so observers of result see
     * nothing at all rather than a default state.
     */
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final LiveData result = this.mutableResult;
    public final boolean hasRoute;
    public final EnumMap<ConvenientFunctionHeader, ListItemConfig> menuSummaries;
    public final EnumMap<ConvenientFunctionMenu, ListItemUiModel> menuItems;

    public ConvenientFunctionViewModel(RouteDetailConvenientFunctionInputArg inputArg, RouteSearchUseCase routeSearchUseCase) {
        boolean routeFound;
        Intrinsics.checkNotNullParameter(inputArg, "input");
        // A null return means no route exists at that index, and the flag derivation below is
        // skipped entirely.
        Route ptr = routeSearchUseCase.getRoute(inputArg.getNormalableParameter().getValue(), inputArg.getRouteIndex());
        routeFound = ptr != null;
        this.hasRoute = routeFound;
        if (ptr != null) {
            RouteSearchMode routeSearchMode = inputArg.getNormalableParameter().toNormal().getBaseParameter().getRouteSearchMode();
            boolean hasZenrinPoi2 = inputArg.getNormalableParameter().toNormal().getBaseParameter().hasZenrinPoi();
            Intrinsics.checkNotNullParameter(routeSearchMode, "mode");
            RouteSummaryMove rsm = ptr.getSummary().getMove();
            boolean isTransfer = routeSearchMode == RouteSearchMode.TRANSFER;
            // This is set only for a car route whose fare is non-null; every other route type
            // leaves it false.
            boolean isParking = false;
            if (ptr instanceof Route.Car) {
                HighwayToll toll = ((Route.Car) ptr).getCarFare();
                if (toll != null) {
                    isParking = true;
                }
            }
            // This is true only for a public-transport summary that carries commuter fare info.
            boolean hasDetailCommuterFareInfo = (rsm instanceof RouteSummaryMove.PublicTransportMove) && ((RouteSummaryMove.PublicTransportMove) rsm).getCommuterFareInfo() != null;
            boolean isTotalOrTransfer = routeSearchMode == RouteSearchMode.TOTALNAVI || routeSearchMode == RouteSearchMode.TRANSFER;
            boolean hasSection = RouteFares.hasMoveSectionFlag(ptr);
            boolean noZenrinPoi = !hasZenrinPoi2;
            // Example: TRANSFER mode with no POI, on a train route with commuter info, gives
            // (true, false, true, true, hasSection, true, true, true); the last three flags always
            // match. setValue must run on the main thread, so construction has to happen there.
            this.mutableResult.setValue(new ConvenientFunctionState(isTransfer, isParking, hasDetailCommuterFareInfo, isTotalOrTransfer, hasSection, noZenrinPoi, noZenrinPoi, noZenrinPoi));
        }
        EnumMap<ConvenientFunctionHeader, ListItemConfig> enumMapOf1 = new EnumMap<>(ConvenientFunctionHeader.class);
        for (ConvenientFunctionHeader actionHeader : ConvenientFunctionHeader.values()) {
            UiText.Resource title = new UiText.Resource(actionHeader.titleResId);
            // Header rows carry only a title and the BACKGROUND style; the remaining arguments are
            // passed through unchanged.
            enumMapOf1.put(actionHeader, new ListItemConfig(title, null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502));
        }
        this.menuSummaries = enumMapOf1;
        EnumMap<ConvenientFunctionMenu, ListItemUiModel> enumMapOfMenu = new EnumMap<>(ConvenientFunctionMenu.class);
        for (ConvenientFunctionMenu functionMenu: ConvenientFunctionMenu.values()) {
            int textId = functionMenu.textResId;
            UiText.Resource text = new UiText.Resource(textId);
            // The listener holds this view model and the menu constant, and that is how a tapped
            // row identifies which menu it belongs to.
            RouteDetailActionClickListener listener = new RouteDetailActionClickListener(this, functionMenu, 2);
            // The icon is tinted through a theme attribute rather than a fixed color, so it
            // follows the active theme.
            DrawableValue iconByColor = DrawableValue.Companion.create(functionMenu.iconResId, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
            enumMapOfMenu.put(functionMenu, new ListItemUiModel(text, null, iconByColor, null, null, listener, 65406));
        }
        this.menuItems = enumMapOfMenu;
        this.actionFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.actions = this.actionFlow;
    }

    public interface ViewModelAction {

        /**
         * Equality and hash use menuType only, so two actions for the same menu compare equal.
         */
        public static final class FunctionMenuAction implements ViewModelAction {
            public final ConvenientFunctionMenu menuType;

            public FunctionMenuAction(ConvenientFunctionMenu functionMenu) {
                this.menuType = functionMenu;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else {
                    if (!(obj instanceof FunctionMenuAction)) {
                        return false;
                    } else {
                        FunctionMenuAction functionMenuAction = (FunctionMenuAction) obj;
                        return this.menuType == functionMenuAction.menuType;
                    }
                }
            }

            @Override
            public final int hashCode() {
                return this.menuType.hashCode();
            }

            public final String toString() {
                ConvenientFunctionMenu menuType = this.menuType;
                return "ActionFunctionMenu(type=" + menuType + ")";
            }
        }
    }

    /**
     * This is the assisted creator type: it builds the view model from the navigation input, and
     * the rest of its dependencies are injected.
     */
    public interface ViewModelFactory extends ViewModelCreator<ConvenientFunctionViewModel, RouteDetailConvenientFunctionInputArg> {
    }

    public static final class Companion implements AssistedViewModelFactory<ViewModelFactory, RouteDetailConvenientFunctionInputArg> {
        @Override
        public final ViewModelProvider.Factory create(ViewModelFactory creator, RouteDetailConvenientFunctionInputArg arg) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(creator, arg);
        }
    }
}
