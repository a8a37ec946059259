/*
 * Handles one route-detail page event per call by testing its concrete type and running the
 * matching side effect on the held fragment. Depending on the event it opens a sheet or web page,
 * shows a snackbar or dialog, posts a route memo notification, or opens the calendar insert
 * screen. The route memo and calendar branches read the route from the fragment's pager view model
 * and throw IllegalArgumentException when it is null. Events of a type not tested here fall
 * through with no effect, and every path that does not throw returns Unit.
 */
package app.route.detail;

import androidx.core.app.NotificationCompat;
import androidx.core.os.BundleKt;
import android.app.PendingIntent;
import app.route.ui.DistanceFormat;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;
import app.core.ConstantMappers;
import image.ImageMemoryCacheKt;
import app.dateformat.DateFormatPattern;
import app.deeplink.TotalnaviSearchLink;
import app.map.layer.CommonUtils;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.text.UiText;
import app.ui.FareUtils;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import route2.RouteFeature2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import app.snackbar.SnackbarMessage;
import text.search.BindingAdapters;

/**
 * Function of arity one whose argument must be a RouteDetailPageItemViewModel.PageEvent; any other
 * argument type fails the cast with ClassCastException before a branch runs.
 */
public final class RouteDetailEventHandler extends Lambda implements Function1 {
    /**
     * Fragment that supplies context, activity, binding, view models and navigation to every
     * branch; it is set once at construction.
     */
    public final RouteDetailPageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Declared up front because only the route memo branch assigns it: null when no car
        // customisation applies, otherwise that customisation's toll type.
        CarTollType carTollType;
        RouteDetailPageItemViewModel.PageEvent pageEvent = (RouteDetailPageItemViewModel.PageEvent) obj;
        Intrinsics.checkNotNullParameter(pageEvent, "event");
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        // Throws NullPointerException when the handler was built with a null fragment, before any
        // event type is tested.
        Objects.requireNonNull(routeDetailPageFragment);
        if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.ShowSaveImageSheet) {
            // Navigation is requested before the image is saved, so the sheet opens even if the
            // save step later throws; the save uses the event's URI and bitmap with the fragment's
            // context.
            routeDetailPageFragment.navigate(routeDetailPageFragment, null, new SaveImageSheetNavigation(pageEvent));
            Context context = routeDetailPageFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            RouteDetailPageItemViewModel.PageEvent.ShowSaveImageSheet showSaveImageSheet = (RouteDetailPageItemViewModel.PageEvent.ShowSaveImageSheet) pageEvent;
            ImageMemoryCacheKt.saveImage(context, showSaveImageSheet.getRouteImageUri(), showSaveImageSheet.getRouteBitmap());
        } else if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.ShowSnackbar) {
            // When the fragment is not attached to an activity, the message is dropped instead of
            // shown.
            FragmentActivity activity = routeDetailPageFragment.getActivity();
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(((RouteDetailPageItemViewModel.PageEvent.ShowSnackbar) pageEvent).getMessage(), null, 0, 6, null));
            }
        } else if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.CreateRouteMemo) {
            RouteDetailPageItemViewModel.PageEvent.CreateRouteMemo createRouteMemo = (RouteDetailPageItemViewModel.PageEvent.CreateRouteMemo) pageEvent;
            // The cached search parameter feeds both the intent that reopens this route and the
            // notification extras, and it is required non-null by the check further down.
            RouteSearchParameter.DbCache cacheParameter = createRouteMemo.getCacheParameter();
            boolean canUseProPlusFunctions = createRouteMemo.getCanUseProPlusFunctions();
            // A null route skips every notification step and reaches the IllegalArgumentException
            // at the end of this branch.
            Route route = routeDetailPageFragment.getPagerViewModel().getRoute();
            if (route != null) {
                Context context = routeDetailPageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                int routeIndex = routeDetailPageFragment.getInput().getRouteIndex();
                RouteSummary summary = route.getSummary();
                // Fare display type, smart IC flag and car customisation all come from the same
                // normalised search condition of the fragment's input.
                FareDisplayType fareDisplayType = routeDetailPageFragment.getInput().getNormalableParameter().toNormal().getBaseParameter().getCondition().getFareDisplayType();
                // True only when the SMART_IC entry equals Boolean.TRUE; a missing, null or false
                // entry gives false.
                boolean useSmartIc = Intrinsics.areEqual(routeDetailPageFragment.getInput().getNormalableParameter().toNormal().getBaseParameter().getCondition().getCarCondition().get(RouteFeature2.SMART_IC), Boolean.TRUE);
                // Whether a car customisation applies depends on canUseProPlusFunctions from the
                // event; a null result leaves carTollType null for the highway fare text.
                CarCustom createUsingCarCustom = routeDetailPageFragment.getInput().getNormalableParameter().toNormal().getBaseParameter().getCondition().createUsingCarCustom(canUseProPlusFunctions);
                if (createUsingCarCustom == null) {
                    carTollType = null;
                } else {
                    carTollType = createUsingCarCustom.tollType;
                }
                Intrinsics.checkNotNullParameter(cacheParameter, "routeCacheParameter");
                Intrinsics.checkNotNullParameter(summary, "summary");
                Intrinsics.checkNotNullParameter(fareDisplayType, "displayType");
                // Random id so that every memo gets its own notification and pending intent
                IntRange intRange = new IntRange(100000000, 999999999);
                Random.Default randomDefault = Random.Default;
                int notificationId = UtilsKt.toIntOrThrow(intRange);
                // The request code equals the notification id, and the intent reopens the search
                // from the cached parameter with this route index and a fixed label;
                // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent that
                // already exists.
                PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, TotalnaviSearchLink.Companion.createIntent(context, cacheParameter, routeIndex, "ルートメモ", null, null, null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Posts on the route_memo channel; on Android 8 and later a notification is not
                // shown unless that channel exists.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "route_memo");
                String title = context.getString(R.string.route_detail_route_memo_arrow_text, summary.getDeparture().getName(), summary.getArrival().getName());
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…me, summary.arrival.name)");
                notificationBuilder.setContentTitle(title);
                // The collapsed text reuses the arrow string, with the departure formatted by
                // Md_slash_HHmm_colon on the left and the arrival by HHmm_colon on the right.
                String contentText = context.getString(R.string.route_detail_route_memo_arrow_text, CommonUtils.formatZonedDateTime(summary.getMove().getDepartureTime(), DateFormatPattern.Md_slash_HHmm_colon), CommonUtils.formatZonedDateTime(summary.getMove().getArrivalTime(), DateFormatPattern.HHmm_colon));
                Intrinsics.checkNotNullExpressionValue(contentText, "context.getString(\n     …ern.HHmm_colon)\n        )");
                notificationBuilder.setContentText(contentText);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(context.getString(R.string.route_detail_route_memo));
                // The expanded header pairs each time-only departure and arrival time with its
                // place name.
                String header = context.getString(R.string.route_detail_route_memo_summary_header, CommonUtils.formatZonedDateTime(summary.getMove().getDepartureTime(), DateFormatPattern.HHmm_colon), summary.getDeparture().getName(), CommonUtils.formatZonedDateTime(summary.getMove().getArrivalTime(), DateFormatPattern.HHmm_colon), summary.getArrival().getName());
                Intrinsics.checkNotNullExpressionValue(header, "context.getString(\n     …ry.arrival.name\n        )");
                UiText formatDuration = Minutes.formatDuration(summary.getMove().getTimeMinute().value, false);
                // A duration that cannot be formatted gives null, which is then replaced by an
                // empty string so the body can still be built.
                String timeText = formatDuration != null ? context.getString(R.string.route_detail_route_memo_summary_time, formatDuration.resolve(context)) : null;
                // Stays empty for move types not matched below, so those memos carry no distance,
                // fare or transfer line.
                String moveText = "";
                if (timeText == null) {
                    timeText = "";
                }
                RouteSummaryMove move = summary.getMove();
                // Bicycle routes show distance only; a distance that cannot be formatted leaves
                // the line empty.
                if (move instanceof RouteSummaryMove.Bicycle) {
                    String formatDistance = DistanceFormat.formatDistance(summary.getMove().getDistanceMeter().unbox_impl());
                    String distanceText = formatDistance != null ? context.getString(R.string.route_detail_route_memo_summary_distance, formatDistance) : null;
                    if (distanceText != null) {
                        moveText = distanceText;
                    }
                } else if (move instanceof RouteSummaryMove.Car) {
                    // A null fare list gives no cost text; the highway fare uses the smart IC flag
                    // and toll type computed above.
                    List amountFares = ((RouteSummaryMove.Car) move).getAmountFares();
                    UiText buildHighwayFareText = amountFares != null ? FareUtils.buildHighwayFareText(amountFares, useSmartIc, carTollType) : null;
                    String costText = buildHighwayFareText != null ? context.getString(R.string.route_detail_route_memo_summary_cost, buildHighwayFareText.resolve(context)) : null;
                    String formatDistance = DistanceFormat.formatDistance(summary.getMove().getDistanceMeter().unbox_impl());
                    String distanceText = formatDistance != null ? context.getString(R.string.route_detail_route_memo_summary_distance, formatDistance) : null;
                    Iterable<String> texts = CollectionsKt.listOf(costText, distanceText);
                    ArrayList arrayList = new ArrayList();
                    for (String text : texts) {
                        // Null and empty texts are dropped, so a missing cost or distance leaves
                        // no blank piece.
                        if (!(text == null || text.length() == 0)) {
                            arrayList.add(text);
                        }
                    }
                    // Joined with an empty separator and no limit: cost "A" and distance "B" give
                    // "AB", and with only the distance present the result is "B".
                    moveText = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
                } else if (move instanceof RouteSummaryMove.Taxi) {
                    List amountFares = ((RouteSummaryMove.Taxi) move).getAmountFares();
                    UiText taxiFareText = amountFares != null ? FareUtils.taxiFareText(amountFares) : null;
                    String resolve = taxiFareText != null ? taxiFareText.resolve(context) : null;
                    String formatDistance = DistanceFormat.formatDistance(summary.getMove().getDistanceMeter().unbox_impl());
                    String distanceText = formatDistance != null ? context.getString(R.string.route_detail_route_memo_summary_distance, formatDistance) : null;
                    Iterable<String> texts = CollectionsKt.listOf(resolve, distanceText);
                    ArrayList arrayList = new ArrayList();
                    for (String text : texts) {
                        if (!(text == null || text.length() == 0)) {
                            arrayList.add(text);
                        }
                    }
                    // Same filtering as the car case, but taxi fare and distance go on separate
                    // lines; if both are missing the result is an empty string.
                    moveText = CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
                } else if (move instanceof RouteSummaryMove.PublicTransportMove) {
                    RouteSummaryMove.PublicTransportMove publicTransportMove = (RouteSummaryMove.PublicTransportMove) move;
                    List amountFares = publicTransportMove.getAmountFares();
                    UiText buildNormalFareText = amountFares != null ? FareUtils.buildNormalFareText(amountFares, fareDisplayType) : null;
                    String fareText = buildNormalFareText != null ? context.getString(R.string.route_detail_route_memo_summary_fare, buildNormalFareText.resolve(context)) : null;
                    // A transit count of zero selects the no-transfer string; any other count is
                    // formatted into the count string, so 2 gives that string filled with 2.
                    moveText = publicTransportMove.getTransitCount() == 0 ? context.getString(R.string.route_detail_route_memo_summary_transit_none) : context.getString(R.string.route_detail_route_memo_summary_transit_count, Integer.valueOf(publicTransportMove.getTransitCount()));
                    Intrinsics.checkNotNullExpressionValue(moveText, "if (move.transitCount ==…tCount)\n                }");
                    // The fare text is placed directly in front with no separator, and only when
                    // it is non-empty.
                    if (!(fareText == null || fareText.length() == 0)) {
                        moveText = "" + fareText + moveText;
                    }
                }
                String seeDetail = context.getString(R.string.route_detail_route_memo_summary_see_detail);
                Intrinsics.checkNotNullExpressionValue(seeDetail, "context.getString(R.stri…_memo_summary_see_detail)");
                String divider = context.getString(R.string.route_detail_route_memo_summary_divider);
                Intrinsics.checkNotNullExpressionValue(divider, "context.getString(R.stri…ute_memo_summary_divider)");
                // Body pieces are passed in the order header, divider, time, move, divider, then
                // the see-detail text; an empty time or move piece adds nothing between the
                // dividers.
                bigTextStyle.bigText(ConstantMappers.concatFive(header, divider, timeText, moveText, divider).append(seeDetail).toString());
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setSmallIcon(R.drawable.ic_notification_app);
                notificationBuilder.setContentIntent(contentIntent);
                Pair[] pairs = new Pair[1];
                // The cached search's id is stored in the notification extras under the key
                // route_db_cache_id.
                Long id = cacheParameter.getId().value;
                pairs[0] = new Pair("route_db_cache_id", id);
                notificationBuilder.setExtras(BundleKt.bundleOf(pairs));
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                Intrinsics.checkNotNullExpressionValue(notificationManager, "from(context)");
                // Notifying with the id chosen above means a later memo with the same id would
                // replace this one; different ids keep each memo as a separate notification.
                notificationManager.notify(notificationId, notificationBuilder.build());
                View root = routeDetailPageFragment.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // Confirms on the binding's root view that the memo was sent to the notification.
                SnackbarHelper.showSnackbarSimple(routeDetailPageFragment, root, new SnackbarMessage(new UiText.Resource(R.string.route_detail_memo_route_to_notification_toast), null, 0, 6, null));
            } else {
                // Reached only when the pager view model holds no route.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.ClearDialog) {
                // Opens the induction web page for the ROUTE_BOOKMARK_LIMIT feature through the
                // fragment's navigation.
                WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ROUTE_BOOKMARK_LIMIT, null), null, null, null, false, false, 254);
                routeDetailPageFragment.navigate(routeDetailPageFragment, null, new WebViewNavigation2(pageInputArg));
            } else if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.Finish) {
                // Shows the bookmark-full dialog with a single close button that has no action
                // attached.
                FragmentDialogs.showSysazoDialog$default(routeDetailPageFragment, new UiText.Resource(R.string.route_bookmark_full_dialog_title), new UiText.Resource(R.string.route_bookmark_full_dialog_message), new UiText.Resource(R.string.close), null, null, null, null, null, null, 2040);
            } else if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.RetryRouteSearch) {
                // The bookmark button runs ValdeVanAction, the second button runs
                // ReloadAction, and close has no action.
                FragmentDialogs.showSysazoDialog$default(routeDetailPageFragment, new UiText.Resource(R.string.route_detail_add_bookmark_dialog_title), new UiText.Resource(R.string.route_detail_add_bookmark_dialog_message), new UiText.Resource(R.string.bookmark), new ValdeVanAction(routeDetailPageFragment), new UiText.Resource(R.string.route_detail_convenient_function_screenshot), new ReloadAction(routeDetailPageFragment), new UiText.Resource(R.string.close), null, null, 1920);
            } else if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.ShareCalendar) {
                // When the shortened URL is null or empty, the share message is used as is after
                // URL decoding.
                String shortedUrl = ((RouteDetailPageItemViewModel.PageEvent.ShareCalendar) pageEvent).getShortedUrl();
                Route route = routeDetailPageFragment.getPagerViewModel().getRoute();
                if (route != null) {
                    // Subject and message are URL decoded, so percent escapes do not reach the
                    // calendar event.
                    String title = Uri.decode(route.getShareInfo().subject);
                    String description;
                    if (!(shortedUrl == null || shortedUrl.length() == 0)) {
                        String message = Uri.decode(route.getShareInfo().message);
                        Intrinsics.checkNotNullExpressionValue(message, "decode(route.shareInfo.message)");
                        // Point the shared message at the shortened route URL
                        description = message.replace("【NAVITIMEアプリの紹介】", "【SampleMapsアプリでルートを確認】").replace("http://bit.ly/3rm0vFA", shortedUrl);
                    } else {
                        description = Uri.decode(route.getShareInfo().message);
                    }
                    // The event location is the arrival name, and the begin and end times are the
                    // departure and arrival times converted to epoch milliseconds.
                    String name = route.getSummary().getArrival().getName();
                    long beginTime = CommonUtils.toEpochMillis(route.getSummary().getMove().getDepartureTime());
                    long endTime = CommonUtils.toEpochMillis(route.getSummary().getMove().getArrivalTime());
                    // Insert intent on the calendar events URI, with extras that prefill title,
                    // location, description and times.
                    Intent intent = new Intent("android.intent.action.INSERT", CalendarContract.Events.CONTENT_URI).putExtra("title", title).putExtra("eventLocation", name).putExtra("description", description).putExtra("accessLevel", 0).putExtra("beginTime", beginTime).putExtra("endTime", endTime);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_INS…XTRA_EVENT_END_TIME, end)");
                    try {
                        routeDetailPageFragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        FragmentActivity activity = routeDetailPageFragment.getActivity();
                        if (activity != null) {
                            BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.not_install_calendar_app), null, 0, 6, null));
                        }
                    }
                    // The share selection is logged after the try block, so it is sent whether or
                    // not the calendar screen opened.
                    routeDetailPageFragment.getDetailViewModel().sendSelectedRoute(RouteSelectedLogEvent.SHARE);
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else if (pageEvent instanceof RouteDetailPageItemViewModel.PageEvent.ShareText) {
                String shortedUrl = ((RouteDetailPageItemViewModel.PageEvent.ShareText) pageEvent).getShortedUrl();
                // Opens the share menu sheet and passes the shortened URL through unchanged, even
                // when it is null.
                routeDetailPageFragment.navigate(routeDetailPageFragment, null, new ShareMenuSheetNavAction(routeDetailPageFragment, shortedUrl));
            }
        }
        // Every handled or unmatched event ends here with Unit.
        return Unit.INSTANCE;
    }

    public RouteDetailEventHandler(RouteDetailPageFragment routeDetailPageFragment) {
        // Arity one matches the single event argument of invoke.
        super(1);
        this.fragment = routeDetailPageFragment;
    }
}
