/*
 * Records which device and app version the stored data belongs to, in the "app_base_info"
 * preference file through one eagerly created singleton. dismiss captures the current device name
 * and Android ID. getState compares that stored pair with the live values, so it is true only
 * while both still match. The other setters store caller-supplied values into the same three keys,
 * and getResult returns the stored version code.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.app;

import android.os.Build;
import android.provider.Settings;

import app.navigation4.ScreenCallbacks;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;


import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.IntPref;

import com.chibatching.kotpref.pref.StringPref;
import kotlin.jvm.internal.Intrinsics;

public final class AppBaseInfoPref extends KotprefModel implements ScreenCallbacks {
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(AppBaseInfoPref.class, "versionCode", "getVersionCode()I", 0), new MutablePropertyReference1Impl(AppBaseInfoPref.class, "deviceName", "getDeviceName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AppBaseInfoPref.class, "androidId", "getAndroidId()Ljava/lang/String;", 0)};
    public static final AppBaseInfoPref INSTANCE;
    public static final String prefName;
    public static final IntPref versionCodeProp;
    public static final StringPref deviceNameProp;
    public static final StringPref androidIdProp;

    static {
        AppBaseInfoPref appBaseInfoPref = new AppBaseInfoPref();
        INSTANCE = appBaseInfoPref;
        prefName = "app_base_info";
        // -1 marks a version code that was never written; showProgress is its only writer.
        versionCodeProp = (IntPref) appBaseInfoPref.intPref(-1, "version_code", appBaseInfoPref.getCommitAllPropertiesByDefault());
        versionCodeProp.provideDelegate(appBaseInfoPref, properties[0]);
        deviceNameProp = (StringPref) appBaseInfoPref.stringPref("", "device_name", appBaseInfoPref.getCommitAllPropertiesByDefault());
        deviceNameProp.provideDelegate(appBaseInfoPref, properties[1]);
        androidIdProp = (StringPref) appBaseInfoPref.stringPref("", "android_id", appBaseInfoPref.getCommitAllPropertiesByDefault());
        androidIdProp.provideDelegate(appBaseInfoPref, properties[2]);
    }

    private AppBaseInfoPref() {
        super();
    }

    @Override
    public final void dismiss() {
        // checkNotNullExpressionValue throws if a platform value is null, before that value is
        // stored. The device name is written before the ID is even read.
        String str = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(str, "DEVICE");
        deviceNameProp.setValue(this, properties[1], str);
        String string = Settings.Secure.getString(getContext().getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten…ttings.Secure.ANDROID_ID)");
        androidIdProp.setValue(this, properties[2], string);
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final Object getResult() {
        return Integer.valueOf(((Number) versionCodeProp.getValue(this, properties[0])).intValue());
    }

    @Override
    public final Object getState() {
        // Both pairs must match. With the empty defaults of a never-written file this is false
        // whenever the live values are non-empty, for example "" compared with the current
        // Build.DEVICE.
        return Intrinsics.areEqual((String) deviceNameProp.getValue(this, properties[1]), Build.DEVICE) && Intrinsics.areEqual((String) androidIdProp.getValue(this, properties[2]), Settings.Secure.getString(getContext().getContentResolver(), "android_id"));
    }

    @Override
    public final void showMessage(String version) {
        // The parameter named version goes into device_name, the key getState compares with
        // Build.DEVICE.
        deviceNameProp.setValue(this, properties[1], version);
    }

    @Override
    public final void showProgress(int androidId) {
        // Stores the argument as the version code that getResult returns.
        versionCodeProp.setValue(this, properties[0], androidId);
    }

    @Override
    public final void openUrl(String realDevice) {
        // Overwrites android_id, so getState then compares the live ID with this argument.
        androidIdProp.setValue(this, properties[2], realDevice);
    }
}
