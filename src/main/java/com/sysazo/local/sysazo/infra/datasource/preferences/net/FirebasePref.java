/*
 * Stores two strings in the "firebase" file: a token under "fcm_token" and a member registration
 * time under "member_register_date". The interface methods work on them in pairs. setLabel writes
 * the token and getEndTime reads it. setStartTime formats a LocalDateTime with the yyyyMMddHHmm
 * pattern, and getStartTime returns that text unparsed.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.net;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import app.dateformat.DateFormatPattern;

import java.util.Objects;

import kotlin.reflect.KProperty;

import org.threeten.bp.LocalDateTime;

import app.schedule.api.ScheduleStore;

import app.map.layer.CommonUtils;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FirebasePref extends KotprefModel implements ScheduleStore {
    public static final KProperty<Object>[] properties;
    public static final FirebasePref INSTANCE = new FirebasePref();
    public static final String preferenceName;
    public static final StringPref fcmToken;
    public static final StringPref firstRegisterMemberDay;

    static {
        MutablePropertyReference1Impl fcmTokenProperty = new MutablePropertyReference1Impl(FirebasePref.class, "fcmToken", "getFcmToken()Ljava/lang/String;", 0);
        properties = new KProperty[]{fcmTokenProperty, new MutablePropertyReference1Impl(FirebasePref.class, "firstRegisterMemberDay", "getFirstRegisterMemberDay()Ljava/lang/String;", 0)};
        preferenceName = "firebase";
        AbstractPref fcmTokenPref = INSTANCE.stringPref("", "fcm_token", INSTANCE.getCommitAllPropertiesByDefault());
        fcmTokenPref.provideDelegate(INSTANCE, properties[0]);
        fcmToken = (StringPref) fcmTokenPref;
        // The stored key is the literal "member_register_date", not the field name, so renaming
        // firstRegisterMemberDay leaves existing data readable.
        AbstractPref registerDatePref = INSTANCE.stringPref("", "member_register_date", INSTANCE.getCommitAllPropertiesByDefault());
        registerDatePref.provideDelegate(INSTANCE, properties[1]);
        firstRegisterMemberDay = (StringPref) registerDatePref;
    }

    private FirebasePref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return preferenceName;
    }

    @Override
    public final Object getStartTime() {
        // Returns the default string until setStartTime has run; no parsing happens here.
        return (String) firstRegisterMemberDay.getValue(this, properties[1]);
    }

    @Override
    public final Object getEndTime() {
        return fcmToken.getValue(this, properties[0]);
    }

    @Override
    public final void setLabel(String str) {
        // Each call overwrites the previous token, and str is stored without any check.
        fcmToken.setValue(this, properties[0], str);
    }

    @Override
    public final void setStartTime(LocalDateTime t) {
        // This is the same formatting as AnalysisHeaderPref.setUpdatedAt, so both files hold times
        // as text in one shape.
        String localDateTime = CommonUtils.formatDateTime(t, DateFormatPattern.yyyyMMddHHmm);
        firstRegisterMemberDay.setValue(this, properties[1], localDateTime);
    }
}
