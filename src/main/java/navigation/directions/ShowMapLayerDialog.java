/*
 * Click action for the other-area row. It sends MapLayerNavigation through the fragment's value
 * sender, which builds the train route map layer action.
 */
package navigation.directions;

import com.sysazo.local.sysazo.poi.PoiSelvoNexFragment;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowMapLayerDialog extends Lambda implements Function0 {
    public final PoiSelvoNexFragment fragment;

    public ShowMapLayerDialog(PoiSelvoNexFragment poiSelvoNexFragment) {
        super(0);
        this.fragment = poiSelvoNexFragment;
    }

    @Override
    public Object invoke() {
        PoiSelvoNexFragment fragment = this.fragment;

        // The fragment is passed as both sender arguments. The navigate block is only built into a
        // direction when the sender runs it.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new MapLayerNavigation(fragment), 1, null);
        return Unit.INSTANCE;
    }
}
