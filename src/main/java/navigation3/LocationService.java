/*
 * Declares the lower-level location service that LocationServiceImpl drives. It exposes a shared
 * flow of VoiceResult values, a startLocation call that takes an Android Context and an already
 * resolved string, and setters for interval and tag. The Companion field points to
 * LocationServiceDefaults.
 */
package navigation3;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.coroutines.flow.SharedFlow;

import app.voice.SpeechRequest;
import navi.guidance.VoiceResult;

public interface LocationService {

    LocationServiceDefaults Companion = LocationServiceDefaults.instance;

    SharedFlow<VoiceResult> getLocationFlow();


    void startLocation(Context context, String str, int i, NTGeoLocation nTGeoLocation, NTDatum nTDatum, SpeechRequest.ControlMode controlMode);

    void setInterval(int milliseconds);

    void setTag(String tag);

    void start();



    /**
     * Holds defaults whose types match startLocation's datum and control mode parameters: the
     * WGS84 datum and ControlMode.NONE.
     */
    final class LocationServiceDefaults {

        public static final LocationServiceDefaults instance = new LocationServiceDefaults();

        public static final NTDatum defaultDatum = NTDatum.WGS84;
        public static final SpeechRequest.ControlMode defaultMode = SpeechRequest.ControlMode.NONE;

    }

}
