/*
 * Concrete history fragment on the map top screen. It allows deletion, reloads through the view
 * model and navigates to place details through MapTopFragmentDirections. The navigation goes
 * through FragmentValueSender, whose helper methods it forwards to with itself as the sender.
 */
package melderia.coroutines;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import maptop.MapTopFragmentDirections;

import androidx.navigation.NavOptions;

import java.util.List;

public final class MeldeRiaFragment extends InjectedMeldeRiaFragment implements FragmentValueSender {
    /**
     * Returned by getDirections. PoiDetailNavigation casts its argument to exactly this Companion
     * type.
     */
    public final MapTopFragmentDirections.Companion navigator = MapTopFragmentDirections.Companion;

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final boolean canDeleteHistory() {
        return true;
    }

    @Override
    public final Object getDirections() {
        return this.navigator;
    }

    @Override
    public final void reload() {
        getViewModel().fetchHistory(true, true);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    @Override
    public final void openPoiDetail(Poi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        // PoiDetailNavigation turns the directions object into a poi-detail destination for this
        // place. The trailing ints are a default-argument mask.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new PoiDetailNavigation(poi), 1, null);
    }

    @Override
    public final void openWebView(WebViewInputArg webViewInputArg) {
        Intrinsics.checkNotNullParameter(webViewInputArg, "input");
    }
}
