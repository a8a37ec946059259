/*
 * Nullable counterpart of EnumPreference: the constant is kept as its name string, and null stands
 * for no value. defaultValue is always null, so an absent key reads as null. A stored name that
 * matches no constant also reads as null instead of throwing. setValue writes the name, or null
 * for a null value, through CommonUtils.commitOrApply with apply false.
 */
package app.prefs2;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.map.layer.CommonUtils;

import x4.PreferenceProperty;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class NullableEnumPreference<T extends Enum<?>> extends PreferenceProperty {
    public final String key;
    @Nullable public final T defaultValue;
    public final T[] values;

    public final boolean apply = false;

    @SuppressWarnings("unchecked")
    public NullableEnumPreference(@NonNull KClass type, String preferenceKey) {
        super();

        this.defaultValue = null;
        this.key = preferenceKey;
        this.values = (T[]) kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getEnumConstants();
    }

    @Override
    public String getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue(@NonNull KProperty property, @NonNull SharedPreferences preference) {
        final String value = preference.getString(getPreferenceKey(), defaultValue != null ? defaultValue.name() : null);

        // getEnumConstants gives null when the class is not an enum type, and then every read
        // returns null.
        if (this.values != null) {
            for (final Enum v : this.values) {
                if (v.name().equals(value)) return (T) v;
            }
        }

        return null;
    }

    @Override
    public void setValue(@NonNull KProperty property, Object value, @NonNull SharedPreferences preference) {
        CommonUtils.commitOrApply(preference.edit().putString(getPreferenceKey(), value != null ? ((Enum) value).name() : null), apply);
    }
}
