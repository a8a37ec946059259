/*
 * Sets the title or custom view of each tab as a TabLayoutMediator creates the tabs, for five
 * kinds of screen. tabKind picks the branch, and the two Object fields hold that branch's fragment
 * and data, in an order that differs between branches. POI results show a tab type name with a
 * capped item count, and the map top uses a custom layout for induction tabs. Both timetable
 * screens show a day type name with an optional subtitle view, and any other kind lists road
 * directions with their item counts. Each position must be a valid index into that branch's list,
 * enum or map.
 */
package app.poi.result;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.common.CountResponse;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadDirection;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import maptop.MapTopTabUiModel;

import support.CommonUtils;

import ui.binding.TabPremiumIconTextBinding;

import timetable.TimetableDayTypes;

import app.databinding2.TimetableTabBinding;
import kotlin.reflect.KProperty;
import kotlin.Pair;

public final class TabConfigureListener implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Its type depends on tabKind: the fragment for kinds 0, 2 and 3, the tab model list for 1,
     * and the direction map for any other value.
     */
    public final Object host;
    /**
     * The counterpart of host: the tab response for 0, the map top fragment for 1, a day type to
     * subtitle map for 2 and 3, and the traffic fragment otherwise.
     */
    public final Object tabData;
    /** Selects which screen's tabs this strategy configures */
    public final int tabKind;

    public TabConfigureListener(Object host, Object tabData, int tabKind) {
        this.tabKind = tabKind;
        this.host = host;
        this.tabData = tabData;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String subTitle;
        int numItems;
        switch (this.tabKind) {
            case 0:
                PoiSearchResultFragment fragment = (PoiSearchResultFragment) this.host;
                PoiTabResponse tabResponse = (PoiTabResponse) this.tabData;
                PoiSearchResultFragment.CompanionType companion = PoiSearchResultFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The position indexes the view model's tab collection, so tab order must match
                // that collection.
                PoiResultType type = kotlin.collections.CollectionsKt.elementAt(fragment.getSearchViewModel().tabs, position);
                CountItems countItems = tabResponse.selectItemsByType(type);
                // A type with no matching items, or items without a count, shows 0.
                CountResponse countResponse = countItems != null ? countItems.count : null;
                if (countResponse != null) {
                    numItems = countResponse.total;
                } else {
                    numItems = 0;
                }
                // Counts above 99 are capped: 150 gives "99+", while 42 gives "42".
                if (numItems > 99) {
                    subTitle = "99+";
                } else {
                    subTitle = String.valueOf(numItems);
                }
                // A string resource wraps the count in brackets, and the result is appended to the
                // type's title.
                tab.setText(fragment.getString(CommonUtils.toTabTitleRes(type)) + fragment.getString(R.string.string_with_brackets, subTitle));
                return;
            case 1:
                List<MapTopTabUiModel> tabUiModelList = (List) this.host;
                MapTopFragment fragment2 = (MapTopFragment) this.tabData;
                Intrinsics.checkNotNullParameter(tabUiModelList, "$tabUiModelList");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                MapTopTabUiModel tabUiModel = tabUiModelList.get(position);
                // Induction tabs get an inflated custom layout with the title text; other tabs get
                // plain text.
                if (tabUiModel.isInductionTab) {
                    int textId = tabUiModel.tabType.titleRes;
                    MapTopFragment.Companion companion2 = MapTopFragment.Companion;
                    LayoutInflater inflater = LayoutInflater.from(fragment2.getContext());
                    View view = fragment2.getBinding().getRoot();
                    // A root that is not a ViewGroup is passed to the inflater as a null parent.
                    if (!(view instanceof ViewGroup)) {
                        view = null;
                    }
                    TabPremiumIconTextBinding iconTextBinding = TabPremiumIconTextBinding.inflate(inflater, (ViewGroup) view);
                    iconTextBinding.text.setText(textId);
                    View root = iconTextBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026(titleRes)\n        }.root");
                    tab.setCustomView(root);
                    return;
                }
                tab.setText(tabUiModel.tabType.titleRes);
                return;
            case 2:
                TimetableDetailFragment fragment3 = (TimetableDetailFragment) this.host;
                EnumMap<TimetableDayType, String> tabMap = (EnumMap) this.tabData;
                KProperty<Object>[] delegatedProperties = TimetableDetailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(tabMap, "$tabMap");
                // Tab positions map onto TimetableDayType declaration order, so position 0 is the
                // first day type, and there can be no more tabs than day types.
                TimetableDayType dayType = TimetableDayType.values()[position];
                String string = fragment3.getString(TimetableDayTypes.getNameRes(dayType));
                Intrinsics.checkNotNullExpressionValue(string, "getString(dayType.nameRes)");
                String subTitle2 = tabMap.get(dayType);
                // Only a day type that has a subtitle in the map gets the two-line custom view;
                // otherwise the tab shows just the name.
                if (subTitle2 != null) {
                    LayoutInflater inflater2 = LayoutInflater.from(fragment3.getContext());
                    View view2 = fragment3.getBinding().getRoot();
                    if (!(view2 instanceof ViewGroup)) {
                        view2 = null;
                    }
                    // With attachToRoot false, the parent only supplies layout parameters;
                    // setCustomView attaches the view to the tab.
                    TimetableTabBinding timetableTabBinding = (TimetableTabBinding) DataBindingUtil.inflate(inflater2, R.layout.transportation_timetable_tab, (ViewGroup) view2, false);
                    timetableTabBinding.primaryText.setText(string);
                    timetableTabBinding.secondaryText.setText(subTitle2);
                    View root2 = timetableTabBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "inflate(LayoutInflater.f\u2026= subTitle\n        }.root");
                    tab.setCustomView(root2);
                    return;
                }
                tab.setText(string);
                return;
            case 3:
                // Same steps as kind 2, applied to the multi-link timetable screen and its day
                // type map.
                MultiLinkTimetableDetailFragment fragment4 = (MultiLinkTimetableDetailFragment) this.host;
                EnumMap<TimetableDayType, String> tabMap2 = (EnumMap) this.tabData;
                KProperty<Object>[] delegatedProperties2 = MultiLinkTimetableDetailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullParameter(tabMap2, "$tabMap");
                TimetableDayType dayType2 = TimetableDayType.values()[position];
                String string2 = fragment4.getString(TimetableDayTypes.getNameRes(dayType2));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(dayType.nameRes)");
                String subTitle3 = tabMap2.get(dayType2);
                if (subTitle3 != null) {
                    LayoutInflater inflater3 = LayoutInflater.from(fragment4.getContext());
                    View view3 = fragment4.getBinding().getRoot();
                    if (!(view3 instanceof ViewGroup)) {
                        view3 = null;
                    }
                    TimetableTabBinding timetableTabBinding2 = (TimetableTabBinding) DataBindingUtil.inflate(inflater3, R.layout.transportation_timetable_tab, (ViewGroup) view3, false);
                    timetableTabBinding2.primaryText.setText(string2);
                    timetableTabBinding2.secondaryText.setText(subTitle3);
                    View root3 = timetableTabBinding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, "inflate(LayoutInflater.f\u2026= subTitle\n        }.root");
                    tab.setCustomView(root3);
                    return;
                }
                tab.setText(string2);
                return;
            default:
                Map map = (Map) this.host;
                TrafficInformationDetailFragment fragment5 = (TrafficInformationDetailFragment) this.tabData;
                KProperty<Object>[] delegatedProperties3 = TrafficInformationDetailFragment.properties;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Intrinsics.checkNotNullExpressionValue(map, "map");
                // The map is turned into a list of pairs in its iteration order, and the position
                // picks one entry.
                Pair it = (Pair) kotlin.collections.MapsKt.toList(map).get(position);
                RoadDirection roadDirection = (RoadDirection) it.getFirst();
                List list = (List) it.getSecond();
                // A null key leaves subTitle null, which string concatenation renders as the text
                // null.
                if (roadDirection != null) {
                    subTitle = roadDirection.name();
                } else {
                    subTitle = null;
                }
                // The count is the size of that direction's list; a direction with 3 items shows
                // its name followed by 3 in brackets.
                tab.setText(subTitle + fragment5.getString(R.string.number_with_brackets, Integer.valueOf(list.size())));
                return;
        }
    }
}
