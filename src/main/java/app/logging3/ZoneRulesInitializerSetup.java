/*
 * Installs a TZDB zone-rules initializer for ThreeTenBP, backed by the application context, once
 * only: the shared atomic flag is set in the same step as the check, so any later call returns
 * early.
 */
package app.logging3;

import android.app.Application;

import org.threeten.bp.zone.ZoneRulesInitializer;

import app.startup.ApplicationStartup;

import timezone.TzdbZoneRulesInitializer;
import timezone.ZoneInitState;

public final class ZoneRulesInitializerSetup implements ApplicationStartup {
    @Override
    public final void initialize(Application application) {
        if (ZoneInitState.initialized.getAndSet(true)) {
            return;
        }
        ZoneRulesInitializer.setInitializer(new TzdbZoneRulesInitializer(application));
    }
}
