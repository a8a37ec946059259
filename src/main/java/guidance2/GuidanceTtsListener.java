/*
 * Speech synthesis callback that, on success, tells the guidance result held by the route holder
 * that speech happened; failures are ignored.
 */
package guidance2;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.texttospeech.NTTtsParameter;

public final class GuidanceTtsListener implements com.sysazo.components.texttospeech.SynthesisListener {

    public final com.sysazo.components.routesearch.route.RouteResultHolder route;

    public GuidanceTtsListener(com.sysazo.components.routesearch.route.RouteResultHolder route) {
        this.route = route;
    }

    @Override
    public final void onSuccess(NTTtsParameter param) {
        // guidanceResult is read when the callback fires, not at construction, and when it is null
        // the notification is skipped.
        NTNvGuidanceResult result = route.guidanceResult;
        if (result != null) {
            result.notifySpeech();
        }
    }

    @Override
    public final void onFailure(com.sysazo.components.texttospeech.SynthesisListener.SynthesisResult reason) {
        // nothing to do
    }
}
