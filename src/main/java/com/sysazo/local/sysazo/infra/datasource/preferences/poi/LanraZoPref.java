/*
 * Persists two list settings in the Kotpref store my_spot and serves them through
 * LanraZoSortRepository. The sort type is an enum at index 0 of $$delegatedProperties. The string
 * sidWhenCopiedLanraZoDBtoAWS sits at index 1, and the repository methods call it the sort key.
 * Each getter and setter must pass the index that matches its own delegate.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.poi;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import com.chibatching.kotpref.enumpref.EnumValuePref;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.repository.LanraZoSortRepository;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

public final class LanraZoPref extends KotprefModel implements LanraZoSortRepository {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final LanraZoPref instance;
    public static final StringPref sidWhenCopiedLanraZoDBtoAWS;
    public static final EnumValuePref sortType;
    public static final String prefName;

    @Override
    public final Object getSortKey() {
        // Returns an empty string until setSortKey has stored something, since that is the
        // delegate's default.
        return sidWhenCopiedLanraZoDBtoAWS.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public final Object getSortType() {
        // Falls back to REGISTRATION_DATE when nothing has been stored.
        return (LanraZoSortType) sortType.getValue(this, $$delegatedProperties[0]);
    }

    static {
        KProperty[] kPropertyArr = new KProperty[2];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(LanraZoPref.class, "sortType", "getSortType()Lcom/sysazo/local/sysazo/domainmodel/poi/lanrazo/LanraZoSortType;", 0);
        kPropertyArr[1] = new MutablePropertyReference1Impl(LanraZoPref.class, "sidWhenCopiedLanraZoDBtoAWS", "getSidWhenCopiedLanraZoDBtoAWS()Ljava/lang/String;", 0);
        instance = new LanraZoPref();
        prefName = "my_spot";
        // Unlike the string delegate below, this enum delegate is built directly with its commit
        // flag fixed to false rather than taking getCommitAllPropertiesByDefault(). It is stored
        // under spot_list_sort_type and registered against kPropertyArr[0], which is the same
        // array as $$delegatedProperties.
        EnumValuePref enumPreference = new EnumValuePref<>(Reflection.getOrCreateKotlinClass(LanraZoSortType.class), LanraZoSortType.REGISTRATION_DATE, "spot_list_sort_type", false);
        enumPreference.provideDelegate(instance, kPropertyArr[0]);
        sortType = enumPreference;
        AbstractPref delegate = instance.stringPref("", "sid_when_copied_my_spot_db_to_aws", instance.getCommitAllPropertiesByDefault());
        delegate.provideDelegate(instance, $$delegatedProperties[1]);
        sidWhenCopiedLanraZoDBtoAWS = (StringPref) delegate;
    }

    private LanraZoPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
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
