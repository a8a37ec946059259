/*
 * Implements LocationService as a text-to-speech front end. start clears the synthesizer cache,
 * setTag sets its custom database path, and setInterval applies a retry setting to a guidance
 * handler. startLocation builds a speech request and queues it on the Libra context's playback
 * queue. Each queued job carries a VoiceListenerAdapter bound to the holder, whose events flow
 * getLocationFlow exposes.
 */
package app.navigation3;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.TtsSynthesizer;

import kotlinx.coroutines.flow.SharedFlow;

import app.guidance.LibraSessionHolder;

import navi.guidance.VoiceResult;

import java.util.Iterator;

import navigation3.LocationService;

import app.settings.EmptyStarterSetting;
import app.settings.RecommendSpotSetting;
import app.settings.RetrySetting;

import app.voice.SpeechRequest;
import app.voice.SynthesisJob;
import app.voice.SynthesisQueue;

import voice.bridge.VoiceEventHolder;
import voice.bridge.VoiceListenerAdapter;

public final class TtsAdapter implements LocationService {
    public final VoiceEventHolder ttsHost;

    public TtsAdapter(VoiceEventHolder host) {
        this.ttsHost = host;
    }

    @Override
    public void start() {
        TtsSynthesizer.INSTANCE.clearCache();
    }

    @Override
    public void setInterval(int mode) {
        VoiceEventHolder host = this.ttsHost;
        RetrySetting indicators = new RetrySetting();
        // A negative mode keeps the setting's default mode; for example, -1 applies a fresh
        // RetrySetting unchanged.
        if (mode >= 0) {
            indicators.mode = mode;
        }
        LibraSessionHolder config = host.voiceSource.getLibraService();
        // The setting is applied to the component matching its type
        if ((Object) indicators instanceof EmptyStarterSetting) {
            indicators.accept(config.requireContext().getWeatherGuidanceHandler());
        } else if ((Object) indicators instanceof RecommendSpotSetting) {
            indicators.accept(config.requireContext().getRecommendSpotGuidanceHandler());
        } else {
            indicators.accept(config.requireContext().getNavigationHandler());
        }
    }

    @Override
    public void setTag(String tag) {
        TtsSynthesizer.INSTANCE.setCustomDatabasePath(tag);
    }

    @Override
    public SharedFlow<VoiceResult> getLocationFlow() {
        return this.ttsHost.events;
    }

    @Override
    public void startLocation(Context context, String message, int priority, NTGeoLocation preParsedMessage, NTDatum parsedMessage2, SpeechRequest.ControlMode mode) {
        VoiceEventHolder host = this.ttsHost;
        // The request is built from the application context, not from the context passed in.
        Context applicationContext = context.getApplicationContext();
        SpeechRequest.Builder builder2;
        // With a location, the builder gets the location and datum along with the text; otherwise
        // it gets the text alone.
        if (preParsedMessage != null) {
            builder2 = new SpeechRequest.Builder(applicationContext, message, preParsedMessage, parsedMessage2);
        } else {
            builder2 = new SpeechRequest.Builder(applicationContext, message);
        }
        SpeechRequest.Options onDescription = builder2.options;
        onDescription.priority = priority;
        onDescription.control = mode;
        // Every TTS parameter in the options is set to speaker 0, whatever the builder chose.
        Iterator<NTTtsParameter> it = onDescription.parameters.iterator();
        while (it.hasNext()) {
            it.next().setSpeaker(0);
        }
        SpeechRequest onStop = new SpeechRequest(builder2.options);
        SynthesisQueue mngr = host.voiceSource.getLibraService().requireContext().getVoicePlaybackRequestQueue();
        VoiceListenerAdapter onStart = new VoiceListenerAdapter(host);
        // A released queue silently drops the request, and no job is created.
        if (mngr.isReleased()) {
            return;
        }
        // The job records its queue and is added to running under that list's lock, then to
        // pending, so it is already tracked as running when it becomes pending.
        SynthesisJob job = new SynthesisJob(onStop, onStart);
        job.queue = mngr;
        synchronized (mngr.running) {
            mngr.running.add(job);
        }
        mngr.pending.add(job);
    }
}
