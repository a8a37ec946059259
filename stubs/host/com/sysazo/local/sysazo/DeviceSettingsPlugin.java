package com.sysazo.local.sysazo;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host setup before each test's application is created: a device always has an ANDROID_ID (the app
 * makes its UUID from it in background work started by SysazoApplication.onCreate); the Robolectric
 * host has none. Its storage has free space too (the host's StatFs reports none, so the rail map's area
 * download found no room to save to): 1 GB free on every path.
 */
public class DeviceSettingsPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 262144, 262144, 262144);
    }
}
