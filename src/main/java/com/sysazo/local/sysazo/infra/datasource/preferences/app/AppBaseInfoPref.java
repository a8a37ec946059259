package com.sysazo.local.sysazo.infra.datasource.preferences.app;

import android.os.Build;
import android.provider.Settings;

import app.navigation4.ScreenCallbacks;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;

import app.prefs.d_2;

import x4.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppBaseInfoPref extends d_2 implements ScreenCallbacks {
    /**
     * Each property's index in this array is the one passed alongside it below, so the two must
     * stay in step.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(AppBaseInfoPref.class, "versionCode", "getVersionCode()I", 0), new MutablePropertyReference1Impl(AppBaseInfoPref.class, "deviceName", "getDeviceName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AppBaseInfoPref.class, "androidId", "getAndroidId()Ljava/lang/String;", 0)};
    public static final AppBaseInfoPref INSTANCE;
    public static final String prefName;
    public static final x4.d_2 versionCodeProp;
    public static final g_2 deviceNameProp;
    public static final g_2 androidIdProp;

    static {
        Objects.requireNonNull(t20.z_2.a);
        AppBaseInfoPref appBaseInfoPref = new AppBaseInfoPref();
        INSTANCE = appBaseInfoPref;
        prefName = "app_base_info";
        // A version_code of -1 means no code has been stored yet. showProgress is the only writer
        // of this key.
        versionCodeProp = (x4.d_2) d_2.F3(appBaseInfoPref, -1, "version_code", false, 4, null);
        versionCodeProp.d(appBaseInfoPref, properties[0]);
        deviceNameProp = (g_2) d_2.H3(appBaseInfoPref, "", "device_name", false, 4, null);
        deviceNameProp.d(appBaseInfoPref, properties[1]);
        androidIdProp = (g_2) d_2.H3(appBaseInfoPref, "", "android_id", false, 4, null);
        androidIdProp.d(appBaseInfoPref, properties[2]);
    }

    private AppBaseInfoPref() {
        super(null, null, 3, null);
    }

    @Override
    public final void dismiss() {
        // This records the current device name and ANDROID_ID, so that getState can later tell
        // whether the stored values still describe this device.
        String str = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(str, "DEVICE");
        deviceNameProp.setValue(this, properties[1], str);
        String string = Settings.Secure.getString(C3().getContentResolver(), "android_id");
        // If ANDROID_ID reads as null, the check throws before android_id is written. device_name
        // has already been updated by then.
        Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten…ttings.Secure.ANDROID_ID)");
        androidIdProp.setValue(this, properties[2], string);
    }

    @Override
    public final String D3() {
        return prefName;
    }

    @Override
    public final Object getResult() {
        return Integer.valueOf(((Number) versionCodeProp.getValue(this, properties[0])).intValue());
    }

    @Override
    public final Object getState() {
        // This returns true only when both stored values equal the live ones. A factory reset or
        // another signing key can change ANDROID_ID, and then this returns false. areEqual
        // compares null values without throwing.
        return Intrinsics.areEqual((String) deviceNameProp.getValue(this, properties[1]), Build.DEVICE) && Intrinsics.areEqual((String) androidIdProp.getValue(this, properties[2]), Settings.Secure.getString(C3().getContentResolver(), "android_id"));
    }

    @Override
    public final void showMessage(String version) {
        // This writes device_name, which getState compares against Build.DEVICE.
        deviceNameProp.setValue(this, properties[1], version);
    }

    @Override
    public final void showProgress(int androidId) {
        versionCodeProp.setValue(this, properties[0], androidId);
    }

    @Override
    public final void openUrl(String realDevice) {
        // This writes android_id, which getState compares against the live ANDROID_ID.
        androidIdProp.setValue(this, properties[2], realDevice);
    }
}
