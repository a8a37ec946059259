/*
 * Turns navigation targets into web addresses. buildUriFromTarget walks an if-else chain of page
 * checks, takes a fresh builder from one of the injected factories, appends fixed path segments
 * and query values picked from the page's type code, and builds the Uri. Most pages go through
 * totalNaviBuilder; the opinion, FAQ, redirect and congestion pages use webBuilder, and the
 * around-media pages use the media factory. Induction pages are the only ones that block the
 * calling thread, making up to two coroutine lookups through runBlocking to add purchase and
 * member status. buildUriFromPath and getNavigator use the same total-navi factory.
 */
package app.web.induction;

import android.net.Uri;

import java.util.Objects;

import account.AccountRepository;

import billing2.BillingStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import links.LinkResolver;

import app.navigation4.DeepLinkFactory;

import app.navigation.page.Page;

import promotion.PromotionState;

import app.result.MembershipPlan;

/**
 * Maps each Page to a web Uri built on one of three hosts. Any page or page type without a branch
 * throws NoWhenBranchMatchedException instead of returning a partial Uri.
 */
public final class WebUrlProvider implements LinkResolver {
    /**
     * No method shown here reads this field or authDataSource. Each fetcher in the Induction
     * branch is given this whole provider instead.
     */
    public final BillingStore accountCheckDataSource;
    public final AccountRepository authDataSource;
    public final DeepLinkFactory buildUrl;
    public final DeepLinkFactory totalNaviHost;
    public final DeepLinkFactory webHost;

    /**
     * All three factories have the same type, so swapping two arguments still compiles but sends
     * pages to the wrong host. mediaHostFactory is stored in the field buildUrl.
     */
    public WebUrlProvider(DeepLinkFactory totalNaviHostFactory, DeepLinkFactory webHostFactory, DeepLinkFactory mediaHostFactory, BillingStore billingStore, AccountRepository accountRepository) {
        this.totalNaviHost = totalNaviHostFactory;
        this.webHost = webHostFactory;
        this.buildUrl = mediaHostFactory;
        this.accountCheckDataSource = billingStore;
        this.authDataSource = accountRepository;
    }

    /**
     * Returns the factory's builder unchanged, so web pages get no android_totalnavi segment.
     */
    public Uri.Builder webBuilder() {
        return this.webHost.createBuilder();
    }

    public Uri.Builder totalNaviBuilder() {
        // appendEncodedPath adds the text as-is, without percent-encoding, and callers append
        // their own paths after this segment. For example, AccountTop ends in
        // android_totalnavi/html/account/top/android/sysazo/extendtop.
        return this.totalNaviHost.createBuilder().appendEncodedPath("android_totalnavi");
    }

    @Override
    public PromotionState getNavigator() {
        // Delegates to the total-navi factory; the result is passed through untouched.
        return this.totalNaviHost.getUrlBuilder();
    }

