/*
 * Routes a click to one of three handlers, chosen by the kind fixed at construction, and passes
 * that handler the position captured at the same time. Kind 0 stores the position as the selected
 * character index in the custom setting fragment's view model. Kind 1 calls a public transport map
 * item's map-click callback, and any other kind calls a car route summary item's item-click
 * callback.
 */
package dress.customsetting.ui;

import android.view.View;

import app.route.summary2.CarRouteSummaryMapItem;
import app.route.summary2.PublicTransportMapItem;

import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingFragment;

import kotlin.jvm.internal.Intrinsics;

/** Click listener shared by several item types; {@code kind} selects which target handles the click. */
public final class CharacterClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Cast by kind at click time, so a target whose type does not match the kind makes onClick
     * throw ClassCastException.
     */
    public final Object target;

    public final int position;

    public CharacterClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DressCustomSettingFragment fragment = (DressCustomSettingFragment) this.target;
                int index = position;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().getSelectedCharacterIndexState().setValue(index);
                return;
            }
            case 1: {
                PublicTransportMapItem item = (PublicTransportMapItem) this.target;
                int index = position;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onMapClick.invoke(index);
                return;
            }
            default: {
                CarRouteSummaryMapItem item = (CarRouteSummaryMapItem) this.target;
                int index = position;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onItemClick.invoke(index);
                return;
            }
        }
    }
}
