/*
 * Forwards session calls to a SessionController that arrives later through a Deferred. Until a
 * delegate is set, queries answer as if nothing exists: getSessionFiles returns files whose
 * getters all give null, and isReady and hasSession return false. Opening a session is not
 * dropped; it is queued on the Deferred and replayed on the controller once it is available. The
 * delegate reference starts null and nothing in this class writes it; the CallbackDispatcher
 * registered in the constructor is handed this controller.
 */
package app.nativecrash;

import android.util.Log;


import app.callback.CallbackDispatcher;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionController implements SessionController {
    /**
     * Shared fallback returned while no delegate is set.
     */
    public static final NoOpSessionFiles NO_OP = new NoOpSessionFiles();
    /**
     * Each method reads this once into a local, so a single call sees one consistent value even if
     * it is set concurrently.
     */
    public final AtomicReference<SessionController> delegate = new AtomicReference(null);
    public final Deferred<SessionController> producer;

    public static final class NoOpSessionFiles implements SessionFiles {
        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }
    }

    public NativeSessionController(Deferred<SessionController> notifier) {
        this.producer = notifier;
        notifier.whenAvailable(new CallbackDispatcher(this, 5));
    }

    @Override
    public SessionFiles getSessionFiles(String sessionId) {
        SessionController contrl = this.delegate.get();
        // With no delegate, callers get NO_OP and must cope with null files.
        return contrl == null ? NO_OP : contrl.getSessionFiles(sessionId);
    }

    @Override
    public boolean isReady() {
        SessionController contrl = this.delegate.get();
        // Not ready until a delegate exists and that delegate itself reports ready.
        return contrl != null && contrl.isReady();
    }

    @Override
    public boolean hasSession(String sessionId) {
        SessionController contrl = this.delegate.get();
        return contrl != null && contrl.hasSession(sessionId);
    }

    @Override
    public void openSession(String sessionId, String reportPath, long startTime, StaticSessionData logStreamProvider) {
        String message = "Deferring native open session: " + sessionId;
        // 2 is Log.VERBOSE
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Each call queues its own task carrying all four arguments, so several sessions opened
        // before the controller arrives are each replayed on it.
        this.producer.whenAvailable(new OpenSessionTask(sessionId, reportPath, startTime, logStreamProvider));
    }
}
