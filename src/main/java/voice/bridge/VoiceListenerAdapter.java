/*
 * Bridges speech job callbacks into the holder's event flow, turning each success or error into a
 * VoiceResult and offering it with tryEmit.
 */
package voice.bridge;

import kotlin.jvm.internal.Intrinsics;

import app.voice.JobListener;
import app.voice.SpeechRequest;

import navi.guidance.VoiceResult;

public final class VoiceListenerAdapter implements JobListener {
    public final VoiceEventHolder holder;

    @Override
    public final void onError(SpeechRequest voice, int errorCode) {
        Intrinsics.checkNotNullParameter(voice, "voice");
        // tryEmit never suspends the calling thread; when the buffer slot is taken it returns
        // false and this result is not delivered.
        holder.events.tryEmit(new VoiceResult.FailedResult(voice, errorCode));
    }

    @Override
    public final void onSuccess(SpeechRequest voice) {
        Intrinsics.checkNotNullParameter(voice, "voice");
        // Same path as onError, but wraps the request in a success result.
        holder.events.tryEmit(new VoiceResult.SuccessResult(voice));
    }

    public VoiceListenerAdapter(VoiceEventHolder holder) {
        this.holder = holder;
    }
}
