/*
 * Persists two customer-list sort orders in the Kotpref store my_visit and serves them through
 * SydaTraSortRepository. customerSortType sits at index 0 of $$delegatedProperties and
 * dailyFolderCustomerSortType at index 1. Each getter casts the stored enum to its own type, and
 * each setter writes through the same delegate and index, so the two settings never share a key.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.poi;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

import com.chibatching.kotpref.enumpref.EnumValuePref;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.repository.SydaTraSortRepository;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

public final class SydaTraPref extends KotprefModel implements SydaTraSortRepository {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final SydaTraPref instance;
    public static final EnumValuePref customerSortType;
    public static final EnumValuePref dailyFolderCustomerSortType;
    public static final String prefName;

    @Override
    public final Object getCustomerSortType() {
        return (SydaTraCustomerSortType) customerSortType.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final Object getDailyFolderCustomerSortType() {
        return (SydaTraDailyFolderCustomerSortType) dailyFolderCustomerSortType.getValue(this, $$delegatedProperties[1]);
    }

    static {
        // The array is sized for exactly the two delegated settings; both references must be in
        // place before either provideDelegate call below uses them.
        KProperty[] kPropertyArr = new KProperty[2];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(SydaTraPref.class, "customerSortType", "getCustomerSortType()Lcom/sysazo/local/sysazo/domainmodel/poi/sydatra/SydaTraCustomerSortType;", 0);
        kPropertyArr[1] = new MutablePropertyReference1Impl(SydaTraPref.class, "dailyFolderCustomerSortType", "getDailyFolderCustomerSortType()Lcom/sysazo/local/sysazo/domainmodel/poi/sydatra/SydaTraDailyFolderCustomerSortType;", 0);
        instance = new SydaTraPref();
        prefName = "my_visit";
        // Stored under customer_list_sort_type, with NAME as the value returned before anything is
        // written. The commit flag is fixed to false rather than following
        // getCommitAllPropertiesByDefault().
        EnumValuePref enumPreference = new EnumValuePref<>(Reflection.getOrCreateKotlinClass(SydaTraCustomerSortType.class), SydaTraCustomerSortType.NAME, "customer_list_sort_type", false);
        enumPreference.provideDelegate(instance, kPropertyArr[0]);
        customerSortType = enumPreference;
        // Stored under daily_folder_customer_list_sort_type, with VISIT_DATE as the fallback and
        // commit also fixed to false. It is registered against kPropertyArr[1], the same array as
        // $$delegatedProperties.
        EnumValuePref enumPreference2 = new EnumValuePref<>(Reflection.getOrCreateKotlinClass(SydaTraDailyFolderCustomerSortType.class), SydaTraDailyFolderCustomerSortType.VISIT_DATE, "daily_folder_customer_list_sort_type", false);
        enumPreference2.provideDelegate(instance, kPropertyArr[1]);
        dailyFolderCustomerSortType = enumPreference2;
    }

    private SydaTraPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final void setCustomerSortType(SydaTraCustomerSortType sydaTraCustomerSortType) {
        customerSortType.setValue(this, $$delegatedProperties[0], sydaTraCustomerSortType);
    }

    @Override
    public final void setDailyFolderCustomerSortType(SydaTraDailyFolderCustomerSortType sydaTraDailyFolderCustomerSortType) {
        dailyFolderCustomerSortType.setValue(this, $$delegatedProperties[1], sydaTraDailyFolderCustomerSortType);
    }
}
