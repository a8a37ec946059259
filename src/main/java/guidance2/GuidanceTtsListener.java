package guidance2;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.texttospeech.NTTtsParameter;

/**
 * Speech callbacks bound to a single route.
 */
public final class GuidanceTtsListener implements com.sysazo.components.texttospeech.e_2 {

    public final com.sysazo.components.routesearch.route.RouteResultHolder route;

    public GuidanceTtsListener(com.sysazo.components.routesearch.route.RouteResultHolder route) {
        this.route = route;
    }

    @Override
    public final void a(NTTtsParameter param) {
        // When the route has no guidance result, the callback has no effect. The other callback
        // ignores its argument.
        NTNvGuidanceResult result = route.guidanceResult;
        if (result != null) {
            result.w();
        }
    }

    @Override
    public final void b(com.sysazo.components.texttospeech.e_2.a_2 reason) {
        // nothing to do
    }
}
