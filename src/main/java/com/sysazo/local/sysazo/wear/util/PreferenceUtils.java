/*
 * Wraps Android SharedPreferences with static typed helpers that write, read and remove single
 * keys. Every operation resolves its file through getSharedPreferences in private mode, and each
 * overload without a file name forwards to the default file, so both forms reach the same entries
 * for that file. Writers open an editor, put one key and commit; readers return the stored value
 * or the supplied default. Readers and writers catch and print exceptions instead of throwing,
 * while the remove helpers let exceptions reach the caller.
 */
package com.sysazo.local.sysazo.wear.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * プリファレンス関連のユーティリティクラス。
 *
 */
public final class PreferenceUtils {
    /**
     * Default file name used by every overload that takes no sharedName; changing it leaves values
     * stored under the old name unreachable through those overloads.
     */
    private static final String CMN_PREFERENSE_WEAR = "pref_sysazo_wear";

    /**
     * プリファレンスに整数型のデータを書き込む。
     *
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesInt(Context context, String key, int value) {
        // Passes CMN_PREFERENSE_WEAR, so a value written here is read by every getter overload
        // that omits sharedName.
        writeSharedPreferencesInt(context, CMN_PREFERENSE_WEAR, key, value);
    }

    /**
     * プリファレンスに整数型のデータを書き込む。
     *
     * @param sharedName SharedPreferenceの名前
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesInt(Context context, String sharedName, String key, int value) {
        // Each call opens a fresh Editor and commits it, so one call updates only this key;
        // storing several keys takes several calls, each with its own commit.
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            // commit applies the edit synchronously on the calling thread, blocking it until the
            // write finishes.
            editor.commit();
        } catch (Exception e) {
            // Any failure, such as a null context, is only printed; the caller is not told that
            // the value was not stored.
            e.printStackTrace();
        }
    }

    /**
     * プリファレンスに浮動小数点型のデータを書き込む。
     *
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesFloat(Context context, String key, float value) {
        writeSharedPreferencesFloat(context, CMN_PREFERENSE_WEAR, key, value);
    }

    /**
     * プリファレンスに浮動小数点型のデータを書き込む。
     *
     * @param sharedName SharedPreferenceの名前
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesFloat(Context context, String sharedName, String key, float value) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * プリファレンスにboolean型のデータを書き込む。
     *
     * @param key   SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesBoolean(Context context, String key, boolean value) {
        writeSharedPreferencesBoolean(context, CMN_PREFERENSE_WEAR, key, value);
    }

    /**
     * プリファレンスにboolean型のデータを書き込む。
     *
     * @param sharedName SharedPreferenceの名前
     * @param key   SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesBoolean(Context context, String sharedName, String key, boolean value) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * プリファレンスに文字列型のデータを書き込む。
     *
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesString(Context context, String key, String value) {
        writeSharedPreferencesString(context, CMN_PREFERENSE_WEAR, key, value);
    }

    /**
     * プリファレンスに文字列型のデータを書き込む。
     *
     * @param sharedName SharedPreferenceの名前
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesString(Context context, String sharedName, String key, String value) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            SharedPreferences.Editor editor = prefs.edit();
            // SharedPreferences treats a null value passed to putString as removing the key, so
            // writing null deletes the entry.
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * プリファレンスに整数型のデータを書き込む。
     *
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesLong(Context context, String key, long value) {
        writeSharedPreferencesLong(context, CMN_PREFERENSE_WEAR, key, value);
    }

    /**
     * プリファレンスに整数型のデータを書き込む。
     *
     * @param sharedName SharedPreferenceの名前
     * @param key SharedPreferenceのキー情報
     * @param value 書き込むデータ
     *
     */
    public static void writeSharedPreferencesLong(Context context, String sharedName, String key, long value) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            SharedPreferences.Editor editor = prefs.edit();
            // Stored as a long entry, so it must be read back with getSharedPreferencesLong; the
            // int getter would throw ClassCastException on it and return its default.
            editor.putLong(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * プリファレンスに格納された整数型のデータを取得する。
     *
     * @param key SharedPreferenceのキー情報
     */
    public static int getSharedPreferencesInt(Context context, String key, int defaultValue) {
        return getSharedPreferencesInt(context, CMN_PREFERENSE_WEAR, key, defaultValue);
    }

    /**
     * Reads from the named file; a missing key returns defaultValue without any error.
     */
    public static int getSharedPreferencesInt(Context context, String sharedName, String key, int defaultValue) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            // If the key holds another type, for example a string written by
            // writeSharedPreferencesString, getInt throws ClassCastException, which the catch
            // below turns into defaultValue.
            return prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so a caller cannot tell a failed read from an absent
        // key.
        return defaultValue;
    }

