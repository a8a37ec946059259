/*
 * Backs the share menu sheet for one route. On construction it looks up the route from the search
 * use case using the sheet's input, builds one clickable list item per ShareMenuTarget, and
 * creates the shared flow on which actions such as ShowShareMenu are published. The analytics use
 * case and the saved-state adapter are kept in fields.
 */
package app.route.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.ShareInformation;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailShareMenuSheetInputArg;

import java.util.EnumMap;
import java.util.List;

import usecase.AnalyticsEventUseCase;
import app.ui.listitem.ListItemUiModel;
import app.text.DrawableValue;
import app.text.UiText;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import viewmodel.init.MultiAdapter;
import routesearch.RouteSearchUseCase;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ShareMenuViewModel extends ViewModel {
    /**
     * Named Companion but typed as the factory, so callers get a ViewModelProvider.Factory from it
     * by passing a creator and the sheet input.
     */
    public static final ViewModelFactory Companion = new ViewModelFactory();

    /**
     * actionFlow and actions are the same flow object, assigned together in the constructor.
     */
    public final MutableSharedFlow actionFlow;

    public final RouteDetailShareMenuSheetInputArg input;

    public final MultiAdapter savedState;
    /**
     * True only when a route list was found and routeIndex falls inside it; otherwise route is
     * null.
     */
    public final boolean hasRoute;
    public final Route route;
    public final List<Route> routes;

    public final MutableSharedFlow actions;

    /**
     * Holds one entry per ShareMenuTarget constant, iterated in the enum's declaration order, as
     * EnumMap always does.
     */
    public final EnumMap<ShareMenuTarget, ListItemUiModel> shareMenuItems;

    public final AnalyticsEventUseCase repository;

    public interface ShareMenuAction {

        public static final class ShowShareMenu implements ShareMenuAction {
            public final ShareInformation shareInfo;
            public final boolean isDocomo;

            public final ShareMenuTarget type;

            public ShowShareMenu(ShareMenuTarget type, ShareInformation shareInfo, boolean isDocomo) {
                this.type = type;
                this.shareInfo = shareInfo;
                this.isDocomo = isDocomo;
            }

            /**
             * Equal when the target, the share information and the boolean flag all match.
             * hashCode combines the same three fields with the usual multiply-by-31 steps, so the
             * two stay consistent.
             */
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowShareMenu)) {
                    return false;
                }
                ShowShareMenu showShareMenu = (ShowShareMenu) other;
                if (this.type != showShareMenu.type || !Intrinsics.areEqual(this.shareInfo, showShareMenu.shareInfo) || this.isDocomo != showShareMenu.isDocomo) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return (((this.type.hashCode() * 31) + this.shareInfo.hashCode()) * 31) + (this.isDocomo ? 1 : 0);
            }

            public final String toString() {
                StringBuilder builder = new StringBuilder("ActionShareMenu(type=");
                builder.append(this.type);
                builder.append(", shareInfo=");
                builder.append(this.shareInfo);
                builder.append(", isDocomo=");
                builder.append(this.isDocomo);
                builder.append(")");
                return builder.toString();
            }
        }
    }

    public interface ViewModelFactoryContract extends ViewModelCreator<ShareMenuViewModel, RouteDetailShareMenuSheetInputArg> {
    }

    public static final class ViewModelFactory implements AssistedViewModelFactory<ViewModelFactoryContract, RouteDetailShareMenuSheetInputArg> {

        @Override // app.viewmodel.factory.AssistedViewModelFactory
        public ViewModelProvider.Factory create(ViewModelFactoryContract viewModelCreator, RouteDetailShareMenuSheetInputArg routeDetailShareMenuSheetInputArg) {
            // Delegates to the shared assisted-factory helper, pairing the given creator with the
            // sheet input.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(viewModelCreator, routeDetailShareMenuSheetInputArg);
        }
    }

    public ShareMenuViewModel(RouteDetailShareMenuSheetInputArg input, RouteSearchUseCase routeSearchUseCase, AnalyticsEventUseCase analyticsEventUseCase, MultiAdapter multiAdapter) {
        Route route;
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.repository = analyticsEventUseCase;
        this.savedState = multiAdapter;
        // Routes are fetched by the value of the input's search parameter. A null result leaves
        // route null rather than throwing.
        List<Route> routes = routeSearchUseCase.getRoutes(input.getNormalableRouteSearchParameter().getValue());
        this.routes = routes;
        if (routes != null) {
            // getOrNull returns null for an index below 0 or past the end, for example routeIndex
            // 3 on a list of two routes.
            route = CollectionsKt.getOrNull(routes, input.getRouteIndex());
        } else {
            route = null;
        }
        this.route = route;
        this.hasRoute = route != null;
        ShareMenuTarget[] values = ShareMenuTarget.values();
        EnumMap enumMap = new EnumMap(ShareMenuTarget.class);
        for (ShareMenuTarget shareMenuTarget : values) {
            // Each item gets a text resource from the target's label, an icon drawable tinted per
            // target, and a click listener bound to this view model and the target.
            ListItemUiModel listItemUiModel = new ListItemUiModel(new UiText.Resource(shareMenuTarget.labelRes), null, DrawableValue.Companion.create(shareMenuTarget.iconRes, shareMenuTarget.tint), null, null, new RouteDetailActionClickListener(this, shareMenuTarget, 1), 65406);
            enumMap.put(shareMenuTarget, listItemUiModel);
        }
        this.shareMenuItems = enumMap;
        // There is no replay and no extra buffer, so emit suspends until every current subscriber
        // has taken the value. A value emitted while nobody is collecting is dropped.
        MutableSharedFlow mutableActionFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.actionFlow = mutableActionFlow;
        this.actions = mutableActionFlow;
    }
}
