package voice.bridge;

import app.positioning.libra.LibraServiceHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlows;

/**
 * Owns the event flow that VoiceListenerAdapter writes voice results into.
 */
public final class VoiceEventHolder {
    public final LibraServiceHolder voiceSource;
    public final MutableSharedFlow events;

    public VoiceEventHolder(LibraServiceHolder voiceSource) {
        this.voiceSource = voiceSource;
        events = (MutableSharedFlow) SharedFlows.mutableSharedFlow(0, 1, null, 5);
    }
}
