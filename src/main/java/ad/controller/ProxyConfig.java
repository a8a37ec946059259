package ad.controller;

import androidx.annotation.NonNull;

/**
 * Settings the ad SDK is initialised with: the app id issued for this app.
 */
public class ProxyConfig {
    @NonNull
    public final String id;

    public ProxyConfig(@NonNull String id) {
        this.id = id;
    }
}
