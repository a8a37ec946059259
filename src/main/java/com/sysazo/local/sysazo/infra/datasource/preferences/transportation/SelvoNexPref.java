/*
 * Stores integer settings for eight numbered slots and one top-level value in a single
 * Kotpref-backed preferences file, and exposes them through the IntSlotAccessor interface. The
 * static initializer first builds the 41 property references, then creates the single instance,
 * and then creates one IntPref per reference and binds each one with provideDelegate. Every later
 * getValue or setValue call passes a pref field together with the reference at its matching index.
 * Each slot accessor takes a slot number and branches on 1 to 8 to pick the field and reference,
 * then reads or writes through the shared instance. Numbers outside 1 to 8 read back a fixed
 * fallback and write nothing.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import java.util.Objects;

import com.chibatching.kotpref.pref.IntPref;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.KotprefModel;
import app.selvonex.IntSlotAccessor;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Singleton store of 41 int preferences in the "selvonex_config" file: one top-level value plus
 * five per slot for slots 1 through 8. The IntSlotAccessor methods map onto the fields as follows.
 * getSlotCount and removeSlot use lastShowedMapId. getSlotStep and swapSlots use scale.
 * getSlotIndex and setSlotLimit use zoom. getSlotOffset and moveSlot use centre X. getSlotRank and
 * assignSlot use centre Y. getSlotSize and setSlotValue use the data cache.
 */
public final class SelvoNexPref extends KotprefModel implements IntSlotAccessor {

    // Property references backing the delegated preferences, in declaration order.
    public static final KProperty<Object>[] propertyDelegates;
    /**
     * The only instance of the class. It is created part-way through the static initializer, and
     * every accessor works on the same preferences file, so all callers see and change the same
     * stored values.
     */
    public static final SelvoNexPref INSTANCE;
    /**
     * The name of the preferences file that holds all 41 values. It is the value getKotprefName
     * hands to the Kotpref model. It becomes non-null only after INSTANCE exists, as the
     * initializer comment explains.
     */
    public static final String prefFileName;
    /**
     * A top-level value with default 1. It is not indexed by slot: removeSlot overwrites it with
     * its argument, and getSlotCount returns it as stored.
     */
    public static final AbstractPref lastShowedMapId;
    /**
     * The slot fields follow a fixed five-field pattern. For slot n, the reference index is 1 +
     * 5*(n-1) for scale, then +1 for zoom, +2 for centre X, +3 for centre Y and +4 for the data
     * cache. For slot 3 that gives indexes 11, 12, 13, 14 and 15, which match the accessor
     * branches below.
     */
    public static final AbstractPref lastMapScale1;
    public static final AbstractPref lastMapZoom1;
    public static final AbstractPref lastMapCenterX1;
    public static final AbstractPref lastMapCenterY1;
    /**
     * Data cache fields default to 0, except the slot 2 field, which the initializer creates with
     * default 1. The other four fields of each slot default to Integer.MIN_VALUE.
     */
    public static final AbstractPref mapDataCache1;
    public static final AbstractPref lastMapScale2;
    public static final AbstractPref lastMapZoom2;
    public static final AbstractPref lastMapCenterX2;
    public static final AbstractPref lastMapCenterY2;
    public static final AbstractPref mapDataCache2;
    public static final AbstractPref lastMapScale3;
    public static final AbstractPref lastMapZoom3;
    public static final AbstractPref lastMapCenterX3;
    public static final AbstractPref lastMapCenterY3;
    public static final AbstractPref mapDataCache3;
    public static final AbstractPref lastMapScale4;
    public static final AbstractPref lastMapZoom4;
    public static final AbstractPref lastMapCenterX4;
    public static final AbstractPref lastMapCenterY4;
    public static final AbstractPref mapDataCache4;
    public static final AbstractPref lastMapScale5;
    public static final AbstractPref lastMapZoom5;
    public static final AbstractPref lastMapCenterX5;
    public static final AbstractPref lastMapCenterY5;
    public static final AbstractPref mapDataCache5;
    public static final AbstractPref lastMapScale6;
    public static final AbstractPref lastMapZoom6;
    public static final AbstractPref lastMapCenterX6;
    public static final AbstractPref lastMapCenterY6;
    public static final AbstractPref mapDataCache6;
    public static final AbstractPref lastMapScale7;
    public static final AbstractPref lastMapZoom7;
    public static final AbstractPref lastMapCenterX7;
    public static final AbstractPref lastMapCenterY7;
    public static final AbstractPref mapDataCache7;
    public static final AbstractPref lastMapScale8;
    public static final AbstractPref lastMapZoom8;
    public static final AbstractPref lastMapCenterX8;
    public static final AbstractPref lastMapCenterY8;
    public static final AbstractPref mapDataCache8;

