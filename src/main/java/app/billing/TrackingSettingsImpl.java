/*
 * Implements TrackingSettings by forwarding both the setter and the getter to BillingPreferences,
 * so the flag is stored wherever those preferences keep it.
 */
package app.billing;

import billing2.BillingPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingSettingsImpl implements TrackingSettings {
    public final BillingPreferences dataSource;

    public TrackingSettingsImpl(BillingPreferences dataSource) {
        // A null preferences object fails here with an exception rather than on first use.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final void setTrackingEnabled(boolean enable) {
        this.dataSource.setEnabled(enable);
    }

    @Override
    public final boolean isTrackingEnabled() {
        return this.dataSource.isEnabled();
    }
}
