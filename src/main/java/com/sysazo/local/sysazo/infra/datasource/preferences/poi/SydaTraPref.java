package com.sysazo.local.sysazo.infra.datasource.preferences.poi;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

import app.prefs2.EnumPreference;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.repository.SydaTraSortRepository;

import app.prefs.PrefsStore;

import kotlin.reflect.KProperty;
import jvminternal.ReflectionSupport;

/**
 * Singleton for My Visit sort orders: the customer list (key "customer_list_sort_type", default
 * NAME) and the daily-folder customer list (key "daily_folder_customer_list_sort_type", default
 * VISIT_DATE).
 */
public final class SydaTraPref extends PrefsStore implements SydaTraSortRepository {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final SydaTraPref instance;
    public static final EnumPreference customerSortType;
    public static final EnumPreference dailyFolderCustomerSortType;
    public static final String prefName;

    @Override
    public final Object getCustomerSortType2() {
        return (SydaTraCustomerSortType) customerSortType.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final Object getDailyFolderCustomerSortType2() {
        return (SydaTraDailyFolderCustomerSortType) dailyFolderCustomerSortType.getValue(this, $$delegatedProperties[1]);
    }

    static {
        // Index 0 is customerSortType and index 1 is dailyFolderCustomerSortType. The accessors
        // use these indices, so swapping them would read one enum's entry as the other's type.
        KProperty[] kPropertyArr = new KProperty[2];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(SydaTraPref.class, "customerSortType", "getCustomerSortType()Lcom/sysazo/local/sysazo/domainmodel/poi/sydatra/SydaTraCustomerSortType;", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        kPropertyArr[1] = new MutablePropertyReference1Impl(SydaTraPref.class, "dailyFolderCustomerSortType", "getDailyFolderCustomerSortType()Lcom/sysazo/local/sysazo/domainmodel/poi/sydatra/SydaTraDailyFolderCustomerSortType;", 0);
        instance = new SydaTraPref();
        prefName = "my_visit";
        // The key strings are the persisted names. Renaming one makes existing stored values
        // unreachable, and reads fall back to the default.
        EnumPreference enumPreference = new EnumPreference<>(Reflection.getOrCreateKotlinClass(SydaTraCustomerSortType.class), SydaTraCustomerSortType.NAME, "customer_list_sort_type");
        enumPreference.bind(instance, kPropertyArr[0]);
        customerSortType = enumPreference;
        EnumPreference enumPreference2 = new EnumPreference<>(Reflection.getOrCreateKotlinClass(SydaTraDailyFolderCustomerSortType.class), SydaTraDailyFolderCustomerSortType.VISIT_DATE, "daily_folder_customer_list_sort_type");
        enumPreference2.bind(instance, kPropertyArr[1]);
        dailyFolderCustomerSortType = enumPreference2;
    }

    private SydaTraPref() {
        super(null, null, 3, null);
    }

    @Override
    public final String getTag() {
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
