/*
 * Builds a building's tenant screen from a map of group keys to tenant attributes and applies it
 * to a Groupie adapter. The building POI comes from the fragment's arguments and supplies a title,
 * a row that selects the building itself, and a tenant header. Each map entry then adds a heading
 * row, followed by that group's tenants sorted with a Japanese collator. Each tenant row carries
 * an action built from the key, the building, the attribute and the fragment.
 */
package app.poi.address;

import android.icu.text.Collator;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosAttribute;
import com.sysazo.local.sysazo.poi.ui.address.BuildingTenantListFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingTenantListBuilder extends Lambda implements Function1 {
    public final /* synthetic */ GroupieAdapter $this_withModels;
    public final /* synthetic */ BuildingTenantListFragment $fragment;

    public BuildingTenantListBuilder(BuildingTenantListFragment buildingTenantListFragment, GroupieAdapter itemAdapter) {
        super(1);
        this.$fragment = buildingTenantListFragment;
        this.$this_withModels = itemAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map<String, ? extends List<? extends BuildingPosAttribute>> map2 = (Map<String, ? extends List<? extends BuildingPosAttribute>>) obj;
        Intrinsics.checkNotNullParameter(map2, "tenantMap");
        BuildingTenantListFragment buildingTenantListFragment = this.$fragment;
        GroupieAdapter adapter = this.$this_withModels;
        KProperty<Object>[] kPropertyArr = BuildingTenantListFragment.bindingPropertyRefs;
        BasePoi buildingPoi = buildingTenantListFragment.getArgs().input.getBuildingPoi();
        // Removes the address name followed by a space wherever it occurs in the building name.
        // For example, name "Main St Tower" with address "Main St" gives "Tower". A name that
        // lacks this text is kept unchanged.
        String title = buildingPoi.getName().replace(buildingPoi.getAddressName() + " ", "");
        ListBuilder items = new ListBuilder();
        UiText raw = UiText.Companion.raw(title);
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        items.add(new SectionTitleItem(new ListItemConfig(raw, null, 0, backgroundType, null, null, null, null, 502)));
        items.add(new IconTextListItem(UiText.Companion.format(R.string.poi_address_list_select_parent, title), null, 0, null, null, null, null, null, null, null, DrawableValueResources.fromTintedResource(DrawableValue.Companion, R.attr.colorIconSecondary, R.drawable.ic_disclosure_right), null, null, null, null, new BuildingTenantClickAction(buildingTenantListFragment, buildingPoi), 129022));
        items.add(new SectionTitleItem(new ListItemConfig(new UiText.Resource(R.string.poi_address_list_select_tenant), null, 0, backgroundType, null, null, null, null, 502)));
        // Groups appear in the map's own iteration order; only the tenants within each group are
        // sorted. An empty map yields just the three header rows.
        for (Map.Entry<String, ? extends List<? extends BuildingPosAttribute>> entry : map2.entrySet()) {
            String key = entry.getKey();
            List<? extends BuildingPosAttribute> value = entry.getValue();
            // The group heading row has neither an icon nor a click action.
            items.add(new IconTextListItem(UiText.Companion.raw(key), null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142));
            // A collator is created per group, so tenant order follows locale-aware Japanese
            // collation rather than raw character codes.
            Collator collator = Collator.getInstance(Locale.JAPANESE);
            Intrinsics.checkNotNullExpressionValue(collator, "getInstance(Locale.JAPANESE)");
            // sortedWith returns a new sorted list and leaves the map's lists untouched.
            Iterator it = CollectionsKt.sortedWith(value, new FixNameComparator<>(collator)).iterator();
            while (it.hasNext()) {
                BuildingPosAttribute buildingPosAttribute = (BuildingPosAttribute) it.next();
                // Each row's action captures the group key, building, attribute and fragment, so a
                // click identifies exactly which tenant was chosen.
                items.add(new BuildingTenantListItem(buildingPosAttribute, new TenantPoiCreateAction(key, buildingPoi, buildingPosAttribute, buildingTenantListFragment)));
            }
        }
        // The whole list is applied in one update call, replacing the previous items.
        adapter.update(CollectionsKt.build(items));
        return Unit.INSTANCE;
    }
}
