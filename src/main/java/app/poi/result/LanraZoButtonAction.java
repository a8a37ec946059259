/*
 * Click action for a POI result card's button that picks one of three listener calls from the
 * owner's member type and the isLanraZo flag. The flag and binding are captured when the action is
 * created, so a later change to them on the card does not affect an action already built.
 */
package app.poi.result;

import android.view.View;

import app.binding.CardSummaryBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoButtonAction extends Lambda implements Function0 {
    public final PoiResultCardItem owner;
    public final boolean isLanraZo;
    public final CardSummaryBaseBinding binding;

    public LanraZoButtonAction(PoiResultCardItem owner, boolean isLanraZo, CardSummaryBaseBinding binding) {
        super(0);
        this.owner = owner;
        this.isLanraZo = isLanraZo;
        this.binding = binding;
    }

    /**
     * Free members always get onRefresh, whatever isLanraZo is. Otherwise a my spot opens from the
     * button's root view, and anything else goes to onFilterClick.
     */
    @Override
    public final Object invoke() {
        if (this.owner.memberType.isFree()) {
            this.owner.listener.onRefresh();
        } else if (this.isLanraZo) {
            PoiResultCallbacks listener = this.owner.listener;
            // The listener receives the button binding's root view rather than the card's own
            // view; a null root fails the Kotlin null check with an exception.
            View e = this.binding.buttonBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(e, "binding.buttonBinding.root");
            listener.onBusStopClick(e);
        } else {
            this.owner.listener.onFilterClick();
        }
        return Unit.INSTANCE;
    }
}
