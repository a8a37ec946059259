/*
 * Holds dress settings in the Kotpref preference file "dress" through six delegated properties and
 * exposes them through DressHeaderStore. The static block builds the property references, creates
 * the singleton, then binds each delegate to its reference by index. That order matters because
 * both the delegates and the LiveData need INSTANCE and properties to exist first. The header
 * theme is kept as JSON text produced by kotlinx.serialization. The webview position uses a
 * negative stored value to mean "no value". dressIdLiveData lets observers follow the dress_id
 * key.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.dress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.dress2.DressHeaderStore;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.livedata.KotprefLiveDataExtensionsKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlinx.serialization.json.Json;

import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;

import java.util.Objects;

import kotlinx.serialization.SerializersKt;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.IntPref;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringNullablePref;

import kotlin.reflect.KProperty;

/**
 * 着せ替え設定
 */
public final class DressSettingPref extends KotprefModel implements DressHeaderStore {

    /**
     * Index 0 is dressId, 1 dressName, 2 dressHeaderTheme, 3 shouldShowAppliedDialog, 4
     * customSettingCharacterPosition and 5 customSettingWebviewPosition. Each accessor must pass
     * the index that matches its delegate, or the property metadata will not line up.
     */
    public static final KProperty<Object>[] properties;

    public static final DressSettingPref INSTANCE;

    public static final String prefName;

    public static final StringNullablePref dressIdPref;

    public static final StringNullablePref dressNamePref;

    public static final StringNullablePref dressHeaderThemePref;

    public static final BooleanPref shouldShowAppliedDialogPref;

    public static final IntPref customSettingCharacterPositionPref;

    public static final IntPref customSettingWebviewPositionPref;

    public static final LiveData<String> dressIdLiveData;

    static {
        KProperty[] kProperties = new KProperty[6];
        MutablePropertyReference1Impl dressIdReference = new MutablePropertyReference1Impl(DressSettingPref.class, "dressId", "getDressId()Ljava/lang/String;", 0);
        kProperties[0] = dressIdReference;
        kProperties[1] = new MutablePropertyReference1Impl(DressSettingPref.class, "dressName", "getDressName()Ljava/lang/String;", 0);
        kProperties[2] = new MutablePropertyReference1Impl(DressSettingPref.class, "dressHeaderTheme", "getDressHeaderTheme()Ljava/lang/String;", 0);
        kProperties[3] = new MutablePropertyReference1Impl(DressSettingPref.class, "shouldShowAppliedDialog", "getShouldShowAppliedDialog()Z", 0);
        kProperties[4] = new MutablePropertyReference1Impl(DressSettingPref.class, "customSettingCharacterPosition",
                "getCustomSettingCharacterPosition()I", 0);
        kProperties[5] = new MutablePropertyReference1Impl(DressSettingPref.class, "customSettingWebviewPosition", "getCustomSettingWebviewPosition()I", 0);
        properties = kProperties;
        INSTANCE = new DressSettingPref();
        prefName = "dress";
        // When nothing is stored, the three string values read as null, the dialog flag as false
        // and the character position as 0. The webview position defaults to -1, which its getter
        // turns into null.
        AbstractPref dressIdProperty = INSTANCE.nullableStringPref(null, "dress_id", INSTANCE.getCommitAllPropertiesByDefault());
        dressIdProperty.provideDelegate(INSTANCE, properties[0]);
        dressIdPref = (StringNullablePref) dressIdProperty;
        AbstractPref dressNameProperty = INSTANCE.nullableStringPref(null, "dress_name", INSTANCE.getCommitAllPropertiesByDefault());
        dressNameProperty.provideDelegate(INSTANCE, properties[1]);
        dressNamePref = (StringNullablePref) dressNameProperty;
        AbstractPref dressHeaderThemeProperty = INSTANCE.nullableStringPref(null, "dress_header_theme", INSTANCE.getCommitAllPropertiesByDefault());
        dressHeaderThemeProperty.provideDelegate(INSTANCE, properties[2]);
        dressHeaderThemePref = (StringNullablePref) dressHeaderThemeProperty;
        AbstractPref shouldShowAppliedDialogProperty = INSTANCE.booleanPref(false, "should_show_applied_dialog", INSTANCE.getCommitAllPropertiesByDefault());
        shouldShowAppliedDialogProperty.provideDelegate(INSTANCE, properties[3]);
        shouldShowAppliedDialogPref = (BooleanPref) shouldShowAppliedDialogProperty;
        AbstractPref characterPositionProperty = INSTANCE.intPref(0, "custom_setting_character_position", INSTANCE.getCommitAllPropertiesByDefault());
        characterPositionProperty.provideDelegate(INSTANCE, properties[4]);
        customSettingCharacterPositionPref = (IntPref) characterPositionProperty;
        AbstractPref webviewPositionProperty = INSTANCE.intPref(-1, "custom_setting_webview_position", INSTANCE.getCommitAllPropertiesByDefault());
        webviewPositionProperty.provideDelegate(INSTANCE, properties[5]);
        customSettingWebviewPositionPref = (IntPref) webviewPositionProperty;
        // The anonymous PropertyReference0 reads dressId through the same delegate and index as
        // getDressId. The LiveData is therefore tied to the dress_id key rather than to a separate
        // copy.
        dressIdLiveData = KotprefLiveDataExtensionsKt.asLiveData(INSTANCE,
                new PropertyReference0(INSTANCE, DressSettingPref.class, "dressId", "getDressId()Ljava/lang/String;", 0) {
                    @Override
                    public final Object get() {
                        DressSettingPref receiver = (DressSettingPref) this.receiver;
                        return DressSettingPref.dressIdPref.getValue(receiver, DressSettingPref.properties[0]);
                    }
                });
    }

