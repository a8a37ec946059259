/*
 * Stores an enum-valued preference as the constant's name string in SharedPreferences. The
 * constructor collects all constants of the given Kotlin class. getValue reads the stored name,
 * falls back to defaultValue's name, and returns the matching constant, throwing
 * NoSuchElementException when the stored text matches none. setValue writes name() and hands the
 * editor to CommonUtils.commitOrApply, with apply fixed at false.
 */
package app.prefs2;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import app.map.layer.CommonUtils;

import java.util.NoSuchElementException;

import x4.PreferenceProperty;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * Enum の情報を定義します.
 *
 * @param <T> 値.
 */
public final class EnumPreference<T extends Enum<?>> extends PreferenceProperty {
    public final String key;
    public final T defaultValue;
    public final T[] values;

    public final boolean apply = false;

    @SuppressWarnings("unchecked")
    public EnumPreference(@NonNull KClass type, @NonNull Enum defaultValue, String preferenceKey) {
        super();

        this.defaultValue = (T) defaultValue;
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
        final String value = preference.getString(getPreferenceKey(), defaultValue.name());

        // Matching is by exact, case-sensitive name; for example, a stored "Red" does not match a
        // constant named RED, so the read throws.
        for (final Enum v : values) {
            if (v.name().equals(value)) return (T) v;
        }

        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void setValue(@NonNull KProperty property, Object value, @NonNull SharedPreferences preference) {
        CommonUtils.commitOrApply(preference.edit().putString(getPreferenceKey(), ((Enum) value).name()), apply);
    }
}
