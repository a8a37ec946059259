/*
 * Turns LiveData emissions from many screens into list content through one Observer class. The int
 * kind, fixed at construction, picks a branch in onChanged, and that branch casts owner, source
 * and the emitted value to the types its screen uses. Most branches build a fresh list of Groupie
 * items from the value, plus state read from the fragment or its view models at that moment, then
 * pass the list to update on a GroupieAdapter or Section. The larger branches live in private
 * builder methods that read the same owner and source fields. The two observer fields are the only
 * mutable state, and only kind 12 touches them. The caller must pair kind with matching owner and
 * source objects before registering the instance, or the first emission fails with a
 * ClassCastException.
 */
package app.di;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.CallbackAdapter;
import app.binding2.MainViewBindingBase;
import app.callbacks.DispatchingCallback;
import app.categoryselect.ShowCategorySearchAction;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;
import app.map.layer.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import marketplace.InfectionPreventionMeasures;
import marketplace.Features;
import marketplace.Flyers;
import marketplace.Images;
import marketplace.MarketPlaceTextItem;
import marketplace.MarketPlaceTopicItem;
import marketplace.Notice;
import marketplace.Recommendations;
import marketplace.SnsAccounts;
import marketplace.Summary;
import marketplace.Topics;
import app.moverecord.ui.AreaRideRecordAchievementAction;
import app.moverecord.ui.AreaRideRecordListFragmentArgs;
import app.moverecord.ui.AreaRideRecordListLinkItem;
import app.moverecord.ui.AreaRideRecordListViewModel;
import app.moverecord.ui.AreaRideRecordToggleAction;
import app.moverecord.ui.MoveRecordTypeRideUiModel;
import app.moverecord.ui.NavigateToAreaRideList;
import app.sydatra.visiting.SydaTraVisitingListItem;
import app.mystation.MyStationRegisterAction;
import app.dateformat.DateFormatPattern;
import app.poi.address.AddressListResponseAction;
import app.poi.address.BaseAddressListFragment;
import app.poi.address.ParentPoiSelectAction;
import app.poi.address.SelectBuildingAction;
import app.poi.detail.BusPlatformActionHandler;
import app.poi.detail.MountainTrailItem;
import app.poi.detail.PoiDetailMountainTrailFragment;
import app.poi.detail.PoiDetailSummaryTabResult;
import app.poi.detail.StationExitAdapterItem;
import app.poi.detail.StationExitFragment;
import app.poi.detail.TimetableFragment;
import app.poi.result.PoiSearchResultViewModel;
import app.selvonex.areaedit.AreaItemBuilder;
import app.selvonex.areaedit.ToggleAreaSelectionAction;
import app.result.MembershipPlan;
import app.route.condition.AllSelectItemLambda;
import app.route.condition.ShinkansenFilterToggleAction;
import app.route.condition.ShinkansenTypeToggleAction;
import app.route.condition.ShinkansenTypeTrainItemLambda;
import app.route.detail.AttachStateListener;
import app.route.detail.DetourSectionItem;
import app.route.detail.DetourSectionUpdate;
import app.route.detail.DetourSettingUpdate;
import app.route.detail.RouteDetailPageFragment;
import app.route.detail.RouteDetailPageItemInductionUiModel;
import app.route.detail.RouteDetourSettingUiModel;
import app.route.detail.RouteUiUpdateAction;
import app.route.params.ReverseLinkUnUseSections;
import app.route.ui.RouteEvtaTecListEditItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.timetable.detail.DetailRefreshAction;
import app.timetable.detail.RailInfoAction;
import app.timetable.detail.ShowNoticeAction;
import app.timetable.detail.TimetableNoticeUiModel;
import app.timetable.ui.PoiBusOperationItem;
import app.timetable3.OpenDefaultRouteEditAction;
import app.timetable3.OpenNodeSearchAction;
import app.timetable3.OpenOriginalRouteEditAction;
import app.timetable3.TimetableTopFragment;
import app.timetable3.TopOriginalDraveTiaItem;
import app.timetable3.TopOriginalDraveTiaUiModel;
import app.traffic.info.LocalAreaClickHandler;
import app.traffic.info.OpenDetailHandler;
import norderix.NordeRixEditInfo;
import app.trafficinfo.history.SurfaceColorProvider;
import app.trafficinfo.history.ToggleNordeRixItemAction;
import app.trafficinfo.nav.OpenRoadDetailAction;
import app.trafficinfo.nav.TrafficDetailItem;
import app.trafficinfo.nav.TrafficInformationDetailListFragment;
import trafficinfo.search.AroundDetailNavigationAction;
import trafficinfo.search.TrafficAroundSearchResultFragment;
import evtatec.AlarmItemToggleListener;
import evtatec.SelectAllButtonFactory;
import evtatec.ToggleAllAlarmsAction;
import app.transit.link.TransportLinkStyles;
import kotlin.Pair;
import app.ui.binding.AnimatedVisibility;
import ui.list.ListIconTextCheckItem;
import app.ui.list.MarginDividerListItem;
import app.ui.list.MarginListItem;
import app.ui.list.LoadingItem;
import app.ui.list.VerticalDividerListItem;
import app.ui.listitem.ActionUiModel;
import app.ui.listitem.TextNumberListItem;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListErrorItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.ListItemContent;
import app.ui.listitem.MoreListItem;
import app.ui.listitem.ProviderItem;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.StatusViewModel;
import app.ui.listitem.TextListItem;
import app.uiparam.FlaggedValue;
import app.util.UtilsKt;
import commuter.pass.GaldeBexSectionsCheckableItem;
import commuter.pass.GaldeBexSectionsItem;
import commuter.pass.RegistrationFragmentArgs;
import commuter.pass.RegistrationResultUiModel;
import commuter.pass.ResetCheckedPassAction;
import congestion.ui.ListSectionTitleItem;
import congestion.ui.UnUseSectionItem;
import poi.detail.summary.MarketPlaceActionLambda;
import poi.detail.summary.CongestionChartItem;
import poi.detail.summary.ExternalLinkClickAction;
import poi.detail.summary.HouseMapNavigationAction;
import poi.detail.summary.ImageSpotClickAction;
import poi.detail.summary.ImagePageSelectAction;
import poi.detail.summary.ImagePathClickAction;
import poi.detail.summary.MapHouseBannerItem;
import poi.detail.summary.MarketPlaceDetailClickAction;
import poi.detail.summary.MarketPlaceFlyerItem;
import poi.detail.summary.TopicItem;
import poi.detail.summary.SydaTraComparator;
import poi.detail.summary.SydaTraCustomerDetailClickAction;
import poi.detail.summary.SydaTraCustomerMemoItem;
import poi.detail.summary.SydaTraEditClickAction;
import poi.detail.summary.SydaTraRemoveAction;
import poi.detail.summary.SydaTraSortComparator;
import poi.detail.summary.SydaTraVisitingEditAction;
import app.poi.detail.SydaTraListNavigation;
import poi.detail.summary.NavigateToMarketPlaceAction;
import poi.detail.summary.OpenPoiAboutWebView;
import poi.detail.summary.OpenUrlAction;
import poi.detail.summary.OpenUrlAction2;
import poi.detail.summary.PoiDetailLinkAction;
import poi.detail.summary.PoiDetailSummaryActionButtonsItem;
import poi.detail.summary.PoiDetailSummaryCoinLockersItem;
import poi.detail.summary.PoiDetailSummaryFragment;
import poi.detail.summary.PoiDetailSummaryImageListItem;
import poi.detail.summary.PoiImageItem;
import poi.detail.summary.PoiDetailSummaryInfectionPreventionMeasureItem;
import poi.detail.summary.PoiDetailSummaryRecommendationList;
import poi.detail.summary.PoiDetailSummaryWhat3wordsItem;
import poi.detail.summary.ResetAndLoadAction;
import poi.detail.summary.ShowCongestionLayerAction;
import poi.detail.summary.SnsAccountsItem;
import poi.detail.summary.SpotTagHashtagFormatter;
import poi.detail.summary.SummaryItem;
import poi.detail.summary.SummaryNoteItem;
import poi.detail.summary.TaxiAreaClickAction;
import poi.detail.summary.UrlClickLambda;
import poi.detail.summary.ShareTextAction;
import poi.search.top.SearchAroundBaseFragment;
import route.poidetail.PoiDetailListItem;
import route.top.RouteSearchUnUseSectionItem;
import route.top.UnUseSectionActionHandler;
import timetable.notice.TimetableNoticeItem;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.CongestionPredictionInfo;
import com.sysazo.local.sysazo.domainmodel.poi.detail.ContentsText;
import com.sysazo.local.sysazo.domainmodel.poi.detail.ExternalLink;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MarketPlace;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailInfo;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Provider;
import com.sysazo.local.sysazo.domainmodel.poi.detail.SpotDetails;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeDetails;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexInfo;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexSection;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection;
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.taxicongestion.TaxiArea;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalArea;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalAreas;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficCode;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficPoint;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationFragment;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;
import com.sysazo.local.sysazo.route.ui.condition.ShinkansenFilterSettingFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalSummaryFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.threeten.bp.ZonedDateTime;
import kotlin.collections.EmptyList;
import text.search.BindingAdapters;
import app.livedata.LiveDataExtKt;
import app.route.ui.DistanceFormat;

/**
 * Each instance serves one screen binding. For most kinds owner is the GroupieAdapter and source
 * the fragment. Kinds 2, 12, 18, 21 and the default branch take the fragment as owner and the
 * adapter as source. Kind 0 takes a binding and an activity, kind 7 a view model and a
 * MutableLiveData, and kind 20 a fragment and a Section.
 */
public final class GroupieUpdateObserver implements Observer {
    /**
     * Branch selector read on every onChanged call. Values 0 to 24 each have their own case. Any
     * other value, for example 25 or -1, falls to the default branch and is treated as a road
     * search result.
     */
    public final int kind;
    /**
     * First context object, cast anew in each branch according to kind. The reference is held for
     * as long as this observer lives and is the same object for every emission.
     */
    public final Object owner;
    /**
     * Second context object, paired with owner according to kind. Being final, it is set once in
     * the constructor and never reassigned.
     */
    public final Object source;
    /**
     * Observer that this instance last registered on the pager view model's train charge
     * selections in kind 12. It is kept so that the next kind 12 emission can remove it before
     * registering a replacement. It stays null until the first emission that finds a route.
     */
    private Observer trainChargeObserver;
    /**
     * Counterpart of trainChargeObserver for the taxi fare divisors LiveData. It is handled the
     * same way: removed, rebuilt and registered again on each kind 12 emission that has a route.
     */
    private Observer taxiFareObserver;

