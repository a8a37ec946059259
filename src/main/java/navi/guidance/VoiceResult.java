/*
 * Outcome of a speech request as two value classes: success holds the request, and failure holds
 * the request plus an integer error code. Both constructors reject a null request. equals,
 * hashCode and toString use every field, and equality requires the same subclass, so a success and
 * a failure for the same request are unequal.
 */
package navi.guidance;

import app.voice.SpeechRequest;

import kotlin.jvm.internal.Intrinsics;

public abstract class VoiceResult {
    /**
     * Success outcome; equal when the two requests are equal.
     */
    public static final class SuccessResult extends VoiceResult {
        public final SpeechRequest voice;

        public SuccessResult(SpeechRequest voice) {
            // A null request throws here, so hashCode can use it directly.
            Intrinsics.checkNotNullParameter(voice, "voice");
            this.voice = voice;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VoiceResult.SuccessResult)) {
                return false;
            }
            VoiceResult.SuccessResult other = (VoiceResult.SuccessResult) o;
            if (!Intrinsics.areEqual(voice, other.voice)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return voice.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(voice=" + voice + ")";
        }
    }

    /**
     * Failure outcome that pairs the request with its error code.
     */
    public static final class FailedResult extends VoiceResult {
        public final SpeechRequest voice;
        public final int errorCode;

        public FailedResult(SpeechRequest voice, int errorCode) {
            Intrinsics.checkNotNullParameter(voice, "voice");
            this.voice = voice;
            this.errorCode = errorCode;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VoiceResult.FailedResult)) {
                return false;
            }
            VoiceResult.FailedResult other = (VoiceResult.FailedResult) o;
            if (!Intrinsics.areEqual(voice, other.voice)) {
                return false;
            }
            // The request must match, and then the codes decide; the same request with codes 1 and
            // 4 is unequal.
            return errorCode == other.errorCode;
        }

        @Override
        public final int hashCode() {
            int i = voice.hashCode() * 31;
            // Request hash times 31 plus the code; hash h with code 4 gives 31h + 4.
            return Integer.hashCode(errorCode) + i;
        }

        @Override
        public final String toString() {
            SpeechRequest voice = this.voice;
            int errorCode = this.errorCode;
            return "Failed(voice=" + voice + ", errorCode=" + errorCode + ")";
        }
    }
}
