/*
 * Public entry points: initialize rejects a null context and hands setup to AdControllerHolder,
 * while isInitialized reads AdControllerHolder.instance under its lock. Both report any Throwable
 * through ErrorReporter and then rethrow it.
 */
package ad.controller;

import android.content.Context;
import android.support.annotation.NonNull;

public abstract class FiveAdSdk {

    public static void initialize(@NonNull Context context, @NonNull ProxyConfig config) {
        
        if(context == null) {
            throw new IllegalArgumentException("Context must be a non-null value.");
        }

        try {
            AdControllerHolder.initialize(context, config);
        } catch(Throwable th) {
            ErrorReporter.reportError(th);
            throw th;
        }
    }

    public static boolean isInitialized() {
        boolean contains;
        try {
            synchronized(AdControllerHolder.lock) {
                contains = AdControllerHolder.instance != null;
            }
            return contains;
        } catch(Throwable th) {
            ErrorReporter.reportError(th);
            throw th;
        }
    }
    
}
