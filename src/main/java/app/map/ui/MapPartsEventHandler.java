package app.map.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import app.combine.FragmentDialogs;
import app.map.control.HouseLayerInductionClickContinuation;
import app.map.control.MapNavigationSettingClickContinuation;
import resolve.StringResolver;
import app.text.UiText;

/**
 * Dispatches the map parts UI events. Each event carries no data and is matched against its single
 * instance. Other events are ignored.
 */
public final class MapPartsEventHandler extends t20.k_2 implements s20.l_2 {
    public final MapPartsFragment fragment;

    public MapPartsEventHandler(MapPartsFragment mapPartsFragment) {
        super(1);
        this.fragment = mapPartsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MapPartsViewModel.UiEvent uiEvent = (MapPartsViewModel.UiEvent) obj;
        d30.d0_2.S(uiEvent, "event");
        // The settings click is not handled in the fragment. It goes to the operation view model
        // as a MapNavigationSettingClickContinuation.
        if (d30.d0_2.z(uiEvent, MapPartsViewModel.UiEvent.MapNavigationSettingClick.INSTANCE)) {
            MapPartsFragment mapPartsFragment = this.fragment;
            z20.j_2<Object>[] kPropertyArr = MapPartsFragment.$$delegatedProperties;
            MapPartsOperationViewModel operationViewModel = mapPartsFragment.getOperationViewModel();
            bb.n_2.j0(androidx.activity.l_2.u(operationViewModel), null, 0, new MapNavigationSettingClickContinuation(operationViewModel, null), 3);
        } else if (d30.d0_2.z(uiEvent, MapPartsViewModel.UiEvent.ConfirmHouseLayerChange.INSTANCE)) {
            UiText.ResourceText stringResource = StringResolver.stringResource(UiText.Companion, R.string.map_house_layer_change_confirm_dialog_title);
            UiText.ResourceText resourceText = new UiText.ResourceText(R.string.map_house_layer_change_confirm_dialog_message);
            UiText.ResourceText resourceText2 = new UiText.ResourceText(R.string.ok);
            UiText.ResourceText resourceText3 = new UiText.ResourceText(R.string.cancel);
            MapPartsFragment mapPartsFragment2 = this.fragment;
            FragmentDialogs.showDialog$default(mapPartsFragment2, stringResource, resourceText, resourceText2, new MapPartsRefreshAction(mapPartsFragment2), resourceText3, null, null, null, null, 2016);
        } else if (d30.d0_2.z(uiEvent, MapPartsViewModel.UiEvent.HouseLayerUrlError.INSTANCE)) {
            // This dialog only informs the user. OK has no action, and no cancel label is passed.
            FragmentDialogs.showDialog$default(this.fragment, StringResolver.stringResource(UiText.Companion, R.string.map_house_layer_url_error_dialog_title), new UiText.ResourceText(R.string.map_house_layer_url_error_dialog_message), new UiText.ResourceText(R.string.ok), null, null, null, null, null, null, 2040);
        } else if (d30.d0_2.z(uiEvent, MapPartsViewModel.UiEvent.HouseLayerInductionClick.INSTANCE)) {
            MapPartsFragment mapPartsFragment3 = this.fragment;
            z20.j_2<Object>[] kPropertyArr2 = MapPartsFragment.$$delegatedProperties;
            MapPartsOperationViewModel operationViewModel2 = mapPartsFragment3.getOperationViewModel();
            bb.n_2.j0(androidx.activity.l_2.u(operationViewModel2), null, 0, new HouseLayerInductionClickContinuation(operationViewModel2, null), 3);
        }
        return h20.s_2.a;
    }
}
