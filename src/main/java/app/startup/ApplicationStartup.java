/*
 * Contract for startup work that is handed the Application to initialize with.
 */
package app.startup;

import android.app.Application;

public interface ApplicationStartup {
    void initialize(Application application);
}
