/*
 * Click handler for My Page menu entries, bound at construction to the top fragment and the
 * membership plan. It turns the tapped entry into a navigation. Timetable and route bookmarks are
 * sent straight through the fragment's value sender. The other entries go through
 * MyPageTopFragment.openWebOrScreen with a plan-based flag and the feature being shown. Home and
 * office also read the current my info state from the fragment's view model to prefill the edit
 * map.
 */
package app.mypage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import app.lanrazo.MyPlaceType;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;
import app.fragment.result.FragmentValueSender;
import app.navigation.page.ShownFeature;
import app.result.MembershipPlan;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyPageMenuClickHandler extends Lambda<Unit> implements Function1<MyPageMenuItem, Unit> {

    @NonNull
    public final MyPageTopFragment fragment;
    
    /**
     * Captured once, so only a newly built handler sees a later plan change.
     */
    public final MembershipPlan memberType;

    public MyPageMenuClickHandler(@NonNull MyPageTopFragment fragment, @NonNull MembershipPlan memberType) {
        super(1);
        this.fragment = fragment;
        this.memberType = memberType;
    }

    @Override
    public final Unit invoke(MyPageMenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Cases follow MyPageMenuItem order: 0 TIMETABLE, 1 ROUTE, 2 SPOT, 3 MY_STATION, 4 MY_HOME,
        // 5 OFFICE_SCHOOL, 6 COMMUTER_PASS (the last three on the my info card).
        switch (it.ordinal()) {
            case 0:
                // Timetable bookmarks have no plan check; the bookmark-tab direction is always
                // sent.
                FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, NavigateToTimetableBookmarks.INSTANCE, 1, null);
                break;
            case 1:
                // Route also has no plan check and opens directly on the bookmark tab.
                ValdeVanAndHistoryInputArg valdeVanAndHistoryInputArg = new ValdeVanAndHistoryInputArg(ValdeVanAndHistoryTabType.BOOKMARK, true);
                FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToValdeVanHistory(valdeVanAndHistoryInputArg), 1, null);
                break;
            case 2:
                // The flag is true for any plan whose isFree() is false; my station, home and
                // office use the same rule.
                MyPageTopFragment.openWebOrScreen(fragment, NavigateToLanraZoHistory.INSTANCE, !memberType.isFree(), ShownFeature.MY_SPOT);
                break;
            case 3:
                MyPageTopFragment.openWebOrScreen(fragment, NavigateToMyStation.INSTANCE, !memberType.isFree(), ShownFeature.MY_STATION);
                break;
            case 4:
            case 5: {
                // Home and office open their edit map with the registered place (if any) that the
                // my info card was built from.
                MyInfoSectionUiModel info = fragment.getViewModel().getNewsState().getValue();
                boolean isHome = it == MyPageMenuItem.MY_HOME;
                // A missing state value gives null, so the edit map opens with no registered place
                // instead of failing.
                MyHomeOffice registered = info == null ? null : isHome ? info.myHomeSource : info.officeSchoolSource;
                // For example, MY_HOME gives HOME with myHomeSource and the MY_HOME feature;
                // OFFICE_SCHOOL gives OFFICE with officeSchoolSource and MY_OFFICE.
                HomeAndOfficeEditMapInputArg input = new HomeAndOfficeEditMapInputArg(isHome ? MyPlaceType.HOME : MyPlaceType.OFFICE, registered, false);
                MyPageTopFragment.openWebOrScreen(fragment, (Function1<NavigationActions.Companion, NavDirections>) companion -> new NavigationActions.ToHomeAndOfficeEditMap(input),
                        !memberType.isFree(), isHome ? ShownFeature.MY_HOME : ShownFeature.MY_OFFICE);
                break;
            }
            // The commuter pass flag follows isNonMember rather than isFree, unlike the other
            // gated entries.
            case 6:
                // Commuter passes are kept for every logged-in account.
                MyPageTopFragment.openWebOrScreen(fragment, (Function1<NavigationActions.Companion, NavDirections>) companion -> new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_galdeBexList),
                        !memberType.isNonMember(), ShownFeature.COMMUTER_PASS);
                break;
        }
        // An ordinal with no case falls through to here and does nothing.
        return Unit.INSTANCE;
    }
}