    static {
        // The length 41 is one top-level entry plus 8 slots of 5 entries. Adding a slot or a field
        // means growing this array and shifting every hard-coded index that the accessors pass to
        // getValue and setValue.
        KProperty[] properties = new KProperty[41];
        // The "()I" descriptor marks each getter as returning int, which matches the
        // IntPref bound to it below.
        MutablePropertyReference1Impl firstProperty = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastShowedMapId", "getLastShowedMapId()I", 0);
        properties[0] = firstProperty;
        properties[1] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale1", "getLastMapScale1()I", 0);
        properties[2] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom1", "getLastMapZoom1()I", 0);
        properties[3] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX1", "getLastMapCenterX1()I", 0);
        properties[4] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY1", "getLastMapCenterY1()I", 0);
        properties[5] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache1", "getMapDataCache1()I", 0);
        properties[6] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale2", "getLastMapScale2()I", 0);
        properties[7] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom2", "getLastMapZoom2()I", 0);
        properties[8] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX2", "getLastMapCenterX2()I", 0);
        properties[9] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY2", "getLastMapCenterY2()I", 0);
        properties[10] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache2", "getMapDataCache2()I", 0);
        properties[11] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale3", "getLastMapScale3()I", 0);
        properties[12] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom3", "getLastMapZoom3()I", 0);
        properties[13] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX3", "getLastMapCenterX3()I", 0);
        properties[14] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY3", "getLastMapCenterY3()I", 0);
        properties[15] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache3", "getMapDataCache3()I", 0);
        properties[16] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale4", "getLastMapScale4()I", 0);
        properties[17] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom4", "getLastMapZoom4()I", 0);
        properties[18] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX4", "getLastMapCenterX4()I", 0);
        properties[19] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY4", "getLastMapCenterY4()I", 0);
        properties[20] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache4", "getMapDataCache4()I", 0);
        properties[21] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale5", "getLastMapScale5()I", 0);
        properties[22] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom5", "getLastMapZoom5()I", 0);
        properties[23] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX5", "getLastMapCenterX5()I", 0);
        properties[24] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY5", "getLastMapCenterY5()I", 0);
        properties[25] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache5", "getMapDataCache5()I", 0);
        properties[26] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale6", "getLastMapScale6()I", 0);
        properties[27] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom6", "getLastMapZoom6()I", 0);
        properties[28] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX6", "getLastMapCenterX6()I", 0);
        properties[29] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY6", "getLastMapCenterY6()I", 0);
        properties[30] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache6", "getMapDataCache6()I", 0);
        properties[31] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale7", "getLastMapScale7()I", 0);
        properties[32] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom7", "getLastMapZoom7()I", 0);
        properties[33] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX7", "getLastMapCenterX7()I", 0);
        properties[34] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY7", "getLastMapCenterY7()I", 0);
        properties[35] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache7", "getMapDataCache7()I", 0);
        properties[36] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapScale8", "getLastMapScale8()I", 0);
        properties[37] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapZoom8", "getLastMapZoom8()I", 0);
        properties[38] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterX8", "getLastMapCenterX8()I", 0);
        properties[39] = new MutablePropertyReference1Impl(SelvoNexPref.class, "lastMapCenterY8", "getLastMapCenterY8()I", 0);
        properties[40] = new MutablePropertyReference1Impl(SelvoNexPref.class, "mapDataCache8", "getMapDataCache8()I", 0);
        // This must be assigned before the pref bindings below, because each provideDelegate call
        // and each later accessor call reads its reference from this array by index.
        propertyDelegates = properties;
        // The instance is constructed while every pref field is still null. The fields are filled
        // in only further down, so nothing during construction can read or write a slot value
        // through them.
        INSTANCE = new SelvoNexPref();
        // getKotprefName() returns this field. It stays null until this line runs, including during the
        // constructor call above.
        prefFileName = "selvonex_config";
        // Each pref is built by the model's intPref with three arguments: a default, the key the
        // value is stored under, and the model-wide commit setting. Default 1 here means
        // getSlotCount returns 1 until removeSlot writes something else.
        IntPref newIntValue = (IntPref) INSTANCE.intPref(1, "pref_key_lastmap", INSTANCE.getCommitAllPropertiesByDefault());
        // Binds this pref to reference 0. Accessors later pass the same reference with the same
        // field, so if a field were paired with another index, reads and writes would name a
        // different property than the one bound here.
        newIntValue.provideDelegate(INSTANCE, propertyDelegates[0]);
        lastShowedMapId = (AbstractPref) newIntValue;
        // Scale, zoom and centre prefs default to Integer.MIN_VALUE. The getters return the same
        // value for slot numbers outside 1 to 8, so an unset slot and an invalid slot number read
        // back identically.
        IntPref newIntValue2 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_1", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue2.provideDelegate(INSTANCE, propertyDelegates[1]);
        lastMapScale1 = (AbstractPref) newIntValue2;
        IntPref newIntValue3 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_1", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue3.provideDelegate(INSTANCE, propertyDelegates[2]);
        lastMapZoom1 = (AbstractPref) newIntValue3;
        IntPref newIntValue4 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_1", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue4.provideDelegate(INSTANCE, propertyDelegates[3]);
        lastMapCenterX1 = (AbstractPref) newIntValue4;
        IntPref newIntValue5 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_1", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue5.provideDelegate(INSTANCE, propertyDelegates[4]);
        lastMapCenterY1 = (AbstractPref) newIntValue5;
        // The data cache keys follow their own naming pattern, separate from the
        // pref_key_lastmap_* keys. Changing any key string here leaves values stored under the old
        // key unread, and the default is returned instead.
        IntPref newIntValue6 = (IntPref) INSTANCE.intPref(0, "SAVE_MAP_tokyo", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue6.provideDelegate(INSTANCE, propertyDelegates[5]);
        mapDataCache1 = (AbstractPref) newIntValue6;
        IntPref newIntValue7 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_2", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue7.provideDelegate(INSTANCE, propertyDelegates[6]);
        lastMapScale2 = (AbstractPref) newIntValue7;
        IntPref newIntValue8 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_2", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue8.provideDelegate(INSTANCE, propertyDelegates[7]);
        lastMapZoom2 = (AbstractPref) newIntValue8;
        IntPref newIntValue9 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_2", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue9.provideDelegate(INSTANCE, propertyDelegates[8]);
        lastMapCenterX2 = (AbstractPref) newIntValue9;
        IntPref newIntValue10 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_2", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue10.provideDelegate(INSTANCE, propertyDelegates[9]);
        lastMapCenterY2 = (AbstractPref) newIntValue10;
        // This is the only data cache created with default 1. On a fresh file getSlotSize(2)
        // returns 1, while getSlotSize for slots 1 and 3 to 8 returns 0.
        IntPref newIntValue11 = (IntPref) INSTANCE.intPref(1, "SAVE_MAP_metro", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue11.provideDelegate(INSTANCE, propertyDelegates[10]);
        mapDataCache2 = (AbstractPref) newIntValue11;
        IntPref newIntValue12 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_3", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue12.provideDelegate(INSTANCE, propertyDelegates[11]);
        lastMapScale3 = (AbstractPref) newIntValue12;
        IntPref newIntValue13 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_3", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue13.provideDelegate(INSTANCE, propertyDelegates[12]);
        lastMapZoom3 = (AbstractPref) newIntValue13;
        IntPref newIntValue14 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_3", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue14.provideDelegate(INSTANCE, propertyDelegates[13]);
        lastMapCenterX3 = (AbstractPref) newIntValue14;
        IntPref newIntValue15 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_3", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue15.provideDelegate(INSTANCE, propertyDelegates[14]);
        lastMapCenterY3 = (AbstractPref) newIntValue15;
        IntPref newIntValue16 = (IntPref) INSTANCE.intPref(0, "SAVE_MAP_kansai", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue16.provideDelegate(INSTANCE, propertyDelegates[15]);
        mapDataCache3 = (AbstractPref) newIntValue16;
        IntPref newIntValue17 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_4", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue17.provideDelegate(INSTANCE, propertyDelegates[16]);
        lastMapScale4 = (AbstractPref) newIntValue17;
        IntPref newIntValue18 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_4", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue18.provideDelegate(INSTANCE, propertyDelegates[17]);
        lastMapZoom4 = (AbstractPref) newIntValue18;
        IntPref newIntValue19 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_4", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue19.provideDelegate(INSTANCE, propertyDelegates[18]);
        lastMapCenterX4 = (AbstractPref) newIntValue19;
        IntPref newIntValue20 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_4", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue20.provideDelegate(INSTANCE, propertyDelegates[19]);
        lastMapCenterY4 = (AbstractPref) newIntValue20;
        IntPref newIntValue21 = (IntPref) INSTANCE.intPref(0, "SAVE_MAP_nagoya", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue21.provideDelegate(INSTANCE, propertyDelegates[20]);
        mapDataCache4 = (AbstractPref) newIntValue21;
        IntPref newIntValue22 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_5", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue22.provideDelegate(INSTANCE, propertyDelegates[21]);
        lastMapScale5 = (AbstractPref) newIntValue22;
        IntPref newIntValue23 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_5", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue23.provideDelegate(INSTANCE, propertyDelegates[22]);
        lastMapZoom5 = (AbstractPref) newIntValue23;
        IntPref newIntValue24 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_5", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue24.provideDelegate(INSTANCE, propertyDelegates[23]);
        lastMapCenterX5 = (AbstractPref) newIntValue24;
        IntPref newIntValue25 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_5", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue25.provideDelegate(INSTANCE, propertyDelegates[24]);
        lastMapCenterY5 = (AbstractPref) newIntValue25;
        IntPref newIntValue26 = (IntPref) INSTANCE.intPref(0, "SAVE_MAP_sapporo", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue26.provideDelegate(INSTANCE, propertyDelegates[25]);
        mapDataCache5 = (AbstractPref) newIntValue26;
        IntPref newIntValue27 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_6", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue27.provideDelegate(INSTANCE, propertyDelegates[26]);
        lastMapScale6 = (AbstractPref) newIntValue27;
        IntPref newIntValue28 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_6", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue28.provideDelegate(INSTANCE, propertyDelegates[27]);
        lastMapZoom6 = (AbstractPref) newIntValue28;
        IntPref newIntValue29 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_6", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue29.provideDelegate(INSTANCE, propertyDelegates[28]);
        lastMapCenterX6 = (AbstractPref) newIntValue29;
        IntPref newIntValue30 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_6", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue30.provideDelegate(INSTANCE, propertyDelegates[29]);
        lastMapCenterY6 = (AbstractPref) newIntValue30;
        IntPref newIntValue31 = (IntPref) INSTANCE.intPref(0, "SAVE_MAP_sendai", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue31.provideDelegate(INSTANCE, propertyDelegates[30]);
        mapDataCache6 = (AbstractPref) newIntValue31;
        IntPref newIntValue32 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_7", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue32.provideDelegate(INSTANCE, propertyDelegates[31]);
        lastMapScale7 = (AbstractPref) newIntValue32;
        IntPref newIntValue33 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_7", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue33.provideDelegate(INSTANCE, propertyDelegates[32]);
        lastMapZoom7 = (AbstractPref) newIntValue33;
        IntPref newIntValue34 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_7", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue34.provideDelegate(INSTANCE, propertyDelegates[33]);
        lastMapCenterX7 = (AbstractPref) newIntValue34;
        IntPref newIntValue35 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_7", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue35.provideDelegate(INSTANCE, propertyDelegates[34]);
        lastMapCenterY7 = (AbstractPref) newIntValue35;
        IntPref newIntValue36 = (IntPref) INSTANCE.intPref(0, "SAVE_MAP_fukuoka", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue36.provideDelegate(INSTANCE, propertyDelegates[35]);
        mapDataCache7 = (AbstractPref) newIntValue36;
        IntPref newIntValue37 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_scale_8", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue37.provideDelegate(INSTANCE, propertyDelegates[36]);
        lastMapScale8 = (AbstractPref) newIntValue37;
        IntPref newIntValue38 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_zoom_8", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue38.provideDelegate(INSTANCE, propertyDelegates[37]);
        lastMapZoom8 = (AbstractPref) newIntValue38;
        IntPref newIntValue39 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centerx_8", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue39.provideDelegate(INSTANCE, propertyDelegates[38]);
        lastMapCenterX8 = (AbstractPref) newIntValue39;
        IntPref newIntValue40 = (IntPref) INSTANCE.intPref(Integer.MIN_VALUE, "pref_key_lastmap_centery_8", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue40.provideDelegate(INSTANCE, propertyDelegates[39]);
        lastMapCenterY8 = (AbstractPref) newIntValue40;
        // The last binding uses reference 40, the final array entry. Indexes 0 to 40 are each
        // bound once, in the same order the references were created.
        IntPref newIntValue41 = (IntPref) INSTANCE.intPref(0, "SAVE_MAP_shinkansen", INSTANCE.getCommitAllPropertiesByDefault());
        newIntValue41.provideDelegate(INSTANCE, propertyDelegates[40]);
        mapDataCache8 = (AbstractPref) newIntValue41;
    }

    /**
     * Private, so INSTANCE is the only object. The super constructor runs while prefFileName and
     * every pref field are still null.
     */
    private SelvoNexPref() {
        super();
    }

    /**
     * Writes slotOffset to the centre Y pref of slot i, the value getSlotRank reads. For example,
     * assignSlot(4, 120) stores 120 through lastMapCenterY4 with reference 19, which is 1 + 5*3 +
     * 3. For any i outside 1 to 8 nothing is written and no error is raised.
     */
    @Override
    public final void assignSlot(int i, int slotOffset) {
        // Slot numbers start at 1, so i == 0 falls through every branch to the empty one below.
        if (i == 1) {
            lastMapCenterY1.setValue(this, propertyDelegates[4], slotOffset);
        } else if (i == 2) {
            lastMapCenterY2.setValue(this, propertyDelegates[9], slotOffset);
        } else if (i == 3) {
            lastMapCenterY3.setValue(this, propertyDelegates[14], slotOffset);
        } else if (i == 4) {
            lastMapCenterY4.setValue(this, propertyDelegates[19], slotOffset);
        } else if (i == 5) {
            lastMapCenterY5.setValue(this, propertyDelegates[24], slotOffset);
        } else if (i == 6) {
            lastMapCenterY6.setValue(this, propertyDelegates[29], slotOffset);
        } else if (i == 7) {
            lastMapCenterY7.setValue(this, propertyDelegates[34], slotOffset);
        } else if (i != 8) {
        } else {
            // Reached only when i is 8. The empty branch just above absorbs every other
            // out-of-range number, such as 0, 9 or a negative value.
            lastMapCenterY8.setValue(this, propertyDelegates[39], slotOffset);
        }
    }

    /**
     * Kotpref uses this name to choose the preferences file for every pref this model creates.
     */
    @Override
    public final String getKotprefName() {
        return prefFileName;
    }

    /**
     * Returns the top-level value: 1 if it was never written, otherwise the last argument given to
     * removeSlot. It takes no slot argument and does no range check.
     */
    @Override
    public final int getSlotCount() {
        // getValue returns a boxed value, so it is cast to Number and then unboxed with intValue.
        // The same pattern appears in every getter below.
        return ((Number) lastShowedMapId.getValue(this, propertyDelegates[0])).intValue();
    }

    /**
     * Returns the zoom pref of slot i, written by setSlotLimit. An unset slot gives
     * Integer.MIN_VALUE. Any i outside 1 to 8 also gives Integer.MIN_VALUE without reading
     * storage.
     */
    @Override
    public final int getSlotIndex(int i) {
        int value;
        // Each branch pairs a slot's zoom field with its zoom reference, which is 2 + 5*(i-1). For
        // slot 4 that is 17.
        if (i == 1) {
            value = ((Number) lastMapZoom1.getValue(this, propertyDelegates[2])).intValue();
        } else if (i == 2) {
            value = ((Number) lastMapZoom2.getValue(this, propertyDelegates[7])).intValue();
        } else if (i == 3) {
            value = ((Number) lastMapZoom3.getValue(this, propertyDelegates[12])).intValue();
        } else if (i == 4) {
            value = ((Number) lastMapZoom4.getValue(this, propertyDelegates[17])).intValue();
        } else if (i == 5) {
            value = ((Number) lastMapZoom5.getValue(this, propertyDelegates[22])).intValue();
        } else if (i == 6) {
            value = ((Number) lastMapZoom6.getValue(this, propertyDelegates[27])).intValue();
        } else if (i == 7) {
            value = ((Number) lastMapZoom7.getValue(this, propertyDelegates[32])).intValue();
        } else {
            // Slot 8 and the fallback share one conditional. getSlotIndex(8) reads reference 37,
            // while getSlotIndex(0) or getSlotIndex(9) returns Integer.MIN_VALUE directly.
            value = i == 8 ? ((Number) lastMapZoom8.getValue(this, propertyDelegates[37])).intValue() : Integer.MIN_VALUE;
        }
        // The single return means every branch, the fallback included, produces exactly one int.
        return value;
    }

    /**
     * Reads the centre X pref of slot i, the value moveSlot writes. It uses the same 1-to-8
     * dispatch as getSlotIndex, with reference indexes 3 + 5*(i-1).
     */
    @Override
    public final int getSlotOffset(int i) {
        int value;
        if (i == 1) {
            value = ((Number) lastMapCenterX1.getValue(this, propertyDelegates[3])).intValue();
        } else if (i == 2) {
            value = ((Number) lastMapCenterX2.getValue(this, propertyDelegates[8])).intValue();
        } else if (i == 3) {
            value = ((Number) lastMapCenterX3.getValue(this, propertyDelegates[13])).intValue();
        } else if (i == 4) {
            value = ((Number) lastMapCenterX4.getValue(this, propertyDelegates[18])).intValue();
        } else if (i == 5) {
            value = ((Number) lastMapCenterX5.getValue(this, propertyDelegates[23])).intValue();
        } else if (i == 6) {
            value = ((Number) lastMapCenterX6.getValue(this, propertyDelegates[28])).intValue();
        } else if (i == 7) {
            value = ((Number) lastMapCenterX7.getValue(this, propertyDelegates[33])).intValue();
        } else {
            // Out-of-range slots read Integer.MIN_VALUE, the same value an unset centre X pref
            // holds. A caller cannot tell the two cases apart from the result.
            value = i == 8 ? ((Number) lastMapCenterX8.getValue(this, propertyDelegates[38])).intValue() : Integer.MIN_VALUE;
        }
        return value;
    }

    /**
     * Reads the centre Y pref of slot i, with reference indexes 4 + 5*(i-1). After assignSlot(4,
     * 120), getSlotRank(4) returns 120, and getSlotRank(6) still returns Integer.MIN_VALUE if slot
     * 6 was never written.
     */
    @Override
    public final int getSlotRank(int i) {
        int value;
        if (i == 1) {
            value = ((Number) lastMapCenterY1.getValue(this, propertyDelegates[4])).intValue();
        } else if (i == 2) {
            value = ((Number) lastMapCenterY2.getValue(this, propertyDelegates[9])).intValue();
        } else if (i == 3) {
            value = ((Number) lastMapCenterY3.getValue(this, propertyDelegates[14])).intValue();
        } else if (i == 4) {
            value = ((Number) lastMapCenterY4.getValue(this, propertyDelegates[19])).intValue();
        } else if (i == 5) {
            value = ((Number) lastMapCenterY5.getValue(this, propertyDelegates[24])).intValue();
        } else if (i == 6) {
            value = ((Number) lastMapCenterY6.getValue(this, propertyDelegates[29])).intValue();
        } else if (i == 7) {
            value = ((Number) lastMapCenterY7.getValue(this, propertyDelegates[34])).intValue();
        } else {
            // Slot 8 reads reference 39; every other number outside 1 to 7 returns
            // Integer.MIN_VALUE.
            value = i == 8 ? ((Number) lastMapCenterY8.getValue(this, propertyDelegates[39])).intValue() : Integer.MIN_VALUE;
        }
        return value;
    }

    /**
     * Reads the data cache pref of slot i, written by setSlotValue. Unlike the other slot getters,
     * its fallback for out-of-range i is 0, not Integer.MIN_VALUE.
     */
    @Override
    public final int getSlotSize(int i) {
        int value;
        if (i == 1) {
            value = ((Number) mapDataCache1.getValue(this, propertyDelegates[5])).intValue();
        } else if (i == 2) {
            value = ((Number) mapDataCache2.getValue(this, propertyDelegates[10])).intValue();
        } else if (i == 3) {
            value = ((Number) mapDataCache3.getValue(this, propertyDelegates[15])).intValue();
        } else if (i == 4) {
            value = ((Number) mapDataCache4.getValue(this, propertyDelegates[20])).intValue();
        } else if (i == 5) {
            value = ((Number) mapDataCache5.getValue(this, propertyDelegates[25])).intValue();
        } else if (i == 6) {
            value = ((Number) mapDataCache6.getValue(this, propertyDelegates[30])).intValue();
        } else if (i == 7) {
            value = ((Number) mapDataCache7.getValue(this, propertyDelegates[35])).intValue();
        } else {
            // The fallback 0 matches the default of every data cache except slot 2. So
            // getSlotSize(9) and a fresh getSlotSize(3) both give 0, while a fresh getSlotSize(2)
            // gives 1.
            value = i == 8 ? ((Number) mapDataCache8.getValue(this, propertyDelegates[40])).intValue() : 0;
        }
        return value;
    }

    /**
     * Reads the scale pref of slot i, the value swapSlots writes. It uses reference indexes 1 +
     * 5*(i-1) and returns Integer.MIN_VALUE when the slot is unset or i is out of range.
     */
    @Override
    public final int getSlotStep(int i) {
        int value;
        if (i == 1) {
            value = ((Number) lastMapScale1.getValue(this, propertyDelegates[1])).intValue();
        } else if (i == 2) {
            value = ((Number) lastMapScale2.getValue(this, propertyDelegates[6])).intValue();
        } else if (i == 3) {
            value = ((Number) lastMapScale3.getValue(this, propertyDelegates[11])).intValue();
        } else if (i == 4) {
            value = ((Number) lastMapScale4.getValue(this, propertyDelegates[16])).intValue();
        } else if (i == 5) {
            value = ((Number) lastMapScale5.getValue(this, propertyDelegates[21])).intValue();
        } else if (i == 6) {
            value = ((Number) lastMapScale6.getValue(this, propertyDelegates[26])).intValue();
        } else if (i == 7) {
            value = ((Number) lastMapScale7.getValue(this, propertyDelegates[31])).intValue();
        } else {
            // Slot 8 reads reference 36; any other number past the chain falls back to
            // Integer.MIN_VALUE.
            value = i == 8 ? ((Number) lastMapScale8.getValue(this, propertyDelegates[36])).intValue() : Integer.MIN_VALUE;
        }
        return value;
    }

    /**
     * Writes slotX to the centre X pref of slot i. For example, moveSlot(2, 50) stores 50 through
     * lastMapCenterX2 with reference 8, and getSlotOffset(2) then returns 50. Numbers outside 1 to
     * 8 change nothing.
     */
    @Override
    public final void moveSlot(int i, int slotX) {
        if (i == 1) {
            lastMapCenterX1.setValue(this, propertyDelegates[3], slotX);
        } else if (i == 2) {
            lastMapCenterX2.setValue(this, propertyDelegates[8], slotX);
        } else if (i == 3) {
            lastMapCenterX3.setValue(this, propertyDelegates[13], slotX);
        } else if (i == 4) {
            lastMapCenterX4.setValue(this, propertyDelegates[18], slotX);
        } else if (i == 5) {
            lastMapCenterX5.setValue(this, propertyDelegates[23], slotX);
        } else if (i == 6) {
            lastMapCenterX6.setValue(this, propertyDelegates[28], slotX);
        } else if (i == 7) {
            lastMapCenterX7.setValue(this, propertyDelegates[33], slotX);
        } else if (i != 8) {
        } else {
            // Slot 8 uses reference 38, which is 3 + 5*7.
            lastMapCenterX8.setValue(this, propertyDelegates[38], slotX);
        }
    }

    /**
     * Stores i itself in the top-level pref, with no range check. After removeSlot(5),
     * getSlotCount returns 5. No slot's fields are read or cleared here.
     */
    @Override
    public final void removeSlot(int i) {
        lastShowedMapId.setValue(this, propertyDelegates[0], i);
    }

    /**
     * Writes zoomLevel to the zoom pref of slot i, which getSlotIndex reads back. Numbers outside
     * 1 to 8 are ignored without error.
     */
    @Override
    public final void setSlotLimit(int i, int zoomLevel) {
        if (i == 1) {
            lastMapZoom1.setValue(this, propertyDelegates[2], zoomLevel);
        } else if (i == 2) {
            lastMapZoom2.setValue(this, propertyDelegates[7], zoomLevel);
        } else if (i == 3) {
            lastMapZoom3.setValue(this, propertyDelegates[12], zoomLevel);
        } else if (i == 4) {
            lastMapZoom4.setValue(this, propertyDelegates[17], zoomLevel);
        } else if (i == 5) {
            lastMapZoom5.setValue(this, propertyDelegates[22], zoomLevel);
        } else if (i == 6) {
            lastMapZoom6.setValue(this, propertyDelegates[27], zoomLevel);
        } else if (i == 7) {
            lastMapZoom7.setValue(this, propertyDelegates[32], zoomLevel);
        } else if (i != 8) {
        } else {
            // Slot 8 uses reference 37; every other unmatched number has already reached the empty
            // branch.
            lastMapZoom8.setValue(this, propertyDelegates[37], zoomLevel);
        }
    }

    /**
     * Writes value to the data cache pref of slot i. Writing 0 to slot 2 stores 0 explicitly, so
     * getSlotSize(2) then returns 0 instead of the default 1.
     */
    @Override
    public final void setSlotValue(int i, int value) {
        if (i == 1) {
            mapDataCache1.setValue(this, propertyDelegates[5], value);
        } else if (i == 2) {
            mapDataCache2.setValue(this, propertyDelegates[10], value);
        } else if (i == 3) {
            mapDataCache3.setValue(this, propertyDelegates[15], value);
        } else if (i == 4) {
            mapDataCache4.setValue(this, propertyDelegates[20], value);
        } else if (i == 5) {
            mapDataCache5.setValue(this, propertyDelegates[25], value);
        } else if (i == 6) {
            mapDataCache6.setValue(this, propertyDelegates[30], value);
        } else if (i == 7) {
            mapDataCache7.setValue(this, propertyDelegates[35], value);
        } else if (i != 8) {
        } else {
            // Slot 8 uses reference 40, the last entry in propertyDelegates.
            mapDataCache8.setValue(this, propertyDelegates[40], value);
        }
    }

    /**
     * Writes value to the scale pref of slot i only. The second argument is the stored value, not
     * a second slot number, so no other slot is read or changed. Numbers outside 1 to 8 change
     * nothing.
     */
    @Override
    public final void swapSlots(int i, int value) {
        if (i == 1) {
            lastMapScale1.setValue(this, propertyDelegates[1], value);
        } else if (i == 2) {
            lastMapScale2.setValue(this, propertyDelegates[6], value);
        } else if (i == 3) {
            lastMapScale3.setValue(this, propertyDelegates[11], value);
        } else if (i == 4) {
            lastMapScale4.setValue(this, propertyDelegates[16], value);
        } else if (i == 5) {
            lastMapScale5.setValue(this, propertyDelegates[21], value);
        } else if (i == 6) {
            lastMapScale6.setValue(this, propertyDelegates[26], value);
        } else if (i == 7) {
            lastMapScale7.setValue(this, propertyDelegates[31], value);
        } else if (i != 8) {
        } else {
            // Slot 8's scale entry is reference 36, which is 1 + 5*7, the same index getSlotStep
            // reads for slot 8.
            lastMapScale8.setValue(this, propertyDelegates[36], value);
        }
    }
}
