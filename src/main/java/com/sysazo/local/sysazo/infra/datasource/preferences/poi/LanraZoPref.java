package com.sysazo.local.sysazo.infra.datasource.preferences.poi;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import app.prefs2.EnumPreference;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.repository.LanraZoSortRepository;

import prefdelegates.PreferenceDelegate;
import prefdelegates.StringPreference;

import app.prefs.PrefsStore;

import kotlin.reflect.KProperty;
import jvminternal.ReflectionSupport;

/**
 * Singleton for My Spot settings: a sort type under "spot_list_sort_type" (default
 * REGISTRATION_DATE) and a string under "sid_when_copied_my_spot_db_to_aws" (default empty).
 */
public final class LanraZoPref extends PrefsStore implements LanraZoSortRepository {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final LanraZoPref instance;
    public static final StringPreference sidWhenCopiedLanraZoDBtoAWS;
    public static final EnumPreference sortType;
    public static final String prefName;

    /**
     * The sort key is stored in the sid_when_copied_my_spot_db_to_aws entry, at property index 1.
     */
    @Override
    public final Object getSortKey() {
        return (String) sidWhenCopiedLanraZoDBtoAWS.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public final Object getSortType2() {
        return (LanraZoSortType) sortType.getValue(this, $$delegatedProperties[0]);
    }

    static {
        // Index 0 is sortType and index 1 is the string entry. Every getter and setter in this
        // class depends on this order.
        KProperty[] kPropertyArr = new KProperty[2];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(LanraZoPref.class, "sortType", "getSortType()Lcom/sysazo/local/sysazo/domainmodel/poi/lanrazo/LanraZoSortType;", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        kPropertyArr[1] = new MutablePropertyReference1Impl(LanraZoPref.class, "sidWhenCopiedLanraZoDBtoAWS", "getSidWhenCopiedLanraZoDBtoAWS()Ljava/lang/String;", 0);
        instance = new LanraZoPref();
        prefName = "my_spot";
        EnumPreference enumPreference = new EnumPreference<>(Reflection.getOrCreateKotlinClass(LanraZoSortType.class), LanraZoSortType.REGISTRATION_DATE, "spot_list_sort_type");
        enumPreference.bind(instance, kPropertyArr[0]);
        sortType = enumPreference;
        PreferenceDelegate delegate = PrefsStore.newStringValue$default(instance, "", "sid_when_copied_my_spot_db_to_aws", false, 4, null);
        delegate.bind(instance, $$delegatedProperties[1]);
        sidWhenCopiedLanraZoDBtoAWS = (StringPreference) delegate;
    }

    private LanraZoPref() {
        super(null, null, 3, null);
    }

    @Override
    public final String getTag() {
        return prefName;
    }

    @Override
    public final void setSortKey(String str) {
        sidWhenCopiedLanraZoDBtoAWS.setValue(this, $$delegatedProperties[1], str);
    }

    @Override
    public final void setSortType(LanraZoSortType lanraZoSortType) {
        sortType.setValue(this, $$delegatedProperties[0], lanraZoSortType);
    }
}
