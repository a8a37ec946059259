/*
 * Action that opens a place's point-out link. When run, it sends a NavigateToPoiWebViewAction,
 * built from the stored URL and place, through the fragment's value-sending helper. That action in
 * turn produces the web-view direction titled with the place name.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPoiDetailLinkAction extends Lambda implements Function0 {

    public final String url;
    public final PoiDetail poiDetail;
    public final DraveTiaPageItemFragment fragment;

    public OpenPoiDetailLinkAction(DraveTiaPageItemFragment draveTiaPageItemFragment, String str, PoiDetail poiDetail) {
        super(0);
        this.fragment = draveTiaPageItemFragment;
        this.url = str;
        this.poiDetail = poiDetail;
    }

    @Override
    public final Object invoke() {
        String str = this.url;
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(draveTiaPageItemFragment, draveTiaPageItemFragment, null, new NavigateToPoiWebViewAction(str, poiDetail), 1, null);
        return Unit.INSTANCE;
    }
}
