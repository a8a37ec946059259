/*
 * A zero-argument card callback that keeps a list fragment and one spot. Invoking it passes both
 * to LanraZoListFragment.selectSpot.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanraZoRemoveAction extends Lambda implements Function0 {
    public final LanraZoListFragment this$0;
    public final LanraZo $spot;

    public LanraZoRemoveAction(LanraZoListFragment lanraZoListFragment, LanraZo lanraZo) {
        super(0);
        this.this$0 = lanraZoListFragment;
        this.$spot = lanraZo;
    }

    @Override
    public final Object invoke() {
        // Unit is returned to satisfy the Function0 contract.
        LanraZoListFragment.selectSpot(this.this$0, this.$spot);
        return Unit.INSTANCE;
    }
}
