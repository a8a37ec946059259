/*
 * Turns a LorveRexResultUiModel into adapter rows each time it is called with a new result. For
 * every division in the model's map, in the map's iteration order, it adds a section title. It
 * then adds either one visiting row per status or a single empty-list message. The finished list
 * replaces the adapter's content through GroupieAdapter.update, which diffs it against the rows
 * already on screen.
 */
package app.sydatra;

import app.sydatra.daily.SydaTraDivisionLabels;
import app.sydatra.util.VisitingStatus;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.TextListItem;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.builders.ListBuilder;

import com.xwray.groupie.GroupieAdapter;

import kotlin.reflect.KProperty;



import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LorveRexResultHandler extends Lambda implements Function1 {
    public final GroupieAdapter $adapter;
    public final SydaTraLorveRexFragment this$0;

    public LorveRexResultHandler(GroupieAdapter customerListAdapterCallback, SydaTraLorveRexFragment sydaTraLorveRexFragment) {
        super(1);
        this.$adapter = customerListAdapterCallback;
        this.this$0 = sydaTraLorveRexFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LorveRexResultUiModel lorveRexResultUiModel = (LorveRexResultUiModel) obj;
        Intrinsics.checkNotNullParameter(lorveRexResultUiModel, "it");
        GroupieAdapter itemAdapter = this.$adapter;
        SydaTraLorveRexFragment sydaTraLorveRexFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = SydaTraLorveRexFragment.$$delegatedProperties;
        Objects.requireNonNull(sydaTraLorveRexFragment);
        ListBuilder listBuilder = new ListBuilder<>();
        // The order of divisions on screen is the map's iteration order. With the LinkedHashMap
        // built by Companion.create, that is the order in which each division first received a
        // status.
        for (Map.Entry next : lorveRexResultUiModel.fixedVisitingMap.entrySet()) {
            SydaTraVisitingDivision sydaTraVisitingDivision = (SydaTraVisitingDivision) next.getKey();
            List<VisitingStatus> list = (List) next.getValue();
            // The title uses the same SydaTraDivisionLabels resource as the filter rows, so a
            // division's heading and its filter label show the same text.
            SectionTitleItem sectionTitleItem = new SectionTitleItem(new ListItemConfig(new UiText.Resource(SydaTraDivisionLabels.getLabelResId(sydaTraVisitingDivision)), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500));
            listBuilder.add(sectionTitleItem);
            // An empty list still gets its title plus one message row. For a map {A: [s1, s2], B:
            // []}, the adapter receives five rows: title A, s1, s2, title B, and the message.
            if (list.isEmpty()) {
                UiText.Resource resourceText = new UiText.Resource(R.string.poi_my_visit_visiting_list_empty);
                DimensionValue.ResourceDimension resourceDimension = new DimensionValue.ResourceDimension(R.dimen.margin_large);
                ColorValue.AttributeColor attributeColor = new ColorValue.AttributeColor(R.attr.colorOnSurface);
                listBuilder.add(new TextListItem(resourceText, resourceDimension, R.attr.textAppearanceBody2, attributeColor, 4));
            } else {
                for (VisitingStatus visitingStatus : list) {
                    // Every row shares the model's update time and current location. The click
                    // action captures this row's own status, so a tap navigates with that status.
                    LocalDateTime localDateTime = lorveRexResultUiModel.dataUpdatedTime;
                    NTGeoLocation nTGeoLocation = lorveRexResultUiModel.currentLocation;
                    DailyVisitingListItem dailyVisitingItem2 = new DailyVisitingListItem(visitingStatus, localDateTime, nTGeoLocation, new OnVisitingClickAction(sydaTraLorveRexFragment, visitingStatus));
                    listBuilder.add(dailyVisitingItem2);
                }
            }
        }
        itemAdapter.update(CollectionsKt.build(listBuilder));
        return Unit.INSTANCE;
    }
}