    @NonNull
    @Override
    public String getKotprefName() {
        return prefName;
    }

    private DressSettingPref() {}

    @Override
    public void setDressId(@Nullable String dressId) {
        dressIdPref.setValue(this, properties[0], dressId);
    }

    @Nullable
    @Override
    public Object getDressId() {
        return dressIdPref.getValue(this, properties[0]);
    }

    @NonNull
    @Override
    public LiveData<String> getDressIdLiveData() {
        return dressIdLiveData;
    }

    @Override
    public void setDressName(@Nullable String dressName) {
        dressNamePref.setValue(this, properties[1], dressName);
    }

    @Nullable
    @Override
    public Object getDressName() {
        return dressNamePref.getValue(this, properties[1]);
    }

    @Override
    public void setDressHeaderTheme(@Nullable DressHeaderTheme theme) {
        String themeString;
        if (theme != null) {
            // A non-null theme is encoded with the default Json configuration, using a serializer
            // looked up for DressHeaderTheme on each call. A null theme is stored as null so the
            // getter can return null.
            Json format = Json.Default;
            themeString = format.encodeToString(SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(DressHeaderTheme.class)), theme);
        } else {
            themeString = null;
        }
        dressHeaderThemePref.setValue(this, properties[2], themeString);
    }

    @Nullable
    @Override
    public DressHeaderTheme getDressHeaderTheme() {
        String themeString = dressHeaderThemePref.getValue(this, properties[2]);
        DressHeaderTheme theme;
        if (themeString != null) {
            Json format = Json.Default;
            // Decoding uses the same configuration as the setter. Stored text that is not valid
            // JSON for DressHeaderTheme makes decodeFromString throw, and nothing in this method
            // catches it.
            theme = (DressHeaderTheme) format.decodeFromString(SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(DressHeaderTheme.class)), themeString);
        } else {
            theme = null;
        }
        return theme;
    }

    @Override
    public void setShouldShowAppliedDialog(boolean shouldShow) {
        shouldShowAppliedDialogPref.setValue(this, properties[3], shouldShow);
    }

    @Nullable
    @Override
    public Object getShouldShowAppliedDialog() {
        return shouldShowAppliedDialogPref.getValue(this, properties[3]);
    }

    @Override
    public void setCustomSettingCharacterPosition(int position) {
        customSettingCharacterPositionPref.setValue(this, properties[4], position);
    }

    @Nullable
    @Override
    public Object getCustomSettingCharacterPosition() {
        return customSettingCharacterPositionPref.getValue(this, properties[4]);
    }

    @Override
    public void setCustomSettingWebviewPosition(@Nullable Integer position) {
        // null is stored as -1. For example, passing null writes -1 and a later read returns null,
        // while passing 3 writes 3 and reads back 3.
        int positionValue = position != null
                ? position
                : -1;
        customSettingWebviewPositionPref.setValue(this, properties[5], positionValue);
    }

    @Nullable
    @Override
    public Object getCustomSettingWebviewPosition() {
        int position = customSettingWebviewPositionPref.getValue(this, properties[5]);
        // Any negative stored value, not only -1, reads as null. Values of 0 and above are
        // returned unchanged, so 0 is a real position and not "unset".
        return position >= 0
                ? position
                : null;
    }

}
