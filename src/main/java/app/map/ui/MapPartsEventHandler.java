/*
 * Turns each UiEvent from the map parts view model into work on the map parts fragment. The
 * navigation setting click and the house layer induction click are both passed on as coroutines in
 * the operation view model's scope. The house layer change event asks for confirmation in a dialog
 * whose OK button runs MapPartsRefreshAction. The URL error event shows a dialog with only an OK
 * button. Events other than these four do nothing.
 */
package app.map.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import app.combine.FragmentDialogs;
import app.map.control.HouseLayerInductionClickContinuationKt;
import app.map.control.MapNavigationSettingClickContinuationKt;
import app.text.UiText;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MapPartsEventHandler extends Lambda implements Function1 {
    /**
     * Every branch uses this fragment, either for its operation view model or as the host of a
     * dialog.
     */
    public final MapPartsFragment fragment;

    public MapPartsEventHandler(MapPartsFragment mapPartsFragment) {
        super(1);
        this.fragment = mapPartsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MapPartsViewModel.UiEvent uiEvent = (MapPartsViewModel.UiEvent) obj;
        // Each branch compares the event with a singleton INSTANCE. Any other event value falls
        // through to the Unit return.
        Intrinsics.checkNotNullParameter(uiEvent, "event");
        // The settings click is not handled in the fragment. It goes to the operation view model
        // through onMapNavigationSettingClick.
        if (Intrinsics.areEqual(uiEvent, MapPartsViewModel.UiEvent.MapNavigationSettingClick.INSTANCE)) {
            MapPartsFragment mapPartsFragment = this.fragment;
            MapPartsOperationViewModel operationViewModel = mapPartsFragment.getOperationViewModel();
            // launch returns at once, so invoke finishes before onMapNavigationSettingClick runs.
            // The work is cancelled with the operation view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(operationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> MapNavigationSettingClickContinuationKt.onMapNavigationSettingClick(operationViewModel, $completion));
        } else if (Intrinsics.areEqual(uiEvent, MapPartsViewModel.UiEvent.ConfirmHouseLayerChange.INSTANCE)) {
            UiText.Resource stringResource = new UiText.Resource(R.string.map_house_layer_change_confirm_dialog_title);
            UiText.Resource resourceText = new UiText.Resource(R.string.map_house_layer_change_confirm_dialog_message);
            UiText.Resource resourceText2 = new UiText.Resource(R.string.ok);
            UiText.Resource resourceText3 = new UiText.Resource(R.string.cancel);
            MapPartsFragment mapPartsFragment2 = this.fragment;
            // Pressing OK runs MapPartsRefreshAction, which switches the house map layer. The
            // cancel button gets only its label.
            FragmentDialogs.showSysazoDialog$default(mapPartsFragment2, stringResource, resourceText, resourceText2, new MapPartsRefreshAction(mapPartsFragment2), resourceText3, null, null, null, null, 2016);
        } else if (Intrinsics.areEqual(uiEvent, MapPartsViewModel.UiEvent.HouseLayerUrlError.INSTANCE)) {
            // Only an OK label is given and no action, so this dialog reports the error without
            // changing any layer.
            FragmentDialogs.showSysazoDialog$default(this.fragment, new UiText.Resource(R.string.map_house_layer_url_error_dialog_title), new UiText.Resource(R.string.map_house_layer_url_error_dialog_message), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2040);
        } else if (Intrinsics.areEqual(uiEvent, MapPartsViewModel.UiEvent.HouseLayerInductionClick.INSTANCE)) {
            MapPartsFragment mapPartsFragment3 = this.fragment;
            MapPartsOperationViewModel operationViewModel2 = mapPartsFragment3.getOperationViewModel();
            // As with the settings click, this returns at once and the work runs later in the
            // operation view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(operationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> HouseLayerInductionClickContinuationKt.onHouseLayerInductionClick(operationViewModel2, $completion));
        }
        return Unit.INSTANCE;
    }
}
