/*
 * Adds a CrashlyticsLogTree to Timber during application startup.
 */
package app.logging3

import android.app.Application
import app.startup.ApplicationStartup
import timber.log.Timber

class TimberInitializer : ApplicationStartup {
    override fun initialize(application: Application) {
        // Timber keeps every planted tree, so each extra call adds another one.
        Timber.plant(CrashlyticsLogTree())
    }
}
