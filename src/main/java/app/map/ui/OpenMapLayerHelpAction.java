/*
 * Builds the web view input for the map layer help page and has the captured sheet send it wrapped
 * in an OpenMapLayerWebViewAction.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.LayerSelectSheet;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMapLayerHelpAction extends Lambda implements Function0 {
    public final LayerSelectSheet $sheet;

    public OpenMapLayerHelpAction(LayerSelectSheet layerSelectSheet) {
        super(0);
        this.$sheet = layerSelectSheet;
    }

    @Override
    public final Object invoke() {
        String str = null;
        // An induction page for HOUSE_MAP keyed by mapLayer, with a null title; a fresh input is
        // built on every invoke, before sending.
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "mapLayer"), str, null, null, false, false, 254);
        LayerSelectSheet layerSelectSheet = this.$sheet;
        layerSelectSheet.sendWithOptions(layerSelectSheet, null, new OpenMapLayerWebViewAction(pageInputArg));
        return Unit.INSTANCE;
    }
}
