/*
 * Holds one immutable speech request: up to eight text parameters, each optionally tied to a
 * location, plus control, priority and repeat codes derived from the Options that Builder fills
 * in. The worker and the listeners share its main-looper handler and lock. The worker holds the
 * lock while it checks the cache and starts synthesis, and completion signals return to the main
 * thread through post.
 */
package app.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.util.log.Logger;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.TtsSynthesizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class SpeechRequest {
    public static final int DEFAULT_RESULT;
    public final int controlCode;
    public final Context context;
    public final TtsSynthesizer engine;
    /**
     * Main-thread handler that the worker and the synthesis listeners use to signal completion.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held by the worker across the cache recheck and the synthesize calls for this request.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final int priority;
    public final List<NTTtsParameter> parameters;
    public final int repeatCode;

    public static final class Options {
        public ControlMode control;
        public Context context;
        public final ArrayList<NTTtsParameter> parameters;
        public int priority;
        public RepeatMode repeat;

        public Options() {
            this.parameters = new ArrayList<>(8);
            this.control = ControlMode.NONE;
            this.priority = 0;
            this.repeat = RepeatMode.NONE;
        }
    }

    static {
        DEFAULT_RESULT = 0;
        Logger.buildTag(SpeechRequest.class);
    }

    public SpeechRequest(Options builder) {
        this.engine = TtsSynthesizer.INSTANCE;
        this.context = builder.context;
        this.controlCode = builder.control.value;
        // Maps the requested priority level to the queue's priority value.
        int i;
        // For example, priority 1 becomes 5 and priority 5 becomes 1. The Options default of 0, or
        // any value outside 1 to 5, becomes 6.
        switch (builder.priority) {
            case 1:
                i = 5;
                break;
            case 2:
                i = 4;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 2;
                break;
            case 5:
                i = 1;
                break;
            default:
                i = 6;
                break;
        }
        this.priority = i;
        // A read-only view of the builder's list, not a copy, so the worker iterates exactly the
        // parameters added through Builder.
        this.parameters = Collections.unmodifiableList(builder.parameters);
        this.repeatCode = builder.repeat.value;
    }

    public static final class Builder {
        public final Options options = new Options();

        public Builder(Context context, String s) {
            this.options.context = context;
            // Validation runs before adding, so a bad text or location throws without touching the
            // parameter list.
            validate(s, null);
            addParameter(new NTTtsParameter(s, null));
        }

        public Builder(Context context, String s, NTGeoLocation geoLocation, NTDatum datum) {
            this.options.context = context;
            validate(s, geoLocation);
            // Tokyo-datum coordinates are converted with changedLocationWGS before storing; other
            // datums are stored unchanged.
            if (datum == NTDatum.TOKYO) {
                addParameter(new NTTtsParameter(s, NTLocationUtil.changedLocationWGS(geoLocation)));
            } else {
                addParameter(new NTTtsParameter(s, geoLocation));
            }
        }

        public final void validate(String s, NTGeoLocation geoLocation) {
            String str = s;
            // Null or empty text fails. A null location passes, and only a non-null location
            // without a value is rejected.
            if (TextUtils.isEmpty(str)) {
                throw new IllegalStateException("Text size zero.");
            }
            if (geoLocation != null && !geoLocation.existValue()) {
                throw new IllegalStateException("Invalid geolocation.");
            }
        }

        public final void addParameter(NTTtsParameter parameter) {
            // The list holds at most eight parameters; once eight are present, the call throws
            // instead of adding.
            if (this.options.parameters.size() != 8) {
                this.options.parameters.add(parameter);
            } else {
                throw new IllegalStateException("Text that can be added exceeds the limit.");
            }
        }
    }

    public enum ControlMode {
        NONE(3),
        VOICE_CONTROL(2);
        
        public final int value;

        private ControlMode(int value2) {
            this.value = value2;
        }
    }

    public enum RepeatMode {
        /**
         * value becomes repeatCode; NONE's 1 is the only repeat count for which the worker passes
         * false to announce.
         */
        NONE(1),
        SINGLE(5),
        TWICE(4),
        THREE_TIMES(3),
        FOUR_TIMES(2);
        
        public final int value;

        private RepeatMode(int value2) {
            this.value = value2;
        }
    }

    /**
     * Empty marker type; every user in this package casts it to LatchCallback.
     */
    public interface Callback {
    }

    /**
     * Runs the task at once when already on the handler's main thread and otherwise posts it
     * there, so it always runs on the main thread.
     */
    public static void post(SpeechRequest request, Runnable runnable) {
        Objects.requireNonNull(request);
        if (Thread.currentThread() != request.handler.getLooper().getThread()) {
            request.handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
