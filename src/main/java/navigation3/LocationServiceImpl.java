/*
 * Adapts LocationService to LocationServiceApi by forwarding each call to the wrapped api, and
 * supplies the stored Context where the lower interface needs it.
 */
package navigation3;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.coroutines.flow.SharedFlow;

import app.text.UiText;
import app.voice.SpeechRequest;
import navi.guidance.VoiceResult;

public final class LocationServiceImpl implements LocationServiceApi {

    public final Context context;
    public final LocationService api;


    public LocationServiceImpl(Context context, LocationService api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public final SharedFlow<VoiceResult> getLocationFlow() {
        return this.api.getLocationFlow();
    }

    @Override
    public final void startLocation(UiText text, int interval, NTGeoLocation toLocation, NTDatum fromDatum, SpeechRequest.ControlMode controlMode) {
        // The UiText is resolved against the stored Context, so the api receives the final string;
        // the same Context is also passed as the first argument.
        this.api.startLocation(this.context, text.resolve(this.context), interval, toLocation, fromDatum, controlMode);
    }

    @Override
    public final void setInterval(int milliseconds) {
        // The interval is passed on as given, with no range check here.
        this.api.setInterval(milliseconds);
    }

    @Override
    public final void setTag(String str) {
        this.api.setTag(str);
    }

    @Override
    public final void start() {
        this.api.start();
    }

}
