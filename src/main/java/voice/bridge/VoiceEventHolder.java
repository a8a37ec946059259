/*
 * Keeps the voice source together with a shared flow of events that has no replay and a one-slot
 * buffer. With SUSPEND overflow, emit waits when the slot is full, and tryEmit returns false
 * instead.
 */
package voice.bridge;

import app.positioning.libra.LibraServiceHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class VoiceEventHolder {
    public final LibraServiceHolder voiceSource;
    public final MutableSharedFlow events;

    public VoiceEventHolder(LibraServiceHolder voiceSource) {
        this.voiceSource = voiceSource;
        // Replay 0 means a subscriber only sees events sent after it subscribes.
        events = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }
}
