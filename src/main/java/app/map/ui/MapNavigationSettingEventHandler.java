/*
 * Receives each MapNavigationSettingEvent for the settings fragment and turns it into UI. The
 * opinion event navigates to a web view through AboutMapNavigationLambda. The house layer change
 * event shows an OK/Cancel confirmation dialog, passing ConfirmHouseMapLayerLambda after the OK
 * label. The URL error shows an OK-only dialog. Any other event is ignored.
 */
package app.map.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

import kotlin.jvm.functions.Function1;
import app.combine.FragmentDialogs;
import kotlin.jvm.internal.Lambda;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MapNavigationSettingEventHandler extends Lambda implements Function1 {
    public final MapNavigationSettingFragment fragment;

    public MapNavigationSettingEventHandler(final MapNavigationSettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        MapNavigationSettingViewModel.MapNavigationSettingEvent it = (MapNavigationSettingViewModel.MapNavigationSettingEvent) event;
        // A null event fails here; an object that is not an event has already failed the cast
        // above.
        Intrinsics.checkNotNullParameter(it, "it");
        if(it instanceof MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowOpinionAboutMap) {
            final MapNavigationSettingFragment fragment = this.fragment;
            fragment.sendWithOptions(fragment, null,
                    new AboutMapNavigationLambda(it, fragment));
        } else if(it instanceof MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowConfirmChangeHouseMapLayerDialog) {
            UiText.Resource title = new UiText.Resource(R.string.map_house_layer_change_confirm_dialog_title);
            UiText.Resource message = new UiText.Resource(R.string.map_house_layer_change_confirm_dialog_message);
            UiText.Resource positive = new UiText.Resource(R.string.ok);
            UiText.Resource negative = new UiText.Resource(R.string.cancel);
            final MapNavigationSettingFragment fragment = this.fragment;
            // The event itself goes into the lambda so the requested enabled value is kept until
            // the user confirms. Cancel is given no action.
            FragmentDialogs.showSysazoDialog$default(fragment, title, message, positive, new ConfirmHouseMapLayerLambda(fragment, it), negative, null, null, null, null, 2016);

        } else if(Intrinsics.areEqual(it, MapNavigationSettingViewModel.MapNavigationSettingEvent.HouseMapUrlError.instance)) {
            final MapNavigationSettingFragment fragment = this.fragment;
            // Only an OK label is passed, with no action, so closing this dialog triggers nothing
            // further.
            FragmentDialogs.showSysazoDialog$default(fragment, new UiText.Resource(R.string.map_house_layer_url_error_dialog_title), new UiText.Resource(R.string.map_house_layer_url_error_dialog_message), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2040);

        }

        return Unit.INSTANCE;
    }
}
