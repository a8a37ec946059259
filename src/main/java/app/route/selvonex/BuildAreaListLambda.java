/*
 * Callback that turns a list of AreaSelectUiModel into Groupie items and hands them to the adapter
 * held in the viewModel field. Each model becomes an update row or an icon-text row, depending on
 * isUpdate. Each row is wired to a click lambda that sends that model's result. After the models
 * come a fixed section title and a fixed row that opens the map layer through OpenMapLayerLambda.
 * Every call replaces the whole displayed list.
 */
package app.route.selvonex;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectFragment;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * エリア一覧の表示項目を組み立ててアダプタへ渡す
 */
public final class BuildAreaListLambda extends Lambda implements Function1 {
    public final SelvoNexAreaSelectFragment fragment;
    /**
     * Holds the GroupieAdapter that receives each built list.
     */
    public final GroupieAdapter viewModel;

    @Override
    public Object invoke(Object o) {
        // The unchecked cast comes before the null check. A null list therefore fails with
        // Kotlin's parameter exception rather than a cast error.
        List<? extends AreaSelectUiModel> uiModelList = (List<? extends AreaSelectUiModel>) o;
        Intrinsics.checkNotNullParameter(uiModelList, "uiModelList");

        SelvoNexAreaSelectFragment self = fragment;
        ListBuilder $this$buildList = new ListBuilder();
        // Input order is kept, so rows appear in the same order as their models.
        for (AreaSelectUiModel uiModel : uiModelList) {
            // Update rows show only the name and a click handler; rightIcon is not used for them.
            if (uiModel.isUpdate) {
                $this$buildList.add(new SelvoNexAreaSelectUpdateItem(
                        uiModel.selvoNexName,
                        new UpdateAreaActionLambda(self, uiModel)
                ));
            } else {
                // rightIcon is passed as is and may be null.
                $this$buildList.add(new IconTextListItem(
                        UiText.Companion.raw(uiModel.selvoNexName),
                        null, 0, null, null, null, null, null, null, null, uiModel.rightIcon, null, null, null,
                        null,
                        new AreaActionLambda(self, uiModel),
                        129022));
            }
        }
        // These last two items are added even for an empty input. An empty list still yields two
        // items: this title and the map row.
        $this$buildList.add(new SectionTitleItem(new ListItemConfig(
                new UiText.Resource(R.string.route_selvonex_select_other_area_section_title),
                new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary),
                0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500)));

        $this$buildList.add(new IconTextListItem(
                new UiText.Resource(R.string.route_selvonex_select_other_area_item_text),
                null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_map, new ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                null, null, null, null,
                new OpenMapLayerLambda(self),
                129022));
        // Turns the builder into a read-only list. Nothing may be added to the builder after this.
        List newList = CollectionsKt.build($this$buildList);

        // The adapter receives the complete new list, which replaces its previous items.
        viewModel.update(newList);
        return Unit.INSTANCE;
    }

    public BuildAreaListLambda(GroupieAdapter viewModel, SelvoNexAreaSelectFragment fragment) {
        super(1);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
