/*
 * Turns a list of building name items into the rows of a building-selection screen and pushes them
 * into a Groupie adapter. The parent POI comes from the fragment's navigation arguments. Its name
 * heads the list, followed by a row that selects the parent itself, a buildings header, and one
 * clickable row per building. Every click row carries an action bound to the fragment, so the
 * fragment handles selection. Rows are collected in a list builder and applied to the adapter
 * once, at the end.
 */
package app.poi.address;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameItem;
import com.sysazo.local.sysazo.poi.ui.address.BuildingNameListFragment;

import java.util.List;
import java.util.Objects;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.TextListItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BuildingNameListBuilder extends Lambda implements Function1 {
    public final /* synthetic */ BuildingNameListFragment $fragment;
    public final /* synthetic */ GroupieAdapter $this_withModels;

    public BuildingNameListBuilder(BuildingNameListFragment buildingNameListFragment, GroupieAdapter itemAdapter) {
        super(1);
        this.$fragment = buildingNameListFragment;
        this.$this_withModels = itemAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so a non-List argument fails with
        // ClassCastException before the null check runs.
        List<? extends BuildingNameItem> buildingList = (List<? extends BuildingNameItem>) obj;
        Intrinsics.checkNotNullParameter(buildingList, "buildingList");
        BuildingNameListFragment buildingNameListFragment = this.$fragment;
        KProperty<Object>[] kPropertyArr = BuildingNameListFragment.bindingPropertyRefs;
        // The parent POI's name is used twice: as the section title and inside the formatted
        // select-parent text.
        BasePoi parentPoi = buildingNameListFragment.getArgs().input.getParentPoi();
        ListBuilder items = new ListBuilder();
        UiText raw = UiText.Companion.raw(parentPoi.getName());
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        items.add(new SectionTitleItem(new ListItemConfig(raw, null, 0, backgroundType, null, null, null, null, 502)));
        UiText format = UiText.Companion.format(R.string.poi_address_list_select_parent, parentPoi.getName());
        DrawableValue.DrawableValueFactory companion = DrawableValue.Companion;
        DrawableValue icon = DrawableValueResources.fromTintedResource(companion, R.attr.colorIconSecondary, R.drawable.ic_disclosure_right);
        // The parent row's action captures only the fragment, so it selects the parent without
        // being told which building list produced it.
        ParentPoiClickAction parentPoiClickAction = new ParentPoiClickAction(this.$fragment);
        items.add(new IconTextListItem(format, null, 0, null, null, null, null, null, null, null, icon, null, null, null, null, parentPoiClickAction, 129022));
        items.add(new SectionTitleItem(new ListItemConfig(new UiText.Resource(R.string.poi_address_list_header_building), null, 0, backgroundType, null, null, null, null, 502)));
        // An empty list still produces the parent title, the parent row and the buildings header,
        // plus one empty-result text row; the loop below then adds nothing. For two buildings the
        // adapter instead receives five rows: three fixed rows, then one per building in list
        // order.
        if (buildingList.isEmpty()) {
            items.add(new TextListItem(new UiText.Resource(R.string.poi_address_list_result_building_empty), new DimensionValue.ResourceDimension(R.dimen.margin_normal), R.attr.textAppearanceBody2, new ColorValue.AttributeColor(R.attr.colorOnSurface), 4));
        }
        for (BuildingNameItem buildingNameItem : buildingList) {
            Objects.requireNonNull(this.$fragment);
            UiText.Companion textFactory = UiText.Companion;
            String fixName = buildingNameItem.getFixName();
            // One building without a fixName aborts the whole rebuild with
            // IllegalArgumentException. The adapter keeps its old items, because update runs
            // only after the loop.
            if (fixName == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            UiText buildingName = textFactory.raw(fixName);
            // A new tinted disclosure icon is created for each building row, matching the icon of
            // the parent row.
            DrawableValue itemIcon = DrawableValueResources.fromTintedResource(companion, R.attr.colorIconSecondary, R.drawable.ic_disclosure_right);
            // Each building row gets its own action that captures that item, so a click hands the
            // exact BuildingNameItem to the fragment.
            BuildingNameItemClickAction buildingNameItemClickAction = new BuildingNameItemClickAction(this.$fragment, buildingNameItem);
            items.add(new IconTextListItem(buildingName, null, 0, null, null, null, null, null, null, null, itemIcon, null, null, null, null, buildingNameItemClickAction, 129022));
        }
        // The complete list is handed over in a single update call, replacing whatever was
        // shown before.
        List build = CollectionsKt.build(items);
        this.$this_withModels.update(build);
        return Unit.INSTANCE;
    }
}