    /**
     * プリファレンスに格納された浮動小数点型のデータを取得する。
     *
     * @param key SharedPreferenceのキー情報
     */
    public static float getSharedPreferencesFloat(Context context, String key, float defaultValue) {
        return getSharedPreferencesFloat(context, CMN_PREFERENSE_WEAR, key, defaultValue);
    }

    public static float getSharedPreferencesFloat(Context context, String sharedName, String key, float defaultValue) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            // Float and int entries are distinct types: a value written with
            // writeSharedPreferencesInt makes getFloat throw, so this returns defaultValue.
            return prefs.getFloat(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * プリファレンスに格納されたboolean型のデータを取得する。
     *
     * @param key   SharedPreferenceのキー情報
     */
    public static boolean getSharedPreferencesBoolean(Context context, String key, boolean defaultValue) {
        return getSharedPreferencesBoolean(context, CMN_PREFERENSE_WEAR, key, defaultValue);
    }

    public static boolean getSharedPreferencesBoolean(Context context, String sharedName, String key, boolean defaultValue) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            // The supplied default is returned both for a missing key and for a key holding a
            // non-boolean value.
            return prefs.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * プリファレンスに格納された文字列型のデータを取得する。
     *
     * @param key SharedPreferenceのキー情報
     * @param defaultValue デフォルト値
     */
    public static String getSharedPreferencesString(Context context, String key, String defaultValue) {
        return getSharedPreferencesString(context, CMN_PREFERENSE_WEAR, key, defaultValue);
    }

    public static String getSharedPreferencesString(Context context, String sharedName, String key, String defaultValue) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            // defaultValue may itself be null, so callers passing null must handle a null result
            // when the key is absent.
            return prefs.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * プリファレンスに格納された整数型のデータを取得する。
     *
     * @param key SharedPreferenceのキー情報
     */
    public static long getSharedPreferencesLong(Context context, String key, long defaultValue) {
        return getSharedPreferencesLong(context, CMN_PREFERENSE_WEAR, key, defaultValue);
    }

    public static long getSharedPreferencesLong(Context context, String sharedName, String key, long defaultValue) {
        try {
            SharedPreferences prefs = getSharedPreferences(context, sharedName);
            return prefs.getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * プリファレンスに格納されたデータを削除する。
     *
     * @param key  SharedPreferenceのキー情報
     */
    public static void removeSharedPreferences(Context context, String key) {
        // Removes the key from the default file only; the same key in any other named file is left
        // as it is.
        removeSharedPreferences(context, CMN_PREFERENSE_WEAR, key);
    }

    /**
     * Unlike the readers and writers, this has no try/catch, so an exception from a null context
     * propagates to the caller.
     */
    public static void removeSharedPreferences(Context context, String sharedName, String key) {
        SharedPreferences prefs = getSharedPreferences(context, sharedName);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Removing a key that does not exist still commits without error.
        editor.commit();
    }

    /**
     * SharedPreferences取得。（内部）
     *
     * @param sharedName SharedPreferenceの名前
     * @return SharedPreferences
     */
    private static SharedPreferences getSharedPreferences(Context context, String sharedName) {
        // MODE_PRIVATE limits the file to this app's user ID; Android keeps one SharedPreferences
        // instance per name within a process, so repeated lookups reuse it.
        return context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
    }
}