    /**
     * The checks run in order and the first match wins. Every branch either assigns
     * appendEncodedPath or throws, so the final build always has a builder.
     */
    @Override
    public Uri buildUriFromTarget(Page page) {
        // str holds whichever query or path value the chosen branch needs. The Induction branch
        // reuses it for the member status and resets it to null first.
        String str;
        Uri.Builder appendEncodedPath;
        if (Objects.equals(page, Page.AccountTop.INSTANCE)) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/account/top/android/sysazo/extendtop");
        } else if (Objects.equals(page, Page.TravelReservation.INSTANCE)) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/forward/travel/myTicket");
        } else if (page instanceof Page.TouchPage) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/webview/touch");
            Page.TouchPage touchPage = (Page.TouchPage) page;
            int i = touchPage.touchPageType;
            // Only the touch page type 1 yields "trade"; every other value throws.
            switch (i) {
                case 1:
                    str = "trade";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // appendQueryParameter percent-encodes the value, unlike the encoded path calls.
            appendEncodedPath.appendQueryParameter("type", str);
        } else if (page instanceof Page.About) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/webview/about");
            Page.About aboutPage = (Page.About) page;
            // Valid types run from 1 to 13. Type 3 gives index 2, which yields
            // "railinfo_send_timezone". Type 0 gives index -1 and falls to the default, which
            // throws.
            int aboutPageType = aboutPage.aboutPageType;
            // The switch is on the index (type - 1), not on the raw type. A new about type needs
            // a case here, or building its URL throws.
            switch (aboutPageType - 1) {
                case 0:
                    str = "kiyaku";
                    break;
                case 1:
                    str = "personal_info";
                    break;
                case 2:
                    str = "railinfo_send_timezone";
                    break;
                case 3:
                    str = "etc";
                    break;
                case 4:
                    str = "hanshin_highway";
                    break;
                case 5:
                    str = "traffic";
                    break;
                case 6:
                    str = "co2";
                    break;
                case 7:
                    str = "travel_agreement";
                    break;
                case 8:
                    str = "travel_registration_sheet";
                    break;
                case 9:
                    str = "taxi_fare";
                    break;
                case 10:
                    str = "station_yard_list";
                    break;
                case 11:
                    str = "station_map";
                    break;
                case 12:
                    str = "icon";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            appendEncodedPath.appendQueryParameter("type", str);
        } else if (Objects.equals(page, Page.Caution.INSTANCE)) {
            // A fixed static file path with no query parameters.
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("storage/smartphone/walk_common/about/realtime_delay_train_and_bus.html");
        } else if (page instanceof Page.Induction) {
            // Starts as null, but every case of the switch below either sets it or throws, so the
            // page parameter is never null.
            String inductionPage = null;
            // Blocks until the fetcher's coroutine returns, then casts its result to String. A
            // null or empty result is treated the same as the Google and data-management values
            // when the flag below is set.
            String str3 = (String) runBlocking((scope, continuation) -> new PaymentTypeFetcher(this).fetch(continuation));
            // Only a known, non-Google, non-data-management purchase counts as external.
            boolean z = true;
            // For example, "GOOGLE_MONTH" or null gives isExternalPurchase=false, and any other
            // non-empty value gives true.
            if (str3 == null || str3.length() == 0 || Objects.equals(str3, "GOOGLE_MONTH") || Objects.equals(str3, "GOOGLE_ANNUAL") || Objects.equals(str3, "DATA_MANAGE")) {
                z = false;
            }
            Uri.Builder inductionBuilder = totalNaviBuilder().appendEncodedPath("html/account/induce");
            Page.Induction induction = (Page.Induction) page;
            // The switch is on ordinal(), the declaration position of the constant. Inserting or
            // reordering constants in that type shifts every later case to a different page string
            // without any error.
            switch (induction.inductionPageType.ordinal()) {
                case 0:
                    inductionPage = "firstLaunch";
                    break;
                case 1:
                    inductionPage = "totalNaviVia";
                    break;
                case 2:
                    inductionPage = "totalnaviSetting";
                    break;
                case 3:
                    inductionPage = "myhome";
                    break;
                case 4:
                    inductionPage = "registOffice";
                    break;
                case 5:
                    inductionPage = "galdeBex";
                    break;
                case 6:
                    inductionPage = "freePassFare";
                    break;
                case 7:
                    inductionPage = "flightFilter";
                    break;
                case 8:
                    inductionPage = "shinkansenFilter";
                    break;
                case 9:
                    inductionPage = "bookmarkLimit";
                    break;
                case 10:
                    inductionPage = "totalnaviDetail";
                    break;
                case 11:
                    inductionPage = "busDetail";
                    break;
                case 12:
                    inductionPage = "routeHistory";
                    break;
                case 13:
                    inductionPage = "lanrazo";
                    break;
                case 14:
                    inductionPage = "myStation";
                    break;
                case 15:
                    inductionPage = "spotHistory";
                    break;
                case 16:
                    inductionPage = "railInfoAlert";
                    break;
                case 17:
                    inductionPage = "resumption";
                    break;
                case 18:
                    inductionPage = "timetableBookmark";
                    break;
                case 19:
                    inductionPage = "timetableFilterGetOffStation";
                    break;
                case 20:
                    inductionPage = "littleShowTimetableDepArr";
                    break;
                case 21:
                    inductionPage = "timetableDepArr";
                    break;
                case 22:
                    inductionPage = "littleShowTimetableBusResult";
                    break;
                case 23:
                    inductionPage = "littleShowSydeLia";
                    break;
                case 24:
                    inductionPage = "littleShowSydeLiaBusResult";
                    break;
                case 25:
                    inductionPage = "busLocation";
                    break;
                case 26:
                    inductionPage = "busPaymentMethod";
                    break;
                case 27:
                    inductionPage = "specifyTrain";
                    break;
                case 28:
                    inductionPage = "detourRoute";
                    break;
                case 29:
                    inductionPage = "detourRouteAnytime";
                    break;
                case 30:
                    inductionPage = "trafficInfo";
                    break;
                case 31:
                    inductionPage = "dressPremium";
                    break;
                case 32:
                    inductionPage = "mydress";
                    break;
                case 33:
                    inductionPage = "210user";
                    break;
                case 34:
                    inductionPage = "routeComparison";
                    break;
                case 35:
                    inductionPage = "limitedExpressTicketOCR";
                    break;
                case 36:
                    inductionPage = "proPlusViaOptimization";
                    break;
                case 37:
                    inductionPage = "proPlusViaLimit";
                    break;
                case 38:
                    inductionPage = "totalnaviSettingTotal";
                    break;
                case 39:
                    inductionPage = "totalnaviSettingTransfer";
                    break;
                case 40:
                    inductionPage = "totalnaviSettingBus";
                    break;
                case 41:
                    inductionPage = "totalnaviSettingCar";
                    break;
                case 42:
                    inductionPage = "totalnaviSettingWalk";
                    break;
                case 43:
                    inductionPage = "totalnaviSettingBicycle";
                    break;
                case 44:
                    inductionPage = "totalnaviSettingBicycleGraph";
                    break;
                case 45:
                    inductionPage = "totalnaviSearchTransferResult";
                    break;
                case 46:
                    inductionPage = "totalnaviSearchBusResult";
                    break;
                case 47:
                    inductionPage = "proPlusCarRegulation";
                    break;
                case 48:
                    inductionPage = "proPlusOriginalRoute";
                    break;
                case 49:
                    inductionPage = "mileage";
                    break;
                case 50:
                    inductionPage = "proPlusSolmeZa";
                    break;
                case 51:
                    inductionPage = "proMapResidentialMap";
                    break;
                case 52:
                    inductionPage = "repeatCount3";
                    break;
                case 53:
                    inductionPage = "repeatCount5";
                    break;
                case 54:
                    inductionPage = "repeatCount10";
                    break;
                case 55:
                    inductionPage = "repeatCount15";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The page parameter is appended first, then isExternalPurchase as "true" or "false".
            // For example, ordinal 9 with purchase "GOOGLE_ANNUAL" gives
            // page=bookmarkLimit&isExternalPurchase=false.
            appendEncodedPath = inductionBuilder.appendQueryParameter("page", inductionPage).appendQueryParameter("isExternalPurchase", String.valueOf(z));
            // The purchase type decides the member status; the membership is only queried when it gives none.
            str = null;
            if (Objects.equals(str3, "GOOGLE_MONTH")) {
                str = "monthlyPaid";
            } else if (Objects.equals(str3, "GOOGLE_ANNUAL")) {
                str = "yearlyPaid";
            } else if (Objects.equals(str3, "DATA_MANAGE")) {
                str = "dataManage";
            } else if (((MembershipPlan) runBlocking((scope, continuation) -> new MemberTypeFetcher(this).fetch(continuation))).isFree()) {
                str = "free";
            }
            if (str != null) {
                appendEncodedPath.appendQueryParameter("memberStatus", str);
            }
            // The from parameter is optional and is appended last, after memberStatus.
            String from = induction.from;
            if (from != null) {
                appendEncodedPath.appendQueryParameter("from", from);
            }
        } else if (page instanceof Page.PostDataOpinion ? true : page instanceof Page.PostDataMapOpinion) {
            appendEncodedPath = webBuilder().appendEncodedPath("opinion");
        } else if (page instanceof Page.FaqTop) {
            // Same opinion path as above, told apart only by the type parameter.
            appendEncodedPath = webBuilder().appendEncodedPath("opinion").appendQueryParameter("type", "faq");
        } else if (page instanceof Page.ExtraFaq) {
            appendEncodedPath = webBuilder().appendEncodedPath("opinion").appendQueryParameter("type", "cheetos_faq");
        } else if (page instanceof Page.Redirect) {
            appendEncodedPath = webBuilder().appendEncodedPath("webview/redirect");
            Page.Redirect redirect = (Page.Redirect) page;
            // Type 4 gives index 3, which yields "terms". Any type outside 1 to 8 throws.
            int redirectPageType = redirect.redirectPageType;
            // The redirect type is mapped to its index (type - 1) here, as in the other type switches.
            switch (redirectPageType - 1) {
                case 0:
                    str = "forget_id_pass";
                    break;
                case 1:
                    str = "map_guide";
                    break;
                case 2:
                    str = "alkoo";
                    break;
                case 3:
                    str = "terms";
                    break;
                case 4:
                    str = "privacy_policy";
                    break;
                case 5:
                    str = "special_commercial_law";
                    break;
                case 6:
                    str = "change_payment_error";
                    break;
                case 7:
                    str = "information";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            appendEncodedPath = appendEncodedPath.appendQueryParameter("type", str);
            // This compares the raw redirectPageType value, not the index used by the
            // switch above.
            if (redirect.redirectPageType == 3) {
                // For type 3, which the switch maps to "alkoo", the result carries
                // type=alkoo&from=walk_android_m.
                appendEncodedPath = appendEncodedPath.appendQueryParameter("from", "walk_android_m");
            }
        } else if (Objects.equals(page, Page.MileageTop.INSTANCE)) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/mileage/top");
        } else if (Objects.equals(page, Page.CongestionReport.INSTANCE)) {
            appendEncodedPath = webBuilder().appendEncodedPath("webview/congestion-report");
        } else if (page instanceof Page.TrainCongestionReportSending) {
            Page.TrainCongestionReportSending trainCongestionReportSending = (Page.TrainCongestionReportSending) page;
            // Some query names differ from the getters that feed them: trainId comes from
            // getOperationId and railId from getLinkId. Each value is percent-encoded by
            // appendQueryParameter.
            appendEncodedPath = webBuilder().appendEncodedPath("webview/congestion-correct").appendQueryParameter("nodeId", trainCongestionReportSending.parameter.getNodeId()).appendQueryParameter("nodeName", trainCongestionReportSending.parameter.getNodeName()).appendQueryParameter("trainId", trainCongestionReportSending.parameter.getOperationId()).appendQueryParameter("direction", trainCongestionReportSending.parameter.getDirectionName()).appendQueryParameter("railId", trainCongestionReportSending.parameter.getLinkId()).appendQueryParameter("railName", trainCongestionReportSending.parameter.getLinkName());
        } else if (page instanceof Page.Dress) {
            Page.Dress dress = (Page.Dress) page;
            // A null dressId is sent as productId=default instead of being left out.
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/dress/webview").appendQueryParameter("type", "top").appendQueryParameter("productId", dress.dressId == null ? "default" : dress.dressId);
            Integer num = dress.selectedPosition;
            // webviewNum is added only when a position is set. For example, position 2 gives
            // webviewNum=2.
            if (num != null) {
                appendEncodedPath.appendQueryParameter("webviewNum", num.toString());
            }
        } else if (Objects.equals(page, Page.RailInfoMailAddress.INSTANCE)) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/webview/railinfomail/mailaddress");
        } else if (Objects.equals(page, Page.RouteConditionPage.INSTANCE)) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("json/route/pass/list/webview");
        } else if (Objects.equals(page, Page.DressOpinion.INSTANCE)) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/dress/opinion");
        } else if (page instanceof Page.Faq) {
            appendEncodedPath = totalNaviBuilder();
            int faqPageType = ((Page.Faq) page).faqPageType;
            // Type 1 gives index 0, which yields "cancelRedirect"; type 2 yields
            // "supportRedirect"; any other type throws.
            int index = faqPageType - 1;
            if (index == 0) {
                str = "cancelRedirect";
            } else if (index == 1) {
                str = "supportRedirect";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The chosen word is joined onto the path string, so the result is
            // …/android_totalnavi/html/faq/faqurl/cancelRedirect.
            appendEncodedPath = appendEncodedPath.appendEncodedPath("html/faq/faqurl/" + str);
        } else if (Objects.equals(page, Page.UserGuide.INSTANCE)) {
            appendEncodedPath = totalNaviBuilder().appendEncodedPath("html/webview/userguide");
        } else if (page instanceof Page.AroundMediaContent) {
            // Uses the media factory directly, so this URL has no android_totalnavi segment.
            appendEncodedPath = this.buildUrl.createBuilder();
            Page.AroundMediaContent aroundMediaContent = (Page.AroundMediaContent) page;
            int mediaContentPageType = aroundMediaContent.aroundMediaContentPageType;
            // Type 1 yields "spot", type 2 yields "routeresult", and anything else throws before
            // any coordinates are read.
            int index = mediaContentPageType - 1;
            if (index == 0) {
                str = "spot";
            } else if (index == 1) {
                str = "routeresult";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The coordinates are written with String.valueOf. For example, type 1 at latitude
            // 35.5 gives media/app/total/spot?type=android&lat=35.5&lon=….
            appendEncodedPath.appendEncodedPath("media/app/total/" + str).appendQueryParameter("type", "android").appendQueryParameter("lat", String.valueOf(aroundMediaContent.location.getLatitude())).appendQueryParameter("lon", String.valueOf(aroundMediaContent.location.getLongitude()));
        } else {
            // Any page type without a branch above ends here, so the builder is never built
            // half-filled.
            throw new NoWhenBranchMatchedException();
        }
        Uri build = appendEncodedPath.build();
        return build;
    }

    /**
     * Blocks the calling thread until the block finishes; an interrupt while waiting fails the
     * build of the Uri.
     */
    private static Object runBlocking(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        // kotlinx runBlocking with an empty context runs the block on an event loop in the calling
        // thread. Its checked InterruptedException is wrapped in an unchecked
        // IllegalStateException, with the interrupt as the cause, so buildUriFromTarget needs no
        // throws clause.
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Uri buildUriFromPath(String path) {
        // The path goes in without encoding, so callers must pass text that is already encoded.
        // Passing "html/mileage/top" gives the same Uri as the MileageTop branch.
        Uri build = totalNaviBuilder().appendEncodedPath(path).build();
        return build;
    }
}
