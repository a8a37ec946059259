/*
 * Turns each effect from the layer select sheet's view model into an action on the sheet. A map
 * layer result is passed to the shared map parts view model as a base layer or an overlay layer
 * selection, and then a helper is called with the sheet. Two singleton effects open dialogs whose
 * positive buttons run SelectSatelliteLayerAction or HouseLayerInductionDetailAction, each built
 * around the same sheet. Any other effect matches no branch, and only Unit is returned.
 */
package app.map.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.LayerSelectSheet;
import com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel;
import app.combine.FragmentDialogs;
import app.maplayer.MapLayer;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayerSelectSheetEventHandler extends Lambda implements Function1 {
    /**
     * Every branch of invoke uses this sheet to reach its view model, its dialogs and the helper.
     * It is fixed at construction.
     */
    public final LayerSelectSheet sheet;

    public LayerSelectSheetEventHandler(LayerSelectSheet layerSelectSheet) {
        super(1);
        this.sheet = layerSelectSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other type of argument. The null check then
        // rejects null before any branch runs.
        LayerSelectSheetViewModel.Effect effect = (LayerSelectSheetViewModel.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "it");
        if (effect instanceof LayerSelectSheetViewModel.Effect.ShowMapLayer) {
            LayerSelectSheetViewModel.Effect.ShowMapLayer showMapLayer = (LayerSelectSheetViewModel.Effect.ShowMapLayer) effect;
            MapLayer mapLayer = showMapLayer.getResult();
            // A result that is neither a base nor an overlay layer selects nothing, but the helper
            // call after the if chain still runs.
            if (mapLayer instanceof MapLayer.MapBaseLayer) {
                LayerSelectSheet.getMapPartsViewModel(this.sheet).emitSelectMapBaseLayer(((MapLayer.MapBaseLayer) showMapLayer.getResult()).layerType);
            } else if (mapLayer instanceof MapLayer.MapOverlayLayer) {
                LayerSelectSheet.getMapPartsViewModel(this.sheet).emitSelectMapOverlayLayer(((MapLayer.MapOverlayLayer) showMapLayer.getResult()).layerType);
            }
            app.util.UtilsKt.hasBackStackEntries(this.sheet);
        } else if (Intrinsics.areEqual(effect, LayerSelectSheetViewModel.Effect.ShowSatelliteChangeConfirm.INSTANCE)) {
            UiText.Resource stringResource = new UiText.Resource(R.string.map_base_layer_satellite_change_confirm_dialog_title);
            UiText.Resource resourceText = new UiText.Resource(R.string.map_base_layer_satellite_change_confirm_dialog_message);
            UiText.Resource resourceText2 = new UiText.Resource(R.string.ok);
            UiText.Resource resourceText3 = new UiText.Resource(R.string.cancel);
            LayerSelectSheet layerSelectSheet5 = this.sheet;
            // The OK button is bound to a SelectSatelliteLayerAction that holds the same sheet.
            // The cancel button gets only its label here.
            FragmentDialogs.showSysazoDialog$default(layerSelectSheet5, stringResource, resourceText, resourceText2, new SelectSatelliteLayerAction(layerSelectSheet5), resourceText3, null, null, null, null, 2016);
        } else if (Intrinsics.areEqual(effect, LayerSelectSheetViewModel.Effect.ShowHouseLayerInduction.INSTANCE)) {
            DrawableValue.ResourceDrawable resourceDrawable = new DrawableValue.ResourceDrawable(R.drawable.map_house_layer_induction_dialog_image);
            UiText.Resource stringResource2 = new UiText.Resource(R.string.map_house_layer_induction_dialog_title);
            UiText.Resource resourceText4 = new UiText.Resource(R.string.map_house_layer_induction_dialog_message);
            UiText.Resource resourceText5 = new UiText.Resource(R.string.detail);
            UiText.Resource resourceText6 = new UiText.Resource(R.string.cancel);
            LayerSelectSheet layerSelectSheet6 = this.sheet;
            // Unlike the satellite dialog, this dialog also shows an image. Its positive button
            // reads detail and runs HouseLayerInductionDetailAction on the same sheet.
            FragmentDialogs.showCommonDialog$default(layerSelectSheet6, resourceDrawable, stringResource2, null, resourceText4, resourceText5, new HouseLayerInductionDetailAction(layerSelectSheet6), resourceText6, null, null, null, null, 32644);
        }
        return Unit.INSTANCE;
    }
}
