/*
 * Typed accessors over a PrefsSchema store named sysazo_auth, using the same header-style keys
 * that AuthPrefsSchema declares. For each key there are has, put, set, remove and two get methods;
 * put and set write identically, and the argument-free getters fall back to an empty string, or to
 * false for is_valid. Callers that use get(context) share one instance, while the
 * SharedPreferences constructor builds a separate instance that is not cached.
 */
package com.sysazo.domain.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.rejasupotaro.android.kvs.PrefsSchema;

public final class AuthPrefs extends PrefsSchema {
    /**
     * Created by the first get call and kept for the process; later calls ignore their context
     * argument.
     */
    private static AuthPrefs singleton;
    public static final String TABLE_NAME = "sysazo_auth";
    /**
     * Reports only whether the key exists, so a stored empty string still counts as present.
     */
    public boolean hasAid() {
        return has("x-ntj-user-aid");
    }

    public boolean hasAuthToken() {
        return has("x-ntj-user-auth-token");
    }

    public boolean hasCourseType() {
        return has("x-ntj-user-course-type");
    }

    public boolean hasIsValid() {
        return has("is_valid");
    }

    public boolean hasSugotokuId() {
        return has("x-ntj-sugotoku-id");
    }

    public boolean hasTokenExpires() {
        return has("x-ntj-user-token-expires");
    }

    public boolean hasTokenJti() {
        return has("x-ntj-user-token-jti");
    }

    /**
     * putX and setX write the same key in the same way, so either can be used.
     */
    public void putAid(String val) {
        putString("x-ntj-user-aid", val);
    }

    public void putAuthToken(String val) {
        putString("x-ntj-user-auth-token", val);
    }

    public void putCourseType(String val) {
        putString("x-ntj-user-course-type", val);
    }

    /**
     * is_valid is stored as a boolean, unlike the other keys, which hold strings.
     */
    public void putIsValid(boolean val) {
        putBoolean("is_valid", val);
    }

    public void putSugotokuId(String val) {
        putString("x-ntj-sugotoku-id", val);
    }

    public void putTokenExpires(String val) {
        putString("x-ntj-user-token-expires", val);
    }

    public void putTokenJti(String val) {
        putString("x-ntj-user-token-jti", val);
    }

    /**
     * After a remove, the matching has method returns false and the getters return their default.
     */
    public void removeAid() {
        remove("x-ntj-user-aid");
    }

    public void removeAuthToken() {
        remove("x-ntj-user-auth-token");
    }

    public void removeCourseType() {
        remove("x-ntj-user-course-type");
    }

    public void removeIsValid() {
        remove("is_valid");
    }

    public void removeSugotokuId() {
        remove("x-ntj-sugotoku-id");
    }

    public void removeTokenExpires() {
        remove("x-ntj-user-token-expires");
    }

    public void removeTokenJti() {
        remove("x-ntj-user-token-jti");
    }

    public void setAid(String val) {
        putString("x-ntj-user-aid", val);
    }

    public void setAuthToken(String val) {
        putString("x-ntj-user-auth-token", val);
    }

    public void setCourseType(String val) {
        putString("x-ntj-user-course-type", val);
    }

    public void setIsValid(boolean val) {
        putBoolean("is_valid", val);
    }

    public void setSugotokuId(String val) {
        putString("x-ntj-sugotoku-id", val);
    }

    public void setTokenExpires(String val) {
        putString("x-ntj-user-token-expires", val);
    }

    public void setTokenJti(String val) {
        putString("x-ntj-user-token-jti", val);
    }

    /**
     * Passes the table name to PrefsSchema.init; instances made this way are separate from the one
     * get returns.
     */
    public AuthPrefs(Context context) {
        init(context, TABLE_NAME);

    }

    /**
     * The check outside the lock returns an existing instance without locking; the check inside
     * the lock is repeated so that two threads racing on first use create only one instance.
     */
    public static AuthPrefs get(Context context) {
        if (singleton != null) {
            return singleton;
        }
        synchronized (AuthPrefs.class) {
            if (singleton == null) {
                singleton = new AuthPrefs(context);
            }
        }
        return singleton;
    }

    /**
     * A caller default lets missing be told from empty, for example getAid(null) returns null for
     * a missing key, while getAid() returns an empty string in both cases.
     */
    public String getAid(String defVal) {
        return getString("x-ntj-user-aid", defVal);
    }

    public String getAid() {
        return getString("x-ntj-user-aid", "");
    }

    public String getAuthToken(String defVal) {
        return getString("x-ntj-user-auth-token", defVal);
    }

    public String getAuthToken() {
        return getString("x-ntj-user-auth-token", "");
    }

    public String getCourseType(String defVal) {
        return getString("x-ntj-user-course-type", defVal);
    }

    public String getCourseType() {
        return getString("x-ntj-user-course-type", "");
    }

    public boolean getIsValid(boolean defVal) {
        return getBoolean("is_valid", defVal);
    }

    public boolean getIsValid() {
        return getBoolean("is_valid", false);
    }

    public String getSugotokuId(String defVal) {
        return getString("x-ntj-sugotoku-id", defVal);
    }

    public String getSugotokuId() {
        return getString("x-ntj-sugotoku-id", "");
    }

    public String getTokenExpires(String defVal) {
        return getString("x-ntj-user-token-expires", defVal);
    }

    public String getTokenExpires() {
        return getString("x-ntj-user-token-expires", "");
    }

    public String getTokenJti(String defVal) {
        return getString("x-ntj-user-token-jti", defVal);
    }

    public String getTokenJti() {
        return getString("x-ntj-user-token-jti", "");
    }

    /**
     * Wraps the given SharedPreferences instead of the named table, and get(context) never returns
     * this instance.
     */
    public AuthPrefs(SharedPreferences preferences) {
        init(preferences);
    }

}
