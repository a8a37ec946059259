/*
 * Click handler for one visiting row. It does not build a destination itself. It hands the
 * fragment and a ToPoiDetailAction for the captured status to FragmentValueSender's send helper,
 * and ToPoiDetailAction builds the destination when it is invoked with the directions companion.
 */
package app.sydatra;

import app.sydatra.util.VisitingStatus;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import app.fragment.result.FragmentValueSender;
import kotlin.Unit;

public final class OnVisitingClickAction extends Lambda implements Function0 {
    public final SydaTraLorveRexFragment this$0;
    public final VisitingStatus $visiting;

    @Override
    public final Object invoke() {
        SydaTraLorveRexFragment fragment = this.this$0;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new ToPoiDetailAction(fragment, this.$visiting), 1, null);
        return Unit.INSTANCE;
    }

    public OnVisitingClickAction(SydaTraLorveRexFragment fragment, VisitingStatus visiting) {
        super(0);
        this.this$0 = fragment;
        this.$visiting = visiting;
    }
}
