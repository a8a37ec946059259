/*
 * Persists one integer preference, a default number of minutes, in a Kotpref store and exposes it
 * as a nullable value through the INSTANCE singleton. The static block binds the int delegate to
 * INSTANCE. getValue turns the stored -1 into null, and setValue turns null into -1, so null, or
 * -1 itself, always reads back as null.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import app.sync2.ValueHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.IntPref;

import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.reflect.KProperty;

public final class EvtaTecPref extends KotprefModel implements ValueHolder {

    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(EvtaTecPref.class, "defaultMinutes", "getDefaultMinutes()I", 0)};
    public static final EvtaTecPref INSTANCE = new EvtaTecPref();


    @Override
    public final String getKotprefName() {
        return prefName;
    }

    private EvtaTecPref() {
        super();
    }

    static {
        // This runs after INSTANCE is built, because static initializers run in textual order. -1
        // is the default returned while the key has never been written.
        AbstractPref defaultMinutes = INSTANCE.intPref(-1, "default_minutes", INSTANCE.getCommitAllPropertiesByDefault());
        defaultMinutes.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        defaultMinutesPref = (IntPref) defaultMinutes;
    }

    @Override
    public final Object getValue() {
        AbstractPref minutesPref = defaultMinutesPref;
        KProperty<Object>[] kPropertyArr = $$delegatedProperties;
        // -1 is stored when no default is set
        if (((Number) minutesPref.getValue(this, kPropertyArr[0])).intValue() == -1) {
            return null;
        }
        // This reads the delegate a second time instead of reusing the first read. For example,
        // after setValue(5) the check sees 5, not -1, so this returns 5.
        return Integer.valueOf(((Number) minutesPref.getValue(this, kPropertyArr[0])).intValue());
    }

    @Override
    public final void setValue(Integer num) {
        defaultMinutesPref.setValue(this, $$delegatedProperties[0], Integer.valueOf(num != null ? num.intValue() : -1));
    }

    /**
     * Because this is a compile-time constant, getKotprefName can return it before the static
     * block has run.
     */
    public static final String prefName = "transfer_alarm";
    public static final IntPref defaultMinutesPref;
}
