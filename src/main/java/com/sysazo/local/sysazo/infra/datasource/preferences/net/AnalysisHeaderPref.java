/*
 * Keeps a single string in the "analysis_header" file under key "install_day". setUpdatedAt
 * formats a LocalDateTime with the yyyyMMddHHmm pattern and stores it, and load returns the stored
 * text unparsed.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.net;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import app.dateformat.DateFormatPattern;

import java.util.Objects;

import kotlin.reflect.KProperty;

import org.threeten.bp.LocalDateTime;

import app.schedule.api.ScheduleRepository;

import app.map.layer.CommonUtils;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AnalysisHeaderPref extends KotprefModel implements ScheduleRepository {
    public static final KProperty<Object>[] properties;
    public static final AnalysisHeaderPref INSTANCE = new AnalysisHeaderPref();
    public static final String preferenceName;
    public static final StringPref installDay;

    static {
        MutablePropertyReference1Impl installDayProperty = new MutablePropertyReference1Impl(AnalysisHeaderPref.class, "installDay", "getInstallDay()Ljava/lang/String;", 0);
        properties = new KProperty[]{installDayProperty};
        preferenceName = "analysis_header";
        // Until setUpdatedAt runs, load returns the default given here, not null.
        AbstractPref installDayPref = INSTANCE.stringPref("", "install_day", INSTANCE.getCommitAllPropertiesByDefault());
        installDayPref.provideDelegate(INSTANCE, properties[0]);
        installDay = (StringPref) installDayPref;
    }

    private AnalysisHeaderPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return preferenceName;
    }

    @Override
    public final Object load() {
        // Each call reads the current stored value; nothing is cached in this class.
        return (String) installDay.getValue(this, properties[0]);
    }

    @Override
    public final void setUpdatedAt(LocalDateTime t) {
        // The text is whatever CommonUtils.formatDateTime yields for that pattern, so readers of
        // load must parse it with the same pattern to get a time back.
        String localDateTime = CommonUtils.formatDateTime(t, DateFormatPattern.yyyyMMddHHmm);
        installDay.setValue(this, properties[0], localDateTime);
    }
}
