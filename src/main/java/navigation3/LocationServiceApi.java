/*
 * Declares the caller-facing location service: it mirrors LocationService but takes a UiText in
 * place of a Context and string, so LocationServiceImpl resolves the text.
 */
package navigation3;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.coroutines.flow.SharedFlow;

import app.text.UiText;
import app.voice.SpeechRequest;
import navi.guidance.VoiceResult;

public interface LocationServiceApi {

    SharedFlow<VoiceResult> getLocationFlow();


    void startLocation(UiText uiText, int i, NTGeoLocation nTGeoLocation, NTDatum nTDatum, SpeechRequest.ControlMode controlMode);

    void setInterval(int milliseconds);

    void setTag(String str);

    void start();

}
