/*
 * Turns each LayerEvent from the bottom sheet layer view model into an action on
 * MapTopBottomSheetLayerFragment. The action is one of three kinds: a base or overlay layer
 * selection on the parts view model, a navigation through sendWithOptions with one of the
 * navigation lambdas, or a dialog whose positive button runs SetSatelliteLayerAction or
 * OpenHouseMapAction. Events that carry data are matched with instanceof, and object events by
 * equality with their INSTANCE. An event that matches no branch does nothing, and Unit is returned
 * either way.
 */
package app.route.mapsheet;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.combine.FragmentDialogs;
import app.navigation.page.Page;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LayerEventHandler extends Lambda implements Function1 {
    public final MapTopBottomSheetLayerFragment this$0;

    public LayerEventHandler(MapTopBottomSheetLayerFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        MapTopBottomSheetLayerViewModel.LayerEvent it = (MapTopBottomSheetLayerViewModel.LayerEvent) o;
        // A null event throws before any branch runs.
        Intrinsics.checkNotNullParameter(it, "it");
        MapTopBottomSheetLayerFragment fragment = this.this$0;
        KProperty<Object>[] delegatedProperties = MapTopBottomSheetLayerFragment.$$delegatedProperties;
        Objects.requireNonNull(fragment);
        if (it instanceof MapTopBottomSheetLayerViewModel.LayerEvent.ShowBaseLayer) {
            fragment.getPartsViewModel().emitSelectMapBaseLayer(((MapTopBottomSheetLayerViewModel.LayerEvent.ShowBaseLayer) it).getLayerType());
        } else if (it instanceof MapTopBottomSheetLayerViewModel.LayerEvent.ShowMapOverlayLayerInAnotherScreen) {
            // MapLayerNavLambda receives the whole event and casts it back to this subtype, which
            // is why it is built only in this branch.
            fragment.sendWithOptions(fragment, null, new MapLayerNavLambda(it));
        } else if (it instanceof MapTopBottomSheetLayerViewModel.LayerEvent.ShowMapOverlayLayerInThisScreen) {
            fragment.getPartsViewModel().emitSelectMapOverlayLayer(((MapTopBottomSheetLayerViewModel.LayerEvent.ShowMapOverlayLayerInThisScreen) it).getLayerType());
        } else if (Intrinsics.areEqual(it, MapTopBottomSheetLayerViewModel.LayerEvent.ShowNothing.INSTANCE)) {
            // ShowNothing opens weather detail for the default location.
            fragment.sendWithOptions(fragment, null, WeatherDetailNavLambda.INSTANCE);
        } else if (it instanceof MapTopBottomSheetLayerViewModel.LayerEvent.ShowInduction) {
            // The induction page takes the event's page type with a null second value, and
            // PageInputArg's other options are left at their defaults.
            WebViewInputArg.PageInputArg webViewArg = new WebViewInputArg.PageInputArg(new Page.Induction(((MapTopBottomSheetLayerViewModel.LayerEvent.ShowInduction) it).getPageType(), null), null, null, null, false, false, 254);
            fragment.sendWithOptions(fragment, null, new WebViewNavLambda(webViewArg));
        } else if (Intrinsics.areEqual(it, MapTopBottomSheetLayerViewModel.LayerEvent.DismissInduction.INSTANCE)) {
            // DismissInduction shows a dialog asking to confirm the switch to satellite; its OK
            // button runs SetSatelliteLayerAction.
            FragmentDialogs.showSysazoDialog$default(fragment, new UiText.Resource(R.string.map_base_layer_satellite_change_confirm_dialog_title), new UiText.Resource(R.string.map_base_layer_satellite_change_confirm_dialog_message), new UiText.Resource(R.string.ok), new SetSatelliteLayerAction(fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        } else if (Intrinsics.areEqual(it, MapTopBottomSheetLayerViewModel.LayerEvent.ShowLayerSettings.INSTANCE)) {
            // ShowLayerSettings shows the house-layer induction dialog with an image; its detail
            // button runs OpenHouseMapAction.
            FragmentDialogs.showCommonDialog$default(fragment, new DrawableValue.ResourceDrawable(R.drawable.map_house_layer_induction_dialog_image), new UiText.Resource(R.string.map_house_layer_induction_dialog_title), null, new UiText.Resource(R.string.map_house_layer_induction_dialog_message), new UiText.Resource(R.string.detail), new OpenHouseMapAction(fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32644);
        }
        return Unit.INSTANCE;
    }
}
