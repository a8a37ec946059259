/*
 * Rebuilds the four groups of rows on the map navigation setting screen each time a new
 * MapNavigationSettingUiModel arrives. Navigation switches, map display options, an optional move
 * record link and help links each go into their own Section through update, so every call replaces
 * a section's whole content. Each row holds a callback class built around the same fragment, which
 * turns a tap or a switch change into work on the fragment or its view models. The membership plan
 * decides both the pro badge on the house layer switch and whether the move record row is shown.
 */
package app.map.ui;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.Section;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import kotlin.collections.builders.ListBuilder;
import java.util.Objects;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.PullDownItem;
import app.ui.listitem.SwitchItem;
import app.map.view.MapFontSizeKt;
import app.result.MembershipPlan;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MapNavigationSettingItemsBuilder extends Lambda implements Function1 {
    public final MapNavigationSettingFragment fragment;
    /**
     * The caller supplies the four sections, and they are kept for the builder's lifetime. invoke
     * fills them in the order toggles, spots, move record, help.
     */
    public final Section togglesState;
    public final Section spotState;
    public final Section moveRecordState;
    public final Section helpState;

    public MapNavigationSettingItemsBuilder(MapNavigationSettingFragment mapNavigationSettingFragment, Section itemBinder, Section itemBinder2, Section itemBinder3, Section itemBinder4) {
        super(1);
        this.fragment = mapNavigationSettingFragment;
        this.togglesState = itemBinder;
        this.spotState = itemBinder2;
        this.moveRecordState = itemBinder3;
        this.helpState = itemBinder4;
    }

    @Override
    public final Object invoke(Object obj) {
        MapNavigationSettingUiModel mapNavigationSettingUiModel = (MapNavigationSettingUiModel) obj;
        // The argument must be non-null. All four sections are filled from it in one pass.
        Intrinsics.checkNotNullParameter(mapNavigationSettingUiModel, "uiModel");
        MapNavigationSettingFragment mapNavigationSettingFragment = this.fragment;
        Section itemBinder = this.togglesState;
        NavigationSettingUiModel navigationSettingUiModel = mapNavigationSettingUiModel.navigationSettingUiModel;
        KProperty<Object>[] kPropertyArr = MapNavigationSettingFragment.bindingProperties;
        Objects.requireNonNull(mapNavigationSettingFragment);
        // The three navigation switches take their checked state from the navigation part of the
        // ui model. Each handler launches a coroutine on the setting view model with the new
        // value.
        itemBinder.update(CollectionsKt.listOf(new SwitchItem[]{new SwitchItem(new UiText.Resource(R.string.map_navigation_voice), navigationSettingUiModel.enableVoice, null, false, null, null, null, new MapNavigationVoiceToggle(mapNavigationSettingFragment), 124), new SwitchItem(new UiText.Resource(R.string.map_navigation_vibration), navigationSettingUiModel.enableVibration, null, false, null, null, null, new MapNavigationVibrationToggle(mapNavigationSettingFragment), 124), new SwitchItem(new UiText.Resource(R.string.map_navigation_recommend_spot_voice), navigationSettingUiModel.enableRecommendSpotVoice, null, false, null, null, null, new MapNavigationSpotVoiceToggle(mapNavigationSettingFragment), 124)}));
        MapNavigationSettingFragment mapNavigationSettingFragment2 = this.fragment;
        Section itemBinder2 = this.spotState;
        MapSettingUiModel mapSettingUiModel = mapNavigationSettingUiModel.mapSettingUiModel;
        MembershipPlan membershipPlan = mapNavigationSettingUiModel.memberType;
        Objects.requireNonNull(mapNavigationSettingFragment2);
        // A ListBuilder collects the rows in display order, and CollectionsKt.build turns it into
        // the list given to the section.
        ListBuilder arrayListBuilder = new ListBuilder<>();
        arrayListBuilder.add(new SwitchItem(new UiText.Resource(R.string.map_spot_annotation), mapSettingUiModel.enableSpotAnnotation, null, false, null, null, null, new SetMapOptionAction(mapNavigationSettingFragment2), 124));
        arrayListBuilder.add(new SwitchItem(new UiText.Resource(R.string.map_cursor), mapSettingUiModel.enableCursor, null, false, null, null, null, new SetMapOptionAltAction(mapNavigationSettingFragment2), 124));
        arrayListBuilder.add(new SwitchItem(new UiText.Resource(R.string.map_building_3d), mapSettingUiModel.enableBuilding3d, null, false, null, null, null, new SetMapOptionThirdAction(mapNavigationSettingFragment2), 124));
        // Unlike the three switches above it, this one shows a sub text under its label.
        arrayListBuilder.add(new SwitchItem(new UiText.Resource(R.string.map_building_shade), mapSettingUiModel.enableBuildingShade, new UiText.Resource(R.string.map_building_shade_sub_text), false, null, null, null, new SetMapOptionFourthAction(mapNavigationSettingFragment2), 120));
        // The font size row shows the label for the current mapTextSize. A tap runs
        // NavigateToLayerSettingAction, which holds the current map settings.
        arrayListBuilder.add(new PullDownItem(new UiText.Resource(R.string.map_font_size), new UiText.Resource(MapFontSizeKt.fontSizeLabelRes(mapSettingUiModel.mapTextSize)), new NavigateToLayerSettingAction(mapNavigationSettingFragment2, mapSettingUiModel)));
        // The sky view switch also has a sub text, the tilt map label.
        arrayListBuilder.add(new SwitchItem(new UiText.Resource(R.string.map_sky_view), mapSettingUiModel.enableSkyView, new UiText.Resource(R.string.map_tilt_map), false, null, null, null, new SetMapOptionFifthAction(mapNavigationSettingFragment2), 120));
        // Non-pro members see a pro badge on the house layer switch
        arrayListBuilder.add(new SwitchItem(new UiText.Resource(R.string.map_house_layer), mapSettingUiModel.enableHouseMapLayer, null, false, membershipPlan.isProMap() ? null : Integer.valueOf(R.drawable.ic_pro_map), null, null, new HouseMapLayerToggleLambda(membershipPlan, mapNavigationSettingFragment2), 100));
        // update replaces the section's list, so rows from an earlier ui model are not kept.
        itemBinder2.update(CollectionsKt.build(arrayListBuilder));
        MapNavigationSettingFragment mapNavigationSettingFragment3 = this.fragment;
        Section itemBinder3 = this.moveRecordState;
        MembershipPlan membershipPlan2 = mapNavigationSettingUiModel.memberType;
        Objects.requireNonNull(mapNavigationSettingFragment3);
        // The move record row needs both a pro map plan and fragment args that ask for the button.
        // If either fails, this binder's items are cleared.
        if (membershipPlan2.isProMap() && ((MapNavigationSettingFragmentArgs) mapNavigationSettingFragment3.argsViewModel.getValue()).input.getShowMoveRecordButton()) {
            ListBuilder arrayListBuilder2 = new ListBuilder<>();
            // The single row shows a tinted right arrow, and a tap runs
            // MapSettingMoveRecordTapAction.
            arrayListBuilder2.add(new IconTextListItem(new UiText.Resource(R.string.map_move_and_ride_record), null, 0, null, null, null, null, null, null, null, DrawableValueResources.fromTintedResource(DrawableValue.Companion, R.attr.colorIconSecondary, R.drawable.ic_disclosure_right), null, null, null, null, new MapSettingMoveRecordTapAction(mapNavigationSettingFragment3), 129022));
            itemBinder3.update(CollectionsKt.build(arrayListBuilder2));
        } else {
            itemBinder3.update(CollectionsKt.emptyList());
        }
        MapNavigationSettingFragment mapNavigationSettingFragment4 = this.fragment;
        Section itemBinder4 = this.helpState;
        HelpUiModel helpUiModel = mapNavigationSettingUiModel.helpUiModel;
        Objects.requireNonNull(mapNavigationSettingFragment4);
        // The how to use row always comes first in the help section.
        ListBuilder arrayListBuilder3 = new ListBuilder<>();
        arrayListBuilder3.add(new IconTextListItem(new UiText.Resource(R.string.map_how_to_use_map), null, 0, null, null, null, null, null, null, null, DrawableValueResources.fromTintedResource(DrawableValue.Companion, R.attr.colorIconSecondary, R.drawable.ic_disclosure_right), null, null, null, null, new OpenMapHelpAction(mapNavigationSettingFragment4), 129022));
        // The point about map row is added only when the help model's flag is set. When the flag
        // is off, the help section holds one row.
        if (helpUiModel.isShowMapPointAboutMap) {
            arrayListBuilder3.add(new IconTextListItem(new UiText.Resource(R.string.map_point_about_map), null, 0, null, null, null, null, null, null, null, DrawableValueResources.fromTintedResource(DrawableValue.Companion, R.attr.colorIconSecondary, R.drawable.ic_disclosure_right), null, null, null, null, new CaptureScreenshotAction(mapNavigationSettingFragment4), 129022));
        }
        itemBinder4.update(CollectionsKt.build(arrayListBuilder3));
        // Unit is returned because callers need only the changes made to the sections.
        return Unit.INSTANCE;
    }
}
