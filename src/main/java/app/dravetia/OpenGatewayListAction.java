/*
 * Action that, when run, sends a GatewayListNavigation carrying the stored gateways through the
 * fragment's value-sending helper. PoiDetailContentsBuilder attaches it to the gateway row, so a
 * tap opens the gateway list for the node's first detail.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import app.fragment.result.FragmentValueSender;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenGatewayListAction extends Lambda implements Function0 {

    public final List<Gateway> gateways;
    public final DraveTiaPageItemFragment fragment;

    public OpenGatewayListAction(DraveTiaPageItemFragment draveTiaPageItemFragment, List<Gateway> list) {
        super(0);
        this.fragment = draveTiaPageItemFragment;
        this.gateways = list;
    }

    @Override
    public final Object invoke() {
        List<Gateway> list = this.gateways;
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        // The gateway list is passed on as stored. An empty list still produces a navigation.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(draveTiaPageItemFragment, draveTiaPageItemFragment, null, new GatewayListNavigation(list), 1, null);
        return Unit.INSTANCE;
    }
}
