/*
 * Rebuilds the whole my page top list each time a triple of membership plan, premium ribbon flag
 * and dark mode type arrives. It creates fresh header and item sections, whose icons and click
 * actions depend on those three values. It reuses the my info and user summary sections passed in,
 * then replaces the adapter's groups with the summary followed by the rest. The my info section is
 * filled with defaults only while it is empty, so its later content survives rebuilds.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import com.xwray.groupie.Group;
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;
import app.result.MembershipPlan;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import app.ui.list.MarginDividerListItem;
import app.ui.listitem.IconTextListItem;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Builds all sections of the my page top list and hands them to the adapter
public final class MyPageTopItemsBuilder extends Lambda<Unit> implements Function1<Triple<MembershipPlan, Boolean, DarkModeType>, Unit> {
    public final MyPageTopFragment fragment;
    /**
     * Held across invocations; this builder fills it only while it has no items.
     */
    public final Section myInfoSection;
    public final GroupieAdapter adapter;
    /**
     * Not modified here; it is only placed at the front of the adapter's groups.
     */
    public final Section userSummarySection;

    public MyPageTopItemsBuilder(MyPageTopFragment fragment, Section myInfoSection, GroupieAdapter adapter, Section userSummarySection) {
        super(1);
        this.fragment = fragment;
        this.myInfoSection = myInfoSection;
        this.adapter = adapter;
        this.userSummarySection = userSummarySection;
    }

    @Override
    public final Unit invoke(Triple<MembershipPlan, Boolean, DarkModeType> triple) {
        // The destructuring check rejects a null triple before any section is built.
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        MembershipPlan memberType = triple.component1();
        // Unboxing throws NullPointerException if the triple carries a null flag.
        boolean showPremiumRibbon = triple.component2().booleanValue();
        DarkModeType darkModeType = triple.component3();
        // Seven headers sit at the even indices 0 to 12, each followed by its content group. The
        // about section at index 14 has no header, which makes fifteen slots in all. Adding a
        // group means growing this array and shifting the indices.
        Group[] items = new Group[15];
        items[0] = MyPageTopFragment.createSectionHeader(fragment, R.string.my_page_top_header_bookmark_and_history);
        MyPageTopFragment menuFragment = fragment;
        // getClass only forces a NullPointerException if the fragment is null, and the same
        // pattern repeats before each section.
        menuFragment.getClass();
        // The card lists timetable, route, spot and my station in that order, and its click
        // handler receives the plan along with the fragment.
        items[1] = new MyPageCardItem(new MyPageCardItem.MyPageCardContent.Normal(CollectionsKt.listOf(new MyPageMenuItem[]{MyPageMenuItem.TIMETABLE, MyPageMenuItem.ROUTE, MyPageMenuItem.SPOT, MyPageMenuItem.MY_STATION})), memberType, showPremiumRibbon, new MyPageMenuClickHandler(menuFragment, memberType));
        items[2] = MyPageTopFragment.createSectionHeader(fragment, R.string.my_page_top_header_my_info);
        Section myInfoSection = this.myInfoSection;
        MyPageTopFragment myInfoFragment = fragment;
        myInfoFragment.getClass();
        // The my info section gets its default content only while it is still empty
        if (myInfoSection.getItemCount() <= 0) {
            MyInfoSectionUiModel.Companion.getClass();
            // The default model leaves every field null except the plan and the ribbon flag.
            // Example: on the first call the section is empty and gets these links, while on later
            // calls with another plan it is left as it is.
            myInfoSection.update(CollectionsKt.listOf(myInfoFragment.buildQuickLinks(new MyInfoSectionUiModel(null, null, null, null, null, memberType, showPremiumRibbon))));
        }
        // The same Section instance is put back on every call, unlike the other content sections,
        // which are new each time.
        items[3] = myInfoSection;
        items[4] = MyPageTopFragment.createSectionHeader(fragment, R.string.notification_setting);
        MyPageTopFragment notificationFragment = fragment;
        notificationFragment.getClass();
        Section notificationSection = new Section();
        DrawableValue.DrawableValueFactory drawableCompanion;
        // The icon is the premium ribbon when the flag is true and the train icon otherwise, and
        // MemberFunctionOrInductionAction receives the plan with the fragment. drawableCompanion
        // is assigned inside this expression, so the later tinted icons depend on this line
        // running first.
        IconTextListItem trainServiceItem = new IconTextListItem(new UiText.Resource(R.string.my_page_train_service_notification), null, 0, null, null, null, (drawableCompanion = DrawableValue.Companion).create(showPremiumRibbon ? R.drawable.ic_premium_ribbon : R.drawable.ic_train_exclamation, null), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new MemberFunctionOrInductionAction(memberType, notificationFragment), 128894);
        notificationSection.add(trainServiceItem);
        // The transfer alarm row uses a fixed alarm icon and opens through OpenEvtaTecAction.
        notificationSection.add(new IconTextListItem(new UiText.Resource(R.string.transfer_alarm), null, 0, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_alarm), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new OpenEvtaTecAction(notificationFragment), 128894));
        items[5] = notificationSection;
        items[6] = MyPageTopFragment.createSectionHeader(fragment, R.string.route_search_setting);
        MyPageTopFragment routeSettingFragment = fragment;
        routeSettingFragment.getClass();
        Section routeSettingSection = new Section();
        // Both route setting rows are fixed apart from their click actions, and each action gets
        // the fragment.
        routeSettingSection.add(new IconTextListItem(new UiText.Resource(R.string.route_search_condition), null, 0, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_setting), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new OpenDefaultAction(routeSettingFragment), 128894));
        routeSettingSection.add(new IconTextListItem(new UiText.Resource(R.string.voice_navi_and_map), null, 0, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_map), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new OpenMapNavigationSettingAction(routeSettingFragment), 128894));
        items[7] = routeSettingSection;
        items[8] = MyPageTopFragment.createSectionHeader(fragment, R.string.other_feature);
        MyPageTopFragment otherFeatureFragment = fragment;
        otherFeatureFragment.getClass();
        Section otherFeatureSection = new Section();
        // The row shows the current dark mode type as text in the primary color. Its click action
        // is given that type, so the sheet opens on the type this list was built with.
        otherFeatureSection.add(new IconTextListItem(new UiText.Resource(R.string.color_mode), null, 0, DarkModeTypeTextKt.toUiText(darkModeType), new ColorValue.ResourceColor(R.color.primary), null, DrawableValueResources.fromTintedResource(drawableCompanion, R.attr.colorIconSecondary, R.drawable.ic_color_mode), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new OpenDarkModeSheetAction(otherFeatureFragment, darkModeType), 128870));
        items[9] = otherFeatureSection;
        items[10] = MyPageTopFragment.createSectionHeader(fragment, R.string.my_page_useful_recommended_feature);
        MyPageTopFragment recommendedFragment = fragment;
        recommendedFragment.getClass();
        Section recommendedSection = new Section();
        // Plans that are plus or above see the tinted route icon, and other plans see the premium
        // plus ribbon in its place. The row is shown either way, and its action gets the plan.
        IconTextListItem originalRouteItem = new IconTextListItem(new UiText.Resource(R.string.create_original_route), null, 0, null, null, null, memberType.isPlusOrAbove() ? DrawableValueResources.fromTintedResource(drawableCompanion, R.attr.colorIconSecondary, R.drawable.ic_route) : new DrawableValue.ResourceDrawable(R.drawable.ic_premium_plus_ribbon), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new OpenOriginalRouteListAction(recommendedFragment, memberType), 128894);
        recommendedSection.add(originalRouteItem);
        // The same rule applies here, keyed on isProMap: pro map plans get the tinted account icon
        // and all other plans get the pro map icon.
        IconTextListItem visitCustomerItem = new IconTextListItem(new UiText.Resource(R.string.my_page_my_visit_customer_list), null, 0, null, null, null, memberType.isProMap() ? DrawableValueResources.fromTintedResource(drawableCompanion, R.attr.colorIconSecondary, R.drawable.ic_account_circle) : new DrawableValue.ResourceDrawable(R.drawable.ic_pro_map), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new SydaTraCustomerListAction(memberType, recommendedFragment), 128894);
        recommendedSection.add(visitCustomerItem);
        items[11] = recommendedSection;
        items[12] = MyPageTopFragment.createSectionHeader(fragment, R.string.delete_history);
        MyPageTopFragment deleteHistoryFragment = fragment;
        deleteHistoryFragment.getClass();
        Section deleteHistorySection = new Section();
        // Delete rows have no leading icon, only the disclosure arrow, and each opens its own
        // action.
        deleteHistorySection.add(new IconTextListItem(new UiText.Resource(R.string.my_page_delete_route_search_history), null, 0, null, null, null, null, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new ShowDeleteRouteHistoryDialogAction(deleteHistoryFragment), 129022));
        deleteHistorySection.add(new IconTextListItem(new UiText.Resource(R.string.my_page_delete_poi_history), null, 0, null, null, null, null, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new DeletePoiHistoryAction(deleteHistoryFragment), 129022));
        deleteHistorySection.add(new IconTextListItem(new UiText.Resource(R.string.my_page_delete_timetable_history), null, 0, null, null, null, null, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new DeleteTimetableHistoryDialogAction(deleteHistoryFragment), 129022));
        deleteHistorySection.add(new IconTextListItem(new UiText.Resource(R.string.my_page_delete_all_history), null, 0, null, null, null, null, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new DeleteAllHistoryDialogAction(deleteHistoryFragment), 129022));
        items[13] = deleteHistorySection;
        // The about group has no section header; the divider added first separates it from the
        // delete history rows.
        MyPageTopFragment aboutFragment = fragment;
        aboutFragment.getClass();
        Section aboutSection = new Section();
        aboutSection.add(new MarginDividerListItem());
        // About rows tint their icons with colorOnBackgroundSecond rather than colorIconSecondary.
        aboutSection.add(new IconTextListItem(new UiText.Resource(R.string.guide), null, 0, null, null, null, DrawableValueResources.fromTintedResource(drawableCompanion, R.attr.colorOnBackgroundSecond, R.drawable.ic_hand), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new GuideClickAction(aboutFragment), 128894));
        aboutSection.add(new IconTextListItem(new UiText.Resource(R.string.help), null, 0, null, null, null, DrawableValueResources.fromTintedResource(drawableCompanion, R.attr.colorOnBackgroundSecond, R.drawable.ic_question_circle), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new HelpClickAction(aboutFragment), 128894));
        aboutSection.add(new IconTextListItem(new UiText.Resource(R.string.about_app), null, 0, null, null, null, DrawableValueResources.fromTintedResource(drawableCompanion, R.attr.colorOnBackgroundSecond, R.drawable.ic_info), null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, null, null, null, new OpenAboutAppAction(aboutFragment), 128894));
        items[14] = aboutSection;
        // listOf over the array keeps its order. The adapter receives sixteen groups: the user
        // summary plus these fifteen.
        List sections = CollectionsKt.listOf(items);
        // The user summary section always comes first
        adapter.update(CollectionsKt.plus((Collection) CollectionsKt.listOf(userSummarySection), (Iterable) sections));
        return Unit.INSTANCE;
    }
}