    /**
     * Dispatches the emitted value by kind. Each case returns right after its work, so no branch
     * falls through into the next. Branches that build lists pass them to update, which replaces
     * the adapter's or section's top-level groups with the new list. A branch that returns without
     * calling update leaves the previous rows on screen.
     */
    @Override
    public final void onChanged(Object value) {
        // Shared background style for every section title config built directly in this switch.
        // The local-top builder creates its own local with the same value.
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        switch (kind) {
            case 0:
                {
                    MainViewBindingBase binding = (MainViewBindingBase) owner;
                    MainActivity activity = (MainActivity) source;
                    EnumMap map = (EnumMap) value;
                    MainActivity.Companion companion = MainActivity.Companion;
                    // Every emission sets the activity's current view model on the binding again,
                    // whatever the map holds. The cast still requires the value to be an EnumMap.
                    binding.setViewModel(activity.getViewModel());
                    return;
                }
            case 1:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    MyStationFragment fragment = (MyStationFragment) source;
                    List list = (List) value;
                    ListBuilder builder = new ListBuilder<>();
                    // Rows come from the view model's my-station list value as it stands at the
                    // moment of the emission. If that value is null, the builder stays empty and
                    // the update clears the adapter.
                    Iterable stations = (List) fragment.getViewModel().getMyStationList().getValue();
                    if (stations != null) {
                        for (MyStation station : (Iterable<MyStation>) stations) {
                            ColorValue.TextColor tint;
                            // Rail stations pass a null tint. Every other link type gets a
                            // TextColor built from the station's colour string, with the secondary
                            // icon colour attribute passed as the fallback colour.
                            if (station.getLinkType() instanceof TransportLinkType.Rail) {
                                tint = null;
                            } else {
                                String color = station.getColor();
                                ColorValue.AttributeColor fallback = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
                                tint = new ColorValue.TextColor(color, fallback);
                            }
                            // The icon resource is looked up from the station's link type and link
                            // id, then combined with the tint chosen above.
                            DrawableValue icon = DrawableValue.Companion.create(TransportLinkStyles.linkIconRes(station.getLinkType(), station.getLinkId()), tint);
                            UiText.Companion texts = UiText.Companion;
                            UiText nodeName = texts.raw(station.getNodeName());
                            UiText linkName = texts.raw(station.getLinkName());
                            MyStationRegisterAction action = new MyStationRegisterAction(fragment, station);
                            // The node name fills the first text argument and the link name the
                            // fourth. Apart from the icon and the click action, bound to the
                            // fragment and this station, the optional arguments are null.
                            builder.add(new IconTextListItem(nodeName, null, 0, linkName, null, null, icon, null, null, null, null, null, null,
                                    null, null, action, 130934));
                        }
                    }
                    // build turns the ListBuilder into a read-only list before the adapter
                    // receives it. The same pattern ends most branches below.
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 2:
                {
                    BaseAddressListFragment fragment = (BaseAddressListFragment) owner;
                    GroupieAdapter adapter = (GroupieAdapter) source;
                    Pair pair = (Pair) value;
                    KProperty<Object>[] properties = BaseAddressListFragment.delegatedProperties;
                    // The emitted pair carries the address groups first and the membership plan
                    // second. The map's keys become section titles, and its values are lists of
                    // AddressListResponse.
                    Map addressMap = (Map) pair.getFirst();
                    MembershipPlan plan = (MembershipPlan) pair.getSecond();
                    // The parent POI is read from the view model's flow at emission time, not
                    // taken from the pair. When it is present, its name heads the list as a
                    // section title followed by a row that selects the parent. When it is null,
                    // the list starts with the building section or the address groups.
                    BasePoi parentPoi = fragment.getViewModel().getParentPoiFlow().getValue();
                    ListBuilder builder = new ListBuilder<>();
                    if (parentPoi != null) {
                        UiText.Companion texts = UiText.Companion;
                        UiText parentName = texts.raw(parentPoi.getName());
                        ListItemConfig config = new ListItemConfig(parentName, null, 0, backgroundType, null, null, null, null, 502);
                        builder.add(new SectionTitleItem(config));
                        Object[] args = new Object[1];
                        args[0] = parentPoi.getName();
                        // The format string receives the parent name as its single argument.
                        UiText selectParent = texts.format(R.string.poi_address_list_select_parent, args);
                        DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
                        ParentPoiSelectAction action = new ParentPoiSelectAction(fragment, parentPoi);
                        builder.add(new IconTextListItem(selectParent, null, 0, null, null, null, null, null, null, null, icon, null, null, null,
                                null, action, 129022));
                    }
                    // True when every address group contains only addresses that have no further level
                    boolean allAddressesEnd = true;
                    // An empty map leaves allAddressesEnd true. Inside a group the scan stops at
                    // the first response whose end flag is not TRUE, and a null flag counts as not
                    // ending. Example: group A with two TRUE flags and group B with one null flag
                    // make A end and B not, so the outer loop breaks with allAddressesEnd false.
                    for (Object entryObject : addressMap.entrySet()) {
                        Iterable responses = (Iterable) ((Map.Entry) entryObject).getValue();
                        boolean groupEnds = true;
                        for (Object response : responses) {
                            if (!Objects.equals(((AddressListResponse) response).getAddressIsEnd(), Boolean.TRUE)) {
                                groupEnds = false;
                                break;
                            }
                        }
                        if (!groupEnds) {
                            allAddressesEnd = false;
                            break;
                        }
                    }
                    // All three conditions must hold: every group ends, the plan has the premium
                    // benefit, and the search type is not HomeOfficeSearch. Only then does the
                    // building section, a title plus one select-building row, sit between the
                    // parent rows and the address groups.
                    if (allAddressesEnd && plan.hasPremiumBenefit() && !(fragment.getSearchType() instanceof PoiSearchType.HomeOfficeSearch)) {
                        UiText.Resource header = new UiText.Resource(R.string.poi_address_list_header_building);
                        ListItemConfig config = new ListItemConfig(header, null, 0, backgroundType, null, null, null, null, 502);
                        builder.add(new SectionTitleItem(config));
                        UiText.Resource selectBuilding = new UiText.Resource(R.string.poi_address_list_select_building);
                        DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
                        SelectBuildingAction action = new SelectBuildingAction(fragment);
                        builder.add(new IconTextListItem(selectBuilding, null, 0, null, null, null, null, null, null, null, icon, null, null, null,
                                null, action, 129022));
                    }
                    // Groups appear in the map's own iteration order. Each key becomes a title
                    // row, followed by one row per response that shows the name of its last level
                    // info. getLastLevelInfo must be non-null for every response.
                    for (Map.Entry entry : (Set<Map.Entry>) addressMap.entrySet()) {
                        String key = (String) entry.getKey();
                        Iterable responses = (List) entry.getValue();
                        UiText title = UiText.Companion.raw(key);
                        ListItemConfig config = new ListItemConfig(title, null, 0, backgroundType, null, null, null, null, 502);
                        builder.add(new SectionTitleItem(config));
                        for (AddressListResponse response : (Iterable<AddressListResponse>) responses) {
                            UiText name = UiText.Companion.raw(response.getLastLevelInfo().getName());
                            DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
                            // The action is bound to this response, so each row's tap concerns its
                            // own address entry.
                            AddressListResponseAction action = new AddressListResponseAction(fragment, response);
                            builder.add(new IconTextListItem(name, null, 0, null, null, null, null, null, null, null, icon, null, null,
                                    null, null, action, 129022));
                        }
                    }
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 3:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    PoiDetailMountainTrailFragment fragment = (PoiDetailMountainTrailFragment) source;
                    PoiDetail detail = (PoiDetail) value;
                    KProperty<Object>[] properties = PoiDetailMountainTrailFragment.$$delegatedProperties;
                    // Only a Spot carries trail routes. For any other detail, or when the spot's
                    // trail info or route list is null, the branch returns without calling update,
                    // and the adapter keeps its previous rows.
                    PoiDetail.Spot spot = (PoiDetail.Spot) (detail instanceof PoiDetail.Spot ? detail : null);
                    if (spot != null) {
                        MountainTrailInfo info = spot.mountainTrailInfo;
                        if (info != null) {
                            Iterable routes = info.mountainTrailRoutes;
                            if (routes != null) {
                                // The list is presized from the route count, or from 10 when the
                                // iterable's size is not known. It gets one MountainTrailItem per
                                // route, in route order.
                                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
                                for (MountainTrailRoute route : (Iterable<MountainTrailRoute>) routes) {
                                    // Each route gets its own callback bound to the fragment and
                                    // that route.
                                    DispatchingCallback callback = new DispatchingCallback(fragment, route, 11);
                                    list.add(new MountainTrailItem(route, callback));
                                }
                                adapter.update(list);
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    StationExitFragment fragment = (StationExitFragment) source;
                    PoiDetail detail = (PoiDetail) value;
                    KProperty<Object>[] properties = StationExitFragment.bindingProperties;
                    // Only a Node detail yields exits, and only the first NodeDetails entry is
                    // used. A non-Node detail, a null or empty details list, or null gateways
                    // skips update and leaves the old rows.
                    PoiDetail.Node node = (PoiDetail.Node) (detail instanceof PoiDetail.Node ? detail : null);
                    if (node != null) {
                        List<NodeDetails> nodeDetails = node.nodeDetails;
                        if (nodeDetails != null) {
                            NodeDetails details = CollectionsKt.firstOrNull(nodeDetails);
                            if (details != null) {
                                Iterable gateways = details.gateways;
                                if (gateways != null) {
                                    // One StationExitAdapterItem per gateway, in gateway order.
                                    // Each item gets a fresh callback built from the fragment.
                                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gateways, 10));
                                    for (Gateway gateway : (Iterable<Gateway>) gateways) {
                                        CallbackAdapter callback = new CallbackAdapter(fragment, 25);
                                        list.add(new StationExitAdapterItem(gateway, callback));
                                    }
                                    adapter.update(list);
                                }
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    TimetableFragment fragment = (TimetableFragment) source;
                    Pair pair = (Pair) value;
                    TimetableFragment.TimetableFragmentCompanion companion = TimetableFragment.Companion;
                    // The pair holds the update time first and the bus platform operations second.
                    // The list must be non-null, because isEmpty is called on it directly.
                    ZonedDateTime updatedAt = (ZonedDateTime) pair.getFirst();
                    List operations = (List) pair.getSecond();
                    ListBuilder builder = new ListBuilder<>();
                    // With no operations, the header is an empty-state error row on the surface
                    // colour. Otherwise it is a caption-style title showing the update time.
                    // Either way the see-more row is added after the operation rows, so an empty
                    // result still ends with it.
                    if (operations.isEmpty()) {
                        UiText.Resource emptyText = new UiText.Resource(R.string.poi_detail_timetable_empty);
                        ColorValue.AttributeColor background = new ColorValue.AttributeColor(R.attr.colorSurface);
                        builder.add(new ListErrorItem(emptyText, null, background, 2));
                    } else {
                        // The update time is formatted with the DateFormatPattern constant and
                        // inserted into the update-time string as its single argument.
                        UiText updateTime = UiText.Companion.format(R.string.poi_detail_timetable_update_time,
                                CommonUtils.formatZonedDateTime(updatedAt, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon));
                        ListItemConfig config = new ListItemConfig(updateTime, null, R.attr.textAppearanceCaption2, backgroundType, null, null, null, null, 498);
                        builder.add(new SectionTitleItem(config));
                    }
                    for (TimetableBusPlatformOperation operation : (List<TimetableBusPlatformOperation>) operations) {
                        // An operation is marked selected when its id equals the operation id from
                        // the fragment's input. Objects.equals makes two nulls match. Example:
                        // input id B with operations A, B and C selects only the B row.
                        boolean selected = Objects.equals(operation.id, fragment.getInput().getOperationId());
                        BusPlatformActionHandler action = new BusPlatformActionHandler(fragment, operation);
                        builder.add(new PoiBusOperationItem(operation, selected, action));
                    }
                    UiText.Resource seeMore = new UiText.Resource(R.string.see_more);
                    ColorValue.AttributeColor iconColor = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
                    ColorValue.AttributeColor background = new ColorValue.AttributeColor(R.attr.colorSurface);
                    CallbackAdapter callback = new CallbackAdapter(fragment, 26);
                    // The see-more row uses the disclosure arrow, the secondary icon colour and
                    // the surface background. Its tap goes through a CallbackAdapter bound to the
                    // fragment.
                    ActionUiModel moreAction = new ActionUiModel(seeMore, R.drawable.ic_disclosure_right, iconColor, null, background, callback, 8);
                    builder.add(new MoreListItem(moreAction));
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 6:
                buildPoiDetailItems(value);
                return;
            case 7:
                {
                    PoiSearchResultViewModel viewModel = (PoiSearchResultViewModel) owner;
                    MutableLiveData liveData = (MutableLiveData) source;
                    PoiSearchResultLayoutMode mode = (PoiSearchResultLayoutMode) value;
                    // Visible only when the layout mode is CARD and the view model's layout status
                    // is currently Hidden. Example: mode CARD with any non-Hidden status gives
                    // false, and any mode other than CARD gives false whatever the status.
                    boolean visible = mode == PoiSearchResultLayoutMode.CARD
                            && LiveDataExtKt.getCurrentValue(viewModel.layoutStatus) instanceof StatusViewModel.Status.Hidden;
                    // postValue hands the value to the main thread, so several posts in quick
                    // succession may collapse into the last one. The second AnimatedVisibility
                    // argument is true on every emission.
                    liveData.postValue(new AnimatedVisibility(visible, true));
                    return;
                }
            case 8:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    SearchAroundBaseFragment fragment = (SearchAroundBaseFragment) source;
                    NodeResponse.AroundNodes nodes = (NodeResponse.AroundNodes) value;
                    SearchAroundBaseFragment.Companion companion = SearchAroundBaseFragment.Companion;
                    ListBuilder builder = new ListBuilder<>();
                    // The order depends on the search mode. Outside BUS mode, stations come first
                    // and bus stops second. In BUS mode, bus stops are added first and stations
                    // last. A null list skips its block.
                    RouteSearchMode mode = fragment.getRouteSearchMode();
                    RouteSearchMode busMode = RouteSearchMode.BUS;
                    if (mode != busMode) {
                        List<Poi.Node> stations = nodes.stations;
                        if (stations != null) {
                            // Each call adds one element that the fragment builds from a heading
                            // resource, a not-found resource and the node list.
                            builder.add(fragment.buildPoiItems(R.string.around_station, R.string.around_station_not_found, stations));
                        }
                    }
                    List<Poi.Node> busStops = nodes.busStops;
                    // Bus stops are skipped in a station-only search, even if results exist.
                    if (busStops != null && !fragment.isSearchAroundEnabled()) {
                        builder.add(fragment.buildPoiItems(R.string.around_bus_stop, R.string.around_bus_stop_not_found, busStops));
                    }
                    if (fragment.getRouteSearchMode() == busMode) {
                        List<Poi.Node> stations = nodes.stations;
                        if (stations != null) {
                            builder.add(fragment.buildPoiItems(R.string.around_station, R.string.around_station_not_found, stations));
                        }
                    }
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 9:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    CategorySelectTopFragment fragment = (CategorySelectTopFragment) source;
                    // Categories arrive as a plain list. Each becomes one text row whose tap
                    // starts ShowCategorySearchAction for that category, in list order.
                    Iterable categories = (List) value;
                    KProperty<Object>[] properties = CategorySelectTopFragment.delegatedProperties;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    for (Category category : (Iterable<Category>) categories) {
                        UiText name = UiText.Companion.raw(category.getName());
                        ShowCategorySearchAction action = new ShowCategorySearchAction(fragment, category);
                        list.add(new IconTextListItem(name, null, 0, null, null, null, null, null, null, null, null, null, null,
                                null, null, action, 131070));
                    }
                    adapter.update(list);
                    // After the new rows are set, the binding's historyList is scrolled back to
                    // position 0.
                    fragment.getBinding().historyList.scrollToPosition(0);
                    return;
                }
            case 10:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    GaldeBexRegistrationFragment fragment = (GaldeBexRegistrationFragment) source;
                    RegistrationResultUiModel result = (RegistrationResultUiModel) value;
                    GaldeBexRegistrationFragment.Companion companion = GaldeBexRegistrationFragment.Companion;
                    // A null result skips the whole rebuild, and the adapter keeps its current
                    // rows.
                    if (result != null) {
                        ListBuilder builder = new ListBuilder<>();
                        // Each response adds a title naming its pass number and one checkable
                        // sections item. The responses keep their order in galdeBexList.
                        for (GaldeBexResponse response : result.galdeBexList) {
                            // Checked when this response's passNo equals checkedPassNo, and
                            // Objects.equals makes null equal null. Example: passNo values 1 and 2
                            // with checkedPassNo 2 check only the second item.
                            boolean checked = Objects.equals(response.passNo, result.checkedPassNo);
                            ListBuilder passBuilder = new ListBuilder<>();
                            UiText.Companion texts = UiText.Companion;
                            UiText title = texts.format(R.string.route_commuter_pass_list_section_title, response.passNo);
                            ListItemConfig config = new ListItemConfig(title, null, 0, backgroundType, null, null, null, null, 502);
                            passBuilder.add(new SectionTitleItem(config));
                            Context context = fragment.requireContext();
                            GaldeBexInfo info = response.passInfo;
                            // A response without passInfo passes null sections to its item rather
                            // than being skipped.
                            List sections = info != null ? info.sections : null;
                            String passId = response.passNo;
                            // The reset action is bound to this response, so each checkable item
                            // carries its own action.
                            ResetCheckedPassAction action = new ResetCheckedPassAction(fragment, response);
                            passBuilder.add(new GaldeBexSectionsCheckableItem(context, checked, sections, passId, action));
                            builder.addAll(CollectionsKt.build(passBuilder));
                        }
                        // After all pass items, a margin row, the register-target title and one
                        // sections item built from the navigation arguments close the list.
                        builder.add(new MarginListItem(R.dimen.route_commuter_pass_registration_content_padding));
                        UiText.Resource targetTitle = new UiText.Resource(R.string.route_commuter_pass_register_target_title);
                        ListItemConfig config = new ListItemConfig(targetTitle, null, 0, backgroundType, null, null, null, null, 502);
                        builder.add(new SectionTitleItem(config));
                        Context context = fragment.requireContext();
                        GaldeBexRegistrationFragment.Companion fragmentCompanion = GaldeBexRegistrationFragment.Companion;
                        // Sections are taken from the navigation arguments, not from the result,
                        // and copied field by field into `GaldeBexSection`. The target list
                        // therefore shows the requested route even if no pass response covers it.
                        Iterable fareSections = ((RegistrationFragmentArgs) fragment.args.getValue()).input.getSections();
                        Objects.requireNonNull(fragmentCompanion);
                        // Each CommuterFareSection field maps one to one onto the GaldeBexSection
                        // constructor in this order: section number, departure node id and name,
                        // torveRa id and name, link id and name, and direction. Reordering the
                        // constructor would silently swap fields.
                        ArrayList<GaldeBexSection> passSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fareSections, 10));
                        for (CommuterFareSection section : (Iterable<CommuterFareSection>) fareSections) {
                            passSections.add(new GaldeBexSection(section.sectionNumber, section.departureNodeId, section.departureNodeName,
                                    section.torveRaId, section.torveRaName, section.linkId, section.linkName, section.direction));
                        }
                        builder.add(new GaldeBexSectionsItem(context, null, passSections));
                        adapter.update(CollectionsKt.build(builder));
                    }
                    return;
                }
            case 11:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    ShinkansenFilterSettingFragment fragment = (ShinkansenFilterSettingFragment) source;
                    Map map = (Map) value;
                    KProperty<Object>[] properties = ShinkansenFilterSettingFragment.properties;
                    ListBuilder builder = new ListBuilder<>();
                    // Trains from every group are flattened to decide the select-all state.
                    // allChecked starts true and is cleared at the first unflagged train. An empty
                    // map leaves it true, so the select-all row then shows checked with no trains
                    // below it.
                    ArrayList allTrains = (ArrayList) CollectionsKt.flatten(map.values());
                    boolean allChecked = true;
                    if (!allTrains.isEmpty()) {
                        Iterator iterator = allTrains.iterator();
                        while (iterator.hasNext()) {
                            if (!((FlaggedValue) iterator.next()).flag) {
                                allChecked = false;
                                break;
                            }
                        }
                    }
                    // The select-all icon, the check item and its toggle action all receive the
                    // same computed state.
                    AllSelectItemLambda allSelectIcon = new AllSelectItemLambda(allChecked);
                    ShinkansenFilterToggleAction allSelectAction = new ShinkansenFilterToggleAction(fragment, allChecked);
                    builder.add(new ListIconTextCheckItem(allSelectIcon, allChecked, null, allSelectAction));
                    Iterator entryIterator = map.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String key = (String) entry.getKey();
                        Iterable trains = (List) entry.getValue();
                        // Each group gets its own builder: a title row with the group key followed
                        // by its train rows. The whole group is then appended to the main list in
                        // map iteration order.
                        ListBuilder groupBuilder = new ListBuilder<>();
                        UiText title = UiText.Companion.raw(key);
                        ListItemConfig config = new ListItemConfig(title, null, 0, backgroundType, null, null, null, null, 502);
                        groupBuilder.add(new ListSectionTitleItem(config));
                        ArrayList trainItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trains, 10));
                        // index is the train's position inside its own group and restarts at 0 for
                        // every group, so the toggle action identifies a train by group key plus
                        // index. Example: group X with two trains and group Y with one give X/0,
                        // X/1 and Y/0. The negative check throws if the int counter wraps.
                        int index = 0;
                        for (Object element : trains) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FlaggedValue train = (FlaggedValue) element;
                            ShinkansenTypeTrainItemLambda trainIcon = new ShinkansenTypeTrainItemLambda(train);
                            boolean checked = train.flag;
                            // The shown name comes from the ShinkansenTypeTrain wrapped in the
                            // flagged value, and the flag gives the checked state.
                            String trainName = ((ShinkansenTypeTrain) train.value).name;
                            ShinkansenTypeToggleAction trainAction = new ShinkansenTypeToggleAction(fragment, key, index, train);
                            trainItems.add(new ListIconTextCheckItem(trainIcon, checked, trainName, trainAction));
                            index = nextIndex;
                        }
                        groupBuilder.addAll(trainItems);
                        builder.addAll(CollectionsKt.build(groupBuilder));
                    }
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 12:
                {
                    RouteDetailPageFragment fragment = (RouteDetailPageFragment) owner;
                    GroupieAdapter adapter = (GroupieAdapter) source;
                    RouteDetailPageItemInductionUiModel uiModel = (RouteDetailPageItemInductionUiModel) value;
                    RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
                    // Without a route nothing happens. The observers, the footer, the attach
                    // listener and the scroll state all stay as they were.
                    Route route = fragment.getPagerViewModel().getRoute();
                    if (route != null) {
                        // These two pager LiveData feed the footer. The observers registered below
                        // rebuild it whenever either one emits.
                        LiveData routeSummary = fragment.getPagerViewModel().getTrainChargeSelections();
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LiveData taxiFareDivisors = fragment.getPagerViewModel().getTaxiFareDivisors();
                        // Both observers are replaced on every emission of the induction model,
                        // each bound to the current route and model.
                        if (trainChargeObserver != null) {
                            routeSummary.removeObserver(trainChargeObserver);
                        }
                        if (taxiFareObserver != null) {
                            taxiFareDivisors.removeObserver(taxiFareObserver);
                        }
                        // Both lambdas ignore the emitted value and rebuild the footer from the
                        // route and model captured in this emission. That is why they are replaced
                        // on every emission rather than registered once.
                        trainChargeObserver = it -> fragment.addFooterItems(adapter, route, uiModel);
                        taxiFareObserver = it -> fragment.addFooterItems(adapter, route, uiModel);
                        // Both registrations use the view lifecycle owner, so LiveData removes the
                        // observers when the view is destroyed. If a LiveData already holds a
                        // value, the new observer can be called with it once the owner is started.
                        routeSummary.observe(viewLifecycleOwner, trainChargeObserver);
                        taxiFareDivisors.observe(fragment.getViewLifecycleOwner(), taxiFareObserver);
                        // The footer is also built directly, so it appears before either LiveData
                        // delivers a value.
                        fragment.addFooterItems(adapter, route, uiModel);
                        View recycler = fragment.getBinding().firstList;
                        RouteUiUpdateAction updateAction = new RouteUiUpdateAction(fragment, adapter, route, uiModel);
                        // Replace the attach listener registered by a previous update
                        Object tag = recycler.getTag(R.id.tag_key_on_attach_state_change_listener);
                        if (tag instanceof View.OnAttachStateChangeListener) {
                            recycler.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) tag);
                        }
                        AttachStateListener listener = new AttachStateListener(updateAction);
                        // Storing the listener under a view tag lets the next emission find and
                        // remove it. Without the tag, each emission would add another listener
                        // carrying an older route and model.
                        recycler.setTag(R.id.tag_key_on_attach_state_change_listener, listener);
                        recycler.addOnAttachStateChangeListener(listener);
                        // Scroll state is kept per route index in the detail view model. When a
                        // state exists and the list has a layout manager, the state is restored
                        // after the steps above. Otherwise the list keeps its current position.
                        Parcelable scrollState = fragment.getDetailViewModel().scrollStates.get(fragment.getInput().getRouteIndex());
                        if (scrollState != null) {
                            RecyclerView.LayoutManager layoutManager = fragment.getBinding().firstList.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.onRestoreInstanceState(scrollState);
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    RouteDetourSettingFragment fragment = (RouteDetourSettingFragment) source;
                    RouteDetourSettingUiModel uiModel = (RouteDetourSettingUiModel) value;
                    KProperty<Object>[] properties = RouteDetourSettingFragment.delegatedProperties;
                    ListBuilder builder = new ListBuilder<>();
                    // Detour candidates come first, with no title. Each row gets its position in
                    // the candidate list, so the update action can address that entry.
                    Iterable candidates = uiModel.checkableDetourSettingUsingSectionList;
                    ArrayList candidateItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                    int index = 0;
                    for (Object element : candidates) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FlaggedValue candidate = (FlaggedValue) element;
                        ReverseLinkUnUseSections sections = (ReverseLinkUnUseSections) candidate.value;
                        boolean checked = candidate.flag;
                        DetourSettingUpdate update = new DetourSettingUpdate(fragment, index, candidate);
                        candidateItems.add(new DetourSectionItem(sections, checked, update));
                        index = nextIndex;
                    }
                    builder.addAll(candidateItems);
                    // The registered-sections block, a title plus one row per section, is added
                    // only when that list is non-empty. Its indices restart at 0 and are separate
                    // from the candidate indices. Example: three candidates and two registered
                    // sections give candidate indices 0 to 2 and registered indices 0 and 1.
                    if (!uiModel.checkableUnUseSectionList.isEmpty()) {
                        UiText.Resource title = new UiText.Resource(R.string.registered_detour_sections);
                        ListItemConfig config = new ListItemConfig(title, null, 0, backgroundType, null, null, null, null, 502);
                        builder.add(new SectionTitleItem(config));
                        Iterable registered = uiModel.checkableUnUseSectionList;
                        ArrayList registeredItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(registered, 10));
                        int registeredIndex = 0;
                        for (Object element : registered) {
                            int nextIndex = registeredIndex + 1;
                            if (registeredIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FlaggedValue section = (FlaggedValue) element;
                            RouteUnUseSection unUseSection = (RouteUnUseSection) section.value;
                            boolean checked = section.flag;
                            DetourSectionUpdate update = new DetourSectionUpdate(fragment, registeredIndex, section);
                            registeredItems.add(new UnUseSectionItem(unUseSection, checked, update));
                            registeredIndex = nextIndex;
                        }
                        builder.addAll(registeredItems);
                    }
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 14:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    EvtaTecListEditFragment fragment = (EvtaTecListEditFragment) source;
                    List alarms = (List) value;
                    KProperty<Object>[] properties = EvtaTecListEditFragment.delegatedProperties;
                    ListBuilder builder = new ListBuilder<>();
                    // allChecked starts true and stays true for an empty alarm list, so the
                    // select-all row then shows checked with no alarm rows. Otherwise the first
                    // unflagged alarm clears it.
                    boolean allChecked = true;
                    if (!alarms.isEmpty()) {
                        Iterator iterator = alarms.iterator();
                        while (iterator.hasNext()) {
                            if (!((FlaggedValue) iterator.next()).flag) {
                                allChecked = false;
                                break;
                            }
                        }
                    }
                    // The select-all icon, the check item and the toggle-all action all receive
                    // the computed state.
                    SelectAllButtonFactory selectAllIcon = new SelectAllButtonFactory(allChecked);
                    ToggleAllAlarmsAction toggleAllAction = new ToggleAllAlarmsAction(fragment, allChecked);
                    builder.add(new ListIconTextCheckItem(selectAllIcon, allChecked, null, toggleAllAction));
                    int index = 0;
                    // Each alarm row carries its own position and flagged alarm. The toggle
                    // listener is built from the fragment alone, so the item holds the alarm and
                    // its index, not the listener.
                    for (Object element : alarms) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FlaggedValue alarm = (FlaggedValue) element;
                        AlarmItemToggleListener toggleListener = new AlarmItemToggleListener(fragment);
                        builder.add(new RouteEvtaTecListEditItem(index, alarm, toggleListener));
                        index = nextIndex;
                    }
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 15:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    SelvoNexAreaEditFragment fragment = (SelvoNexAreaEditFragment) source;
                    Pair pair = (Pair) value;
                    KProperty<Object>[] properties = SelvoNexAreaEditFragment.delegatedProperties;
                    List areaInfoList = (List) pair.getFirst();
                    List selectedAreas = (List) pair.getSecond();
                    // A null or empty area list skips update and keeps the old rows. When areas
                    // are present, selectedAreas must be non-null, because contains is called on
                    // it.
                    if (areaInfoList != null && !areaInfoList.isEmpty()) {
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areaInfoList, 10));
                        for (SelvoNexAreaData area : (List<SelvoNexAreaData>) areaInfoList) {
                            // The checked state is membership in selectedAreas, tested with
                            // equals, so it depends on SelvoNexAreaData's equality. The icon
                            // builder and the check item both get this flag.
                            boolean contains = selectedAreas.contains(area);
                            AreaItemBuilder areaIcon = new AreaItemBuilder(area, contains);
                            ToggleAreaSelectionAction action = new ToggleAreaSelectionAction(fragment, area);
                            list.add(new ListIconTextCheckItem(areaIcon, contains, null, action));
                        }
                        adapter.update(list);
                    }
                    return;
                }
            case 16:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    AreaRideRecordListFragment fragment = (AreaRideRecordListFragment) source;
                    Pair pair = (Pair) value;
                    KProperty<Object>[] properties = AreaRideRecordListFragment.properties;
                    // Achievements come from the pair's second element and may be null. A null
                    // list is treated like an empty one when counting and matching below.
                    List achievements = (List) pair.getSecond();
                    ListBuilder builder = new ListBuilder<>();
                    // Companies come from the navigation arguments, in their given order. Whether
                    // each one is expanded is asked of the main view model by company id.
                    Iterator companyIterator = ((AreaRideRecordListFragmentArgs) fragment.argsViewModel$delegate.getValue()).input.getLinks().iterator();
                    while (companyIterator.hasNext()) {
                        TransportationCompany company = (TransportationCompany) companyIterator.next();
                        boolean expanded = ((AreaRideRecordListViewModel) fragment.mainViewModel$delegate.getValue()).isIdSelected(company.getId());
                        UiText.Companion texts = UiText.Companion;
                        UiText companyName = texts.raw(company.getName());
                        Object[] args = new Object[2];
                        Iterable links = company.getLinks();
                        if (links == null) {
                            links = EmptyList.INSTANCE;
                        }
                        // A link counts as achieved when any achievement has the same link id.
                        // Example: a company with four links, two of them covered by achievements,
                        // gives format arguments 2 and 4. A null link list counts as empty and
                        // gives 0 and 0.
                        ArrayList achievedLinks = new ArrayList<>();
                        for (Object element : links) {
                            TransportationCompanyLink link = (TransportationCompanyLink) element;
                            boolean achieved = false;
                            if (achievements != null && !achievements.isEmpty()) {
                                Iterator achievementIterator = achievements.iterator();
                                while (achievementIterator.hasNext()) {
                                    String linkId = ((MyMoveAchievementData) achievementIterator.next()).getLinkId();
                                    if (Objects.equals(linkId, link.getId())) {
                                        achieved = true;
                                        break;
                                    }
                                }
                            }
                            if (achieved) {
                                achievedLinks.add(element);
                            }
                        }
                        args[0] = achievedLinks.size();
                        List allLinks = company.getLinks();
                        if (allLinks == null) {
                            allLinks = EmptyList.INSTANCE;
                        }
                        args[1] = allLinks.size();
                        UiText fraction = texts.format(R.string.route_move_record_type_ride_achievement_line_by_area_fraction, args);
                        // An expanded company shows a down arrow followed by its link rows. A
                        // collapsed one shows a right arrow and nothing more. The same toggle
                        // action is used in both states.
                        int iconRes = expanded ? R.drawable.ic_disclosure_down : R.drawable.ic_disclosure_right;
                        DrawableValue.ResourceDrawable icon = new DrawableValue.ResourceDrawable(iconRes);
                        AreaRideRecordToggleAction toggleAction = new AreaRideRecordToggleAction(fragment, company);
                        builder.add(new IconTextListItem(companyName, null, 0, null, null, null, null, null, null, fraction, icon, null, null, null,
                                null, toggleAction, 127998));
                        if (expanded) {
                            Iterable companyLinks = company.getLinks();
                            if (companyLinks != null) {
                                for (TransportationCompanyLink link : (Iterable<TransportationCompanyLink>) companyLinks) {
                                    // For each link, the first achievement with a matching id is
                                    // attached, or null when none matches or achievements is null.
                                    // The link's action also receives the full achievement list.
                                    MyMoveAchievementData achievement = null;
                                    if (achievements != null) {
                                        for (Object candidate : achievements) {
                                            if (Objects.equals(((MyMoveAchievementData) candidate).getLinkId(), link.getId())) {
                                                achievement = (MyMoveAchievementData) candidate;
                                                break;
                                            }
                                        }
                                    }
                                    AreaRideRecordAchievementAction achievementAction = new AreaRideRecordAchievementAction(fragment, company, link, achievements);
                                    builder.add(new AreaRideRecordListLinkItem(link, achievement, achievementAction));
                                }
                            }
                        }
                    }
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 17:
                {
                    GroupieAdapter adapter = (GroupieAdapter) owner;
                    MoveRecordFragment fragment = (MoveRecordFragment) source;
                    MoveRecordTypeRideUiModel rideModel = (MoveRecordTypeRideUiModel) value;
                    KProperty<Object>[] properties = MoveRecordFragment.$$delegatedProperties;
                    ListBuilder builder = new ListBuilder<>();
                    // An empty category map adds one explanatory text row. The loop then adds
                    // nothing, so that row is the whole list.
                    if (rideModel.companyCategoryMap.isEmpty()) {
                        UiText.Resource emptyText = new UiText.Resource(R.string.route_move_record_data_empty);
                        DimensionValue.ResourceDimension margin = new DimensionValue.ResourceDimension(R.dimen.margin_normal);
                        ColorValue.AttributeColor textColor = new ColorValue.AttributeColor(R.attr.colorOnSurface);
                        builder.add(new TextListItem(emptyText, margin, R.attr.textAppearanceBody2, textColor, 4));
                    }
                    for (Map.Entry<String, Pair<List<TransportationCompany>, Integer>> entry : rideModel.companyCategoryMap.entrySet()) {
                        String key = entry.getKey();
                        Pair record = entry.getValue();
                        List companies = (List) record.getFirst();
                        // The achieved count is taken from the pair, while the total is summed
                        // over every company's links, with a null link list adding zero. Example:
                        // companies with 3 links and null links and an achieved count of 2 give
                        // format arguments 2 and 3.
                        int achievedCount = ((Number) record.getSecond()).intValue();
                        Iterator companyIterator = companies.iterator();
                        int linkCount = 0;
                        while (companyIterator.hasNext()) {
                            List links = ((TransportationCompany) companyIterator.next()).getLinks();
                            if (links == null) {
                                links = EmptyList.INSTANCE;
                            }
                            linkCount += links.size();
                        }
                        UiText.Companion texts = UiText.Companion;
                        UiText areaName = texts.raw(key);
                        UiText fraction = texts.format(R.string.route_move_record_type_ride_achievement_line_by_area_fraction,
                                achievedCount, linkCount);
                        DrawableValue.ResourceDrawable icon = new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right);
                        // Each row navigates with its category key and company list. Rows follow
                        // the map's iteration order.
                        NavigateToAreaRideList action = new NavigateToAreaRideList(fragment, key, companies);
                        builder.add(new IconTextListItem(areaName, null, 0, null, null, null, null, null, null, fraction, icon, null, null, null,
                                null, action, 127998));
                    }
                    adapter.update(CollectionsKt.build(builder));
                    return;
                }
            case 18:
                buildUnUseSectionItems(value);
                return;
            case 19:
                buildTimetableItems(value);
                return;
            case 20:
                {
                    TimetableTopFragment fragment = (TimetableTopFragment) owner;
                    Section section = (Section) source;
                    TopOriginalDraveTiaUiModel uiModel = (TopOriginalDraveTiaUiModel) value;
                    TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
                    List list;
                    // When the original route cannot be used, the section is updated with an empty
                    // list and is cleared.
                    if (uiModel.canUseOriginalRoute) {
                        ListBuilder builder = new ListBuilder<>();
                        // The "show all" label is passed only while there are routes; with no
                        // route the header omits it.
                        builder.add(fragment.createHeader(R.string.original_route,
                                uiModel.routesEmpty ? null
                                : Integer.valueOf(R.string.transportation_timetable_top_show_all_original_route),
                                new OpenDefaultRouteEditAction(fragment)));
                        StatusViewModel.Status status = uiModel.loadingStatus;
                        // A null loading status throws here, before any item is built.
                        Objects.requireNonNull(status);
                        // Any status other than Hidden shows a loading item in place of the routes
                        // item. With Hidden, the routes item is sized from the screen width in
                        // pixels and gets the edit and node-search actions.
                        if (!(status instanceof StatusViewModel.Status.Hidden)) {
                            StatusViewModel statusViewModel = new StatusViewModel(uiModel.loadingStatus);
                            builder.add(new LoadingItem(statusViewModel));
                        } else {
                            int widthPixels = fragment.getResources().getDisplayMetrics().widthPixels;
                            OpenOriginalRouteEditAction editAction = new OpenOriginalRouteEditAction(fragment, uiModel);
                            OpenNodeSearchAction nodeSearchAction = new OpenNodeSearchAction(fragment);
                            builder.add(new TopOriginalDraveTiaItem(widthPixels, uiModel, editAction, nodeSearchAction));
                        }
                        list = CollectionsKt.build(builder);
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    section.update(list);
                    return;
                }
            case 21:
                buildTrafficDetailItems(value);
                return;
            case 22:
                buildNordeRixItems(value);
                return;
            case 23:
                buildLocalSummaryItems(value);
                return;
            case 24:
                buildLocalTopItems(value);
                return;
            // Every kind without its own case, 25 or above or negative, ends up here.
            default:
                buildRoadSearchItems(value);
                return;
        }
    }

    /**
     * Builds the summary tab from one PoiDetailSummaryTabResult in a fixed order: banner, my-spot
     * note, memo, action buttons, visits, marketplace block, images, address, phone, what3words,
     * coin lockers, spot details, tags, provider, congestion chart and the other-links group. Each
     * optional row is added only when its data is present. The result replaces the adapter content
     * in a single update.
     */
    private final void buildPoiDetailItems(Object value) {
        GroupieAdapter adapter = (GroupieAdapter) owner;
        PoiDetailSummaryFragment fragment = (PoiDetailSummaryFragment) source;
        PoiDetailSummaryTabResult tabResult = (PoiDetailSummaryTabResult) value;
        PoiDetailSummaryFragment.Companion companion = PoiDetailSummaryFragment.Companion;
        PoiDetail poiDetail = tabResult.poiDetail;
        // spot and node are null unless the detail is that subtype. Later steps use them to gate
        // the images, coin lockers, spot details and congestion chart.
        PoiDetail.Spot spot = (PoiDetail.Spot) (!(poiDetail instanceof PoiDetail.Spot) ? null : poiDetail);
        PoiDetail.Node node = (PoiDetail.Node) (!(poiDetail instanceof PoiDetail.Node) ? null : poiDetail);
        ListBuilder builder = new ListBuilder<>();
        if (tabResult.shouldShowHouseLayerInductionBanner) {
            builder.add(new MapHouseBannerItem(new ResetAndLoadAction(fragment), new HouseMapNavigationAction(fragment)));
        }
        // The note comes from a delegated property on the fragment, not from the tab result. A
        // null note adds no row.
        String note = (String) fragment.lanraZoNote$delegate.getValue(fragment, PoiDetailSummaryFragment.$$delegatedProperties[1]);
        if (note != null) {
            builder.add(new SummaryNoteItem(new UiText.Resource(R.string.poi_detail_my_spot_note_label), note, 1));
        }
        SydaTraCustomerDetail sydaTraCustomerDetail = tabResult.sydaTraCustomerDetail;
        if (sydaTraCustomerDetail != null) {
            builder.add(new SydaTraCustomerMemoItem(sydaTraCustomerDetail.memo, new SydaTraCustomerDetailClickAction(fragment, sydaTraCustomerDetail)));
        }
        PoiDetail summaryPoiDetail = tabResult.poiDetail;
        // The action buttons row is added for every detail type, with a callback bound to the
        // detail and the fragment.
        builder.add(new PoiDetailSummaryActionButtonsItem(summaryPoiDetail, new DispatchingCallback(summaryPoiDetail, fragment, 12)));
        SydaTraCustomerDetail sydaTraCustomerDetail2 = tabResult.sydaTraCustomerDetail;
        if (sydaTraCustomerDetail2 != null) {
            // The visiting block exists only when there is a customer detail. It holds a margin, a
            // header whose add action edits visits for this customer, and then up to three visit
            // rows or an empty-state text.
            ListBuilder visitBuilder = new ListBuilder<>();
            visitBuilder.add(new MarginListItem(R.dimen.margin_little));
            visitBuilder.add(fragment.buildHeader(new UiText.Resource(R.string.poi_my_visit_visiting), new UiText.Resource(R.string.adding),
                    new SydaTraVisitingEditAction(fragment, sydaTraCustomerDetail2)));
            Iterable visitings = sydaTraCustomerDetail2.visitingList;
            ArrayList activeVisitings = new ArrayList<>();
            for (Object visiting : visitings) {
                if (!((SydaTraVisitingWithoutMemo) visiting).isVisited) {
                    activeVisitings.add(visiting);
                }
            }
            SydaTraComparator comparator = new SydaTraComparator<>();
            // Visits already made are removed first, then the rest are sorted and cut to at most three.
            // With five active visits, only the first three by the comparator appear, and the "see
            // more" row leads to the rest.
            List shownVisitings = CollectionsKt.take(CollectionsKt.sortedWith(activeVisitings, new SydaTraSortComparator<>(comparator)), 3);
            // If every visit is already marked visited, or the list is empty, the block shows the
            // empty-state text and no see-more row.
            if (shownVisitings.isEmpty()) {
                visitBuilder.add(new TextListItem(new UiText.Resource(R.string.poi_my_visit_visiting_list_empty),
                        new DimensionValue.ResourceDimension(R.dimen.margin_small), R.attr.textAppearanceBody2,
                        new ColorValue.AttributeColor(R.attr.colorOnSurface), 4));
            } else {
                for (SydaTraVisitingWithoutMemo memo : (List<SydaTraVisitingWithoutMemo>) shownVisitings) {
                    visitBuilder.add(new SydaTraVisitingListItem(memo, new SydaTraEditClickAction(memo, sydaTraCustomerDetail2, fragment), new SydaTraRemoveAction(fragment, memo)));
                }
                if (!shownVisitings.isEmpty()) {
                    // The see-more row navigates to the full visit list keyed by the customer
                    // detail's key.
                    visitBuilder.add(new MoreListItem(new ActionUiModel(new UiText.Resource(R.string.see_more),
                            R.drawable.ic_disclosure_right, null, new ColorValue.AttributeColor(R.attr.colorOnSurface),
                            new ColorValue.AttributeColor(R.attr.colorSurface), () -> fragment.sendWithOptions(fragment, null, new SydaTraListNavigation(sydaTraCustomerDetail2.key)), 4)));
                }
            }
            builder.addAll(CollectionsKt.build(visitBuilder));
        }
        PoiDetail summaryPoiDetail2 = tabResult.poiDetail;
        // The marketplace block is built from optional parts in this order: notice, images,
        // topics, recommendations, flyers, summary, features, infection prevention measures and
        // SNS accounts. A missing part adds nothing.
        MarketPlace marketPlace = summaryPoiDetail2.getMarketPlace();
        List marketPlaceData;
        if (marketPlace == null) {
            marketPlaceData = null;
        } else {
            ListBuilder marketBuilder = new ListBuilder<>();
            Notice title = marketPlace.notice;
            if (title != null) {
                marketBuilder.add(new SummaryNoteItem(UiText.Companion.raw(title.title), title.text, 2));
            }
            Images images = marketPlace.images;
            if (images != null) {
                marketBuilder.add(new PoiDetailSummaryImageListItem(images.imageList, new ImagePageSelectAction(fragment, images.imageList)));
            }
            Topics flyers = marketPlace.topics;
            if (flyers != null) {
                ListBuilder flyerBuilder = new ListBuilder<>();
                flyerBuilder.add(fragment.buildHeader(UiText.Companion.raw(flyers.title), null, null));
                // Each topic row is bound to the topic group, its own item and the fragment.
                for (MarketPlaceTopicItem flyer : flyers.items) {
                    flyerBuilder.add(new TopicItem(flyer, new NavigateToMarketPlaceAction(flyers, flyer, fragment)));
                }
                marketBuilder.addAll(CollectionsKt.build(flyerBuilder));
            }
            Recommendations recommendations = marketPlace.recommendations;
            if (recommendations != null) {
                ListBuilder recommendationBuilder = new ListBuilder<>();
                recommendationBuilder.add(fragment.buildHeader(UiText.Companion.raw(recommendations.title), null, null));
                recommendationBuilder.add(new PoiDetailSummaryRecommendationList(recommendations.items, new MarketPlaceDetailClickAction(recommendations, fragment)));
                marketBuilder.addAll(CollectionsKt.build(recommendationBuilder));
            }
            Flyers flyerImages = marketPlace.flyers;
            if (flyerImages != null) {
                ListBuilder flyerImageBuilder = new ListBuilder<>();
                Objects.requireNonNull(UiText.Companion);
                flyerImageBuilder.add(fragment.buildHeader(new UiText.Resource(R.string.poi_detail_summary_flyer), null, null));
                List<Image> flyerImageList = flyerImages.imageList;
                // The flyer row shows the first image and, when there is one, the second. The row
                // therefore needs at least one image whenever `flyerImages` is present.
                flyerImageBuilder.add(new MarketPlaceFlyerItem(CollectionsKt.first(flyerImageList),
                        CollectionsKt.getOrNull(flyerImageList, 1), new ImagePathClickAction(fragment)));
                marketBuilder.addAll(CollectionsKt.build(flyerImageBuilder));
            }
            Summary summary = marketPlace.summary;
            if (summary != null) {
                marketBuilder.add(new SummaryItem(summary));
            }
            Features infoList = marketPlace.features;
            if (infoList != null) {
                // Each feature becomes a plain title and text row. Unlike most parts here,
                // features get no header of their own.
                for (MarketPlaceTextItem info : infoList.items) {
                    marketBuilder.add(new PoiDetailListItem(UiText.Companion.raw(info.title), info.text, false, null, 12));
                }
            }
            InfectionPreventionMeasures prevention = marketPlace.infectionPreventionMeasures;
            if (prevention != null) {
                ListBuilder preventionBuilder = new ListBuilder<>();
                Objects.requireNonNull(UiText.Companion);
                preventionBuilder.add(fragment.buildHeader(new UiText.Resource(R.string.poi_detail_summary_infection_prevention_measures_title), null,
                        null));
                for (MarketPlaceTextItem measure : prevention.items) {
                    preventionBuilder.add(new PoiDetailSummaryInfectionPreventionMeasureItem(measure));
                }
                // The prevention section ends with a small margin and a divider.
                preventionBuilder.add(new MarginListItem(R.dimen.margin_small));
                preventionBuilder.add(new VerticalDividerListItem(null, null, 3, null));
                marketBuilder.addAll(CollectionsKt.build(preventionBuilder));
            }
            SnsAccounts snsAccounts = marketPlace.snsAccounts;
            if (snsAccounts != null) {
                ListBuilder snsBuilder = new ListBuilder<>();
                snsBuilder.add(fragment.buildHeader(UiText.Companion.raw(snsAccounts.title), null, null));
                snsBuilder.add(new SnsAccountsItem(snsAccounts.items, new UrlClickLambda(fragment)));
                marketBuilder.addAll(CollectionsKt.build(snsBuilder));
            }
            // The provider row goes last, and only when some marketplace part produced rows.
            // Without a marketplace URL it carries no click action. An empty builder still yields
            // an empty list, not null.
            if (!marketBuilder.isEmpty()) {
                String marketPlaceUrl = summaryPoiDetail2.getMarketPlaceUrl();
                OpenUrlAction providerLambda = marketPlaceUrl != null ? new OpenUrlAction(fragment, marketPlaceUrl) : null;
                marketBuilder.add(new ProviderItem(null,
                        new ListItemContent.DisplayType.IconDisplayType(DrawableValue.Companion.create(R.drawable.ic_myplace, null)), false, providerLambda,
                        5));
            }
            marketPlaceData = CollectionsKt.build(marketBuilder);
        }
        if (marketPlaceData != null) {
            builder.addAll(marketPlaceData);
        }
        if (spot != null) {
            List<Image> spotImages = spot.images;
            if (spotImages != null) {
                // Exactly one spot image shows a single image item. Zero or several images use the
                // paged image list. Example: two images give the list item holding both, and an
                // empty list also goes to the list item.
                if (spotImages.size() == 1) {
                    builder.add(new PoiImageItem(CollectionsKt.first(spotImages), new ImageSpotClickAction(fragment, spotImages)));
                } else {
                    builder.add(new PoiDetailSummaryImageListItem(spotImages, new ImagePageSelectAction(fragment, spotImages)));
                }
            }
        }
        PoiDetail addressDetail = tabResult.poiDetail;
        PoiDetailInputArg poiDetailInputArg = fragment.getViewModel().inputArg;
        // The saved LanraZo is taken from the input argument only when that argument is a PoiArg.
        // It supplies the address fallback here and the preferred phone number below.
        PoiDetailInputArg.PoiArg poiArg = (PoiDetailInputArg.PoiArg) (!(poiDetailInputArg instanceof PoiDetailInputArg.PoiArg) ? null : poiDetailInputArg);
        LanraZo lanraZo = poiArg != null ? poiArg.lanraZo : null;
        Poi lanraZoPoi;
        String addressFromLanraZo;
        if (lanraZo != null && (lanraZoPoi = lanraZo.getPoi()) != null) {
            addressFromLanraZo = lanraZoPoi.getAddressName();
        } else {
            addressFromLanraZo = null;
        }
        String address = addressDetail.getAddressName();
        String regionName = addressDetail.getDisplayPostalCode();
        // The address falls back in three ways. If both address and postal code are non-empty, the
        // shown text is built from the postal code, a two-space separator and the address. If the
        // address is empty, the saved spot's address name is used. Otherwise the address is shown
        // alone. When both address and saved-spot address are empty or null, no address row is
        // added.
        if (address.length() > 0 && !(regionName == null || regionName.length() == 0)) {
            addressFromLanraZo = regionName + "  " + address;
            address = addressFromLanraZo;
        } else if (address.length() == 0) {
            address = addressFromLanraZo;
        }
        PoiDetailListItem item = (address == null || address.length() == 0) ? null : new PoiDetailListItem(new UiText.Resource(R.string.poi_detail_info_address_label), address, false, null, 12);
        if (item != null) {
            builder.add(item);
        }
        PoiDetail summaryPoiDetail3 = tabResult.poiDetail;
        PoiDetailInputArg poiDetailInputArg2 = fragment.getViewModel().inputArg;
        PoiDetailInputArg.PoiArg poiArg2 = (PoiDetailInputArg.PoiArg) (!(poiDetailInputArg2 instanceof PoiDetailInputArg.PoiArg) ? null : poiDetailInputArg2);
        LanraZo lanraZo2 = poiArg2 != null ? poiArg2.lanraZo : null;
        // The LanraZo phone is used when it is non-empty. Otherwise a Spot's own phone is used.
        // Example: an empty LanraZo phone with spot phone X shows X. The phone row is the only
        // PoiDetailListItem in this method built with the third argument true.
        String phone = lanraZo2 != null ? lanraZo2.getPhone() : null;
        PoiDetail.Spot detailSpot = (PoiDetail.Spot) (!(summaryPoiDetail3 instanceof PoiDetail.Spot) ? null : summaryPoiDetail3);
        if (phone == null || phone.length() == 0) {
            phone = detailSpot != null ? detailSpot.phone : null;
        }
        PoiDetailListItem item2 = (phone == null || phone.length() == 0) ? null : new PoiDetailListItem(new UiText.Resource(R.string.poi_detail_info_phone_label), phone, true, null, 8);
        if (item2 != null) {
            builder.add(item2);
        }
        PoiDetail summaryPoiDetail4 = tabResult.poiDetail;
        PoiDetailSummaryWhat3wordsItem item3 = null;
        // The what3words row needs a ShareInfo detail with non-empty words. The share action
        // receives the share text, which the item also receives.
        if (summaryPoiDetail4 instanceof PoiDetail.ShareInfo) {
            PoiDetail.ShareInfo shareInfo = (PoiDetail.ShareInfo) summaryPoiDetail4;
            String what3words = shareInfo.getWhat3words();
            if (!(what3words == null || what3words.length() == 0)) {
                String what3wordsUrl = shareInfo.getWhat3wordsShareText();
                item3 = new PoiDetailSummaryWhat3wordsItem(what3words, what3wordsUrl, new ShareTextAction(fragment, what3wordsUrl));
            }
        }
        if (item3 != null) {
            builder.add(item3);
        }
        PoiDetailSummaryCoinLockersItem coinLockersItem = null;
        // The coin-locker row only opens the coin-locker screen; its presence depends solely on
        // the spot having a non-null `velviVexInfo`.
        if (spot != null && spot.velviVexInfo != null) {
            coinLockersItem = new PoiDetailSummaryCoinLockersItem(new MarketPlaceActionLambda(fragment));
        }
        if (coinLockersItem != null) {
            builder.add(coinLockersItem);
        }
        List<SpotDetails> spotDetailsList;
        SpotDetails details;
        Iterable contents;
        ArrayList descList;
        // Description rows come only from the first SpotDetails entry, and each label and value
        // pair there becomes one row, in order. Any null step adds nothing.
        if (spot != null && (spotDetailsList = spot.spotDetails) != null && (details = CollectionsKt.firstOrNull(spotDetailsList)) != null
                && (contents = details.texts) != null) {
            descList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
            for (ContentsText text : (Iterable<ContentsText>) contents) {
                descList.add(new PoiDetailListItem(UiText.Companion.raw(text.label), text.value, false, null, 12));
            }
        } else {
            descList = null;
        }
        if (descList != null) {
            builder.addAll(descList);
        }
        Collection tags = (List) fragment.spotTags$delegate.getValue(fragment, PoiDetailSummaryFragment.$$delegatedProperties[2]);
        // Tags are joined with two spaces, each one passed through SpotTagHashtagFormatter. The
        // limit of -1 means no truncation, so the ellipsis is not used. Null or empty tags add no
        // row.
        PoiDetailListItem item4 = (tags == null || tags.isEmpty()) ? null : new PoiDetailListItem(new UiText.Resource(R.string.tag),
                CollectionsKt.joinToString(tags, "  ", "", "", -1, "...", SpotTagHashtagFormatter.INSTANCE), false, null, 12);
        if (item4 != null) {
            builder.add(item4);
        }
        PoiDetail summaryPoiDetail5 = tabResult.poiDetail;
        Provider provider = summaryPoiDetail5.getProvider();
        ProviderItem item5 = null;
        // A provider row shows the provider name as text, and it opens the provider URL only when
        // one is set.
        if (provider != null) {
            String providerUrl = provider.url;
            OpenUrlAction2 providerAction = providerUrl != null ? new OpenUrlAction2(fragment, providerUrl) : null;
            PoiDetail.Spot spot2 = (PoiDetail.Spot) (!(summaryPoiDetail5 instanceof PoiDetail.Spot) ? null : summaryPoiDetail5);
            // The third argument is true only when the detail is a Spot whose `spotTags` and
            // `velviVexInfo` are both non-null.
            item5 = new ProviderItem(null, new ListItemContent.DisplayType.TextDisplayType(UiText.Companion.raw(provider.providerName)),
                    (spot2 != null ? spot2.spotTags : null) != null && spot2.velviVexInfo != null, providerAction, 1);
        }
        if (item5 != null) {
            builder.add(item5);
        }
        // The congestion chart needs a Node with the area congestion link enabled and a non-null
        // prediction. Its link callback opens the clicked URL through PoiDetailLinkAction with
        // this detail.
        if (node != null && node.enableAreaCongestionLink) {
            CongestionPredictionInfo prediction = node.congestionPredictionInfo;
            if (prediction != null) {
                builder.add(new CongestionChartItem(prediction, url -> (kotlin.Unit) new PoiDetailLinkAction(fragment, url, tabResult.poiDetail).invoke(), new ShowCongestionLayerAction(fragment)));
            }
        }
        PoiDetail linkDetail = tabResult.poiDetail;
        // Link rows are collected in a separate list, so the Other header can be inserted at index
        // 0 only when at least one row exists.
        ArrayList otherItems = new ArrayList<>();
        Iterable externalLinks = linkDetail.getExternalLinks();
        if (externalLinks != null) {
            for (ExternalLink externalLink : (Iterable<ExternalLink>) externalLinks) {
                // The icon is chosen by enum position: ordinal 0 gets the disclosure arrow and
                // ordinal 1 the link icon. Adding a third link type throws
                // NoWhenBranchMatchedException here until it gets its own branch.
                int ordinal = externalLink.type.ordinal();
                int iconRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    iconRes = R.drawable.ic_link;
                } else {
                    iconRes = R.drawable.ic_disclosure_right;
                }
                otherItems.add(new IconTextListItem(UiText.Companion.raw(externalLink.title), null, 0, null, null, null, null, null, null, null,
                        DrawableValue.Companion.create(iconRes, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null,
                        new ExternalLinkClickAction(externalLink, fragment), 129022));
            }
        }
        TaxiArea taxiArea = linkDetail.getTaxiArea();
        // The taxi row appears when either taxi service is available in the area.
        if (taxiArea != null && (taxiArea.isSrideAvailable || taxiArea.isTokyoMusenAvailable)) {
            otherItems.add(new IconTextListItem(new UiText.Resource(R.string.route_contents_call_taxi), null, 0, null, null,
                    null, null, null, null, null,
                    DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null,
                    null, null, new TaxiAreaClickAction(taxiArea, linkDetail, fragment), 129022));
        }
        // A ShareInfo detail with a point-out URL adds a row that opens that URL together with
        // this detail.
        PoiDetail.ShareInfo shareInfo = (PoiDetail.ShareInfo) (!(linkDetail instanceof PoiDetail.ShareInfo) ? null : linkDetail);
        if (shareInfo != null) {
            String pointOutUrl = shareInfo.getPointOutUrl();
            if (pointOutUrl != null) {
                otherItems.add(new IconTextListItem(new UiText.Resource(R.string.route_point_out_about_poi), null, 0, null,
                        null, null, null, null, null, null,
                        DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null,
                        null, null, null, new PoiDetailLinkAction(fragment, pointOutUrl, linkDetail), 129022));
            }
        }
        // Every Address detail gets the new-POI request row.
        if (linkDetail instanceof PoiDetail.Address) {
            otherItems.add(new IconTextListItem(new UiText.Resource(R.string.poi_search_new_poi_request), null, 0, null, null,
                    null, null, null, null, null,
                    DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null,
                    null, null, new OpenPoiAboutWebView(linkDetail, fragment), 129022));
        }
        if (!otherItems.isEmpty()) {
            Objects.requireNonNull(UiText.Companion);
            // The header is inserted at the front after all rows are known, so an empty group adds
            // neither a header nor any rows.
            otherItems.add(0, fragment.buildHeader(new UiText.Resource(R.string.other), null, null));
        }
        builder.addAll(otherItems);
        adapter.update(CollectionsKt.build(builder));
    }

    /**
     * Shows one row per distinct unused route section. A null list yields an empty update, which
     * clears the adapter.
     */
    private final void buildUnUseSectionItems(Object value) {
        TotalNaviTopFragment fragment = (TotalNaviTopFragment) owner;
        GroupieAdapter adapter = (GroupieAdapter) source;
        List list = (List) value;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        // A non-empty list clears the view model's specified train before the rows are built. A
        // null or empty list leaves it untouched.
        if (!(list == null || list.isEmpty())) {
            fragment.getViewModel().setSpecifiedTrain(null);
        }
        ListBuilder builder = new ListBuilder<>();
        if (list != null) {
            HashSet set = new HashSet<>();
            ArrayList distinctSections = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Example: sections (A,B), (A,B) and (A,null) give the keys AB, AB and Anull, so
                // two rows remain, and the second one has no goal text.
                RouteUnUseSection route = (RouteUnUseSection) next;
                // Duplicates are detected on the concatenation of line and section name. The first
                // section with a given key is kept and later ones are dropped, so list order
                // decides which action object survives.
                if (set.add(route.lineName + route.sectionName)) {
                    distinctSections.add(next);
                }
            }
            for (RouteUnUseSection routeUnUseSection : (ArrayList<RouteUnUseSection>) distinctSections) {
                String startName = routeUnUseSection.lineName;
                // Sections without a line name are dropped after de-duplication. They still
                // occupy their key in the set.
                if (startName != null) {
                    UiText.Companion texts = UiText.Companion;
                    UiText startText = texts.raw(startName);
                    String goalName = routeUnUseSection.sectionName;
                    // A null section name still yields a row, with a null second text.
                    UiText goalText = goalName != null ? texts.raw(goalName) : null;
                    UnUseSectionActionHandler action = new UnUseSectionActionHandler(fragment, routeUnUseSection);
                    builder.add(new RouteSearchUnUseSectionItem(startText, goalText, action));
                }
            }
        }
        adapter.update(CollectionsKt.build(builder));
    }

    /**
     * Builds the notice rows of the timetable detail screen. Each emission replaces all earlier
     * notices.
     */
    private final void buildTimetableItems(Object value) {
        GroupieAdapter adapter = (GroupieAdapter) owner;
        TimetableDetailFragment fragment = (TimetableDetailFragment) source;
        TimetableNoticeUiModel uiModel = (TimetableNoticeUiModel) value;
        KProperty<Object>[] properties = TimetableDetailFragment.bindingProperties;
        ListBuilder builder = new ListBuilder<>();
        // While the notice flag is set, only the refresh notice is shown. Otherwise notices
        // appear in a fixed order: transport message, rail info, out of warranty, international.
        // With none present the list is empty.
        if (uiModel.showNotice) {
            builder.add(new TimetableNoticeItem(new TimetableNoticeItem.NoticeType.Notice(new DetailRefreshAction(fragment))));
        } else {
            TimetableTransportMessage message = uiModel.transportMessage;
            if (message != null) {
                builder.add(new TimetableNoticeItem(new TimetableNoticeItem.NoticeType.Message(message, new ShowNoticeAction(fragment, message))));
            }
            TimetableRailInfo railInfo = uiModel.railInfo;
            if (railInfo != null) {
                builder.add(new TimetableNoticeItem(new TimetableNoticeItem.NoticeType.Rail(new RailInfoAction(fragment, railInfo))));
            }
            if (uiModel.hasOutOfWarranty) {
                builder.add(new TimetableNoticeItem(new TimetableNoticeItem.NoticeType.Out(uiModel.revisionInfoTitle)));
            }
            // The international flag comes from the navigation arguments, not from the UI model,
            // and its notice is checked last.
            if (fragment.getNavArgs().input.getInternational()) {
                builder.add(new TimetableNoticeItem(TimetableNoticeItem.NoticeType.International.INSTANCE));
            }
        }
        adapter.update(CollectionsKt.build(builder));
    }

    /**
     * Builds one row per road detail for the tab at the fragment's position.
     */
    private final void buildTrafficDetailItems(Object value) {
        TrafficInformationDetailListFragment fragment = (TrafficInformationDetailListFragment) owner;
        GroupieAdapter adapter = (GroupieAdapter) source;
        Map map = (Map) value;
        TrafficInformationDetailListFragment.Companion companion = TrafficInformationDetailListFragment.Companion;
        // The map is turned into a list of key and value pairs in its iteration order, and the
        // fragment's position picks one pair, whose value is the road detail list. A position
        // outside the map's size throws IndexOutOfBoundsException.
        Iterable roadDetails = (List) ((Pair) MapsKt.toList(map).get(((Number) fragment.position.getValue(fragment, TrafficInformationDetailListFragment.properties[1])).intValue())).getSecond();
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roadDetails, 10));
        for (TrafficRoadDetailInfo info : (Iterable<TrafficRoadDetailInfo>) roadDetails) {
            TrafficCode regulation = info.regulation;
            String lengthText = null;
            String regulationCode = regulation != null ? regulation.code : null;
            TrafficPoint from = info.from;
            TrafficPoint to = info.to;
            String toName;
            // A destination with a non-empty name gives a from-to title. Otherwise only the
            // origin's display name is shown. from must be non-null for every detail, because it
            // is read in both cases.
            boolean hasTo = to != null && (toName = to.name) != null && toName.length() > 0;
            String titleText;
            if (hasTo) {
                titleText = fragment.getString(R.string.transportation_road_detail_text, from.getDisplayName(), to.getDisplayName());
            } else {
                titleText = from.getDisplayName();
            }
            TrafficCode cause = info.cause;
            String phaseText;
            // With neither a cause nor a congestion, the phase text is the regulation name, which
            // may be null. Otherwise the non-null names of cause and congestion are joined with a
            // space. Example: a cause named C and no congestion give C, and both together give C,
            // a space, then the congestion name.
            if (cause == null && info.congestion == null) {
                TrafficCode regulation2 = info.regulation;
                phaseText = regulation2 != null ? regulation2.name : null;
            } else {
                String[] phaseTexts = new String[2];
                phaseTexts[0] = cause != null ? cause.name : null;
                TrafficCode phenomenon = info.congestion;
                phaseTexts[1] = phenomenon != null ? phenomenon.name : null;
                phaseText = CollectionsKt.joinToString(ArraysKt.filterNotNull(phaseTexts), " ", "", "", -1, "...", null);
            }
            int length = info.distance;
            // Distance text appears only when the distance is positive. Zero or a negative
            // distance leaves it out.
            if (length > 0) {
                lengthText = DistanceFormat.formatDistance(length);
            }
            // Title, phase and distance are joined with single spaces, with nulls skipped.
            // Example: title T, a null phase and distance text D give T D.
            String description = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{titleText, phaseText, lengthText}), " ", "", "", -1, "...", null);
            OpenRoadDetailAction action = new OpenRoadDetailAction(info, fragment);
            // The regulation code is passed to the item separately from the joined description.
            items.add(new TrafficDetailItem(regulationCode, description, action));
        }
        adapter.update(items);
    }

    private final void buildNordeRixItems(Object value) {
        GroupieAdapter adapter = (GroupieAdapter) owner;
        TrafficInformationNordeRixEditFragment fragment = (TrafficInformationNordeRixEditFragment) source;
        List list = (List) value;
        KProperty<Object>[] properties = TrafficInformationNordeRixEditFragment.properties;
        int index = 0;
        // A null or empty list returns without calling update, so the earlier rows stay visible
        // instead of being cleared.
        if (!(list == null || list.isEmpty())) {
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object element : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NordeRixEditInfo historyInfo = (NordeRixEditInfo) element;
                // Each row shows the entry's historyInfo text with its checked flag. The toggle
                // action knows only the fragment and the row's position.
                items.add(new ListIconTextCheckItem(new SurfaceColorProvider(historyInfo), historyInfo.checked, historyInfo.historyInfo, new ToggleNordeRixItemAction(fragment, index)));
                index = nextIndex;
            }
            adapter.update(items);
        }
    }

    private final void buildLocalSummaryItems(Object value) {
        GroupieAdapter adapter = (GroupieAdapter) owner;
        TrafficInformationLocalSummaryFragment fragment = (TrafficInformationLocalSummaryFragment) source;
        Iterable iterable = (List) value;
        KProperty<Object>[] properties = TrafficInformationLocalSummaryFragment.bindingProperties;
        // A null list skips update. Otherwise each area becomes a name and count row that opens
        // its detail.
        if (iterable != null) {
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TrafficSearchArea area : (Iterable<TrafficSearchArea>) iterable) {
                list.add(new TextNumberListItem(area.name, area.count, new OpenDetailHandler(area, fragment)));
            }
            adapter.update(list);
        }
    }

    private final void buildLocalTopItems(Object value) {
        GroupieAdapter adapter = (GroupieAdapter) owner;
        TrafficInformationLocalTopFragment fragment = (TrafficInformationLocalTopFragment) source;
        Iterable iterable = (List) value;
        KProperty<Object>[] properties = TrafficInformationLocalTopFragment.delegatedProperties;
        ListBuilder builder = new ListBuilder<>();
        // The value must be non-null, because the loop iterates it directly. Each LocalAreas group
        // becomes a title row followed by one row per local area, in list order.
        for (LocalAreas localAreas : (Iterable<LocalAreas>) iterable) {
            UiText areasName = UiText.Companion.raw(localAreas.name);
            ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
            ListItemConfig config = new ListItemConfig(areasName, null, 0, backgroundType, null, null, null, null, 502);
            builder.add(new SectionTitleItem(config));
            for (LocalArea localArea : localAreas.areas) {
                UiText areaName = UiText.Companion.raw(localArea.name);
                DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
                LocalAreaClickHandler action = new LocalAreaClickHandler(fragment, localArea);
                builder.add(new IconTextListItem(areaName, null, 0, null, null, null, null, null, null, null, icon, null, null, null, null,
                        action, 129022));
            }
        }
        adapter.update(CollectionsKt.build(builder));
    }

    private final void buildRoadSearchItems(Object value) {
        TrafficAroundSearchResultFragment fragment = (TrafficAroundSearchResultFragment) owner;
        GroupieAdapter adapter = (GroupieAdapter) source;
        Map map = (Map) value;
        TrafficAroundSearchResultFragment.Companion companion = TrafficAroundSearchResultFragment.Companion;
        // Road type ordinal 0 reads the HIGHWAY list and ordinal 1 the LOCAL list. A third road
        // type throws NoWhenBranchMatchedException, both here and in the choice of empty message.
        int ordinal = fragment.getRoadType().ordinal();
        List areas;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            areas = (List) map.get(RoadType.LOCAL);
        } else {
            areas = (List) map.get(RoadType.HIGHWAY);
        }
        List items;
        // A missing or empty list shows a top-margin divider and an error row whose message
        // matches the road type.
        if (areas == null || areas.isEmpty()) {
            int emptyOrdinal = fragment.getRoadType().ordinal();
            int messageId;
            if (emptyOrdinal != 0) {
                if (emptyOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                messageId = R.string.transportation_road_search_result_empty_local;
            } else {
                messageId = R.string.transportation_road_search_result_empty_highway;
            }
            items = CollectionsKt.listOf(new MarginDividerListItem(R.dimen.transportation_traffic_empty_item_top_margin_for_shadow),
                    new ListErrorItem(new UiText.Resource(messageId), null, null, 6));
        } else {
            ArrayList areaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areas, 10));
            // Otherwise each area becomes a name and count row that navigates to its detail.
            for (TrafficSearchArea area : (List<TrafficSearchArea>) areas) {
                areaItems.add(new TextNumberListItem(area.name, area.count, new AroundDetailNavigationAction(fragment, area)));
            }
            items = areaItems;
        }
        adapter.update(items);
    }

    /**
     * Only stores the three values. Both observer fields start out null.
     */
    public GroupieUpdateObserver(Object owner, Object source, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }
}
