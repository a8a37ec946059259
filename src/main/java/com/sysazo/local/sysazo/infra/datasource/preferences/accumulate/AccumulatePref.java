/*
 * Stores five tracking and scheduling settings in the "accumulate" preference file through one
 * eagerly built singleton, and serves them through the AccumulateSettings methods. The static
 * block creates INSTANCE and then registers each Kotpref delegate against its entry in properties,
 * so every getter and setter must pass the index its delegate was registered with. Booleans are
 * read and written directly. Timestamps are stored as ISO zoned strings, written through
 * formatZonedDateTime and read back through parseZonedDateTime. Reads return boxed values typed as
 * Object.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.accumulate;

import accumulate2.AccumulateSettings;

import androidx.lifecycle.FlowLiveDataConversions;

import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import com.chibatching.kotpref.livedata.KotprefLiveDataExtensionsKt;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.StringPref;
import kotlin.jvm.internal.Intrinsics;

public final class AccumulatePref extends KotprefModel implements AccumulateSettings {
    /**
     * Index order is part of the contract: 0 is use_accumulate, 1 is next_accumulate_time, 2 is
     * is_stop_tracking_service, and 3 and 4 are the two notified times. This initializer runs
     * before the static block, which reads the array.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(AccumulatePref.class, "useAccumulate", "getUseAccumulate()Z", 0), new MutablePropertyReference1Impl(AccumulatePref.class, "nextAccumulateTime", "getNextAccumulateTime()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AccumulatePref.class, "isStopTrackingService", "isStopTrackingService()Z", 0), new MutablePropertyReference1Impl(AccumulatePref.class, "notifiedTimeAboutStopTrackingService", "getNotifiedTimeAboutStopTrackingService()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AccumulatePref.class, "notifiedTimeAboutRequestAlarmPermission", "getNotifiedTimeAboutRequestAlarmPermission()Ljava/lang/String;", 0)};
    public static final AccumulatePref INSTANCE;
    public static final String prefName;
    public static final BooleanPref useAccumulateProp;
    public static final StringPref nextAccumulateTimeProp;
    public static final BooleanPref stopTrackingServiceProp;
    public static final StringPref notifiedTimeAboutStopTrackingServiceProp;
    public static final StringPref notifiedTimeAboutRequestAlarmPermissionProp;

    static {
        AccumulatePref accumulatePref = new AccumulatePref();
        INSTANCE = accumulatePref;
        prefName = "accumulate";
        // Default for next_accumulate_time is midnight at the start of the previous day in the
        // device zone. It is fixed once, when the class initializes, not on each read.
        ZonedDateTime now = LocalDate.now().minusDays(1L).atStartOfDay(ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(now, "now()\n        .minusDays…y(ZoneId.systemDefault())");
        // The last argument tells Kotpref whether writes commit synchronously or apply in the
        // background. All five properties take the model-wide default.
        useAccumulateProp = (BooleanPref) accumulatePref.booleanPref(false, "use_accumulate", accumulatePref.getCommitAllPropertiesByDefault());
        useAccumulateProp.provideDelegate(accumulatePref, properties[0]);
        nextAccumulateTimeProp = (StringPref) accumulatePref.stringPref(accumulatePref.formatZonedDateTime(now), "next_accumulate_time", accumulatePref.getCommitAllPropertiesByDefault());
        nextAccumulateTimeProp.provideDelegate(accumulatePref, properties[1]);
        stopTrackingServiceProp = (BooleanPref) accumulatePref.booleanPref(true, "is_stop_tracking_service", accumulatePref.getCommitAllPropertiesByDefault());
        stopTrackingServiceProp.provideDelegate(accumulatePref, properties[2]);
        // The empty default fails to parse, so both notified times read as null until their
        // setters write them.
        notifiedTimeAboutStopTrackingServiceProp = (StringPref) accumulatePref.stringPref("", "notified_time_about_stop_tracking_service", accumulatePref.getCommitAllPropertiesByDefault());
        notifiedTimeAboutStopTrackingServiceProp.provideDelegate(accumulatePref, properties[3]);
        notifiedTimeAboutRequestAlarmPermissionProp = (StringPref) accumulatePref.stringPref("", "notified_time_about_request_alarm_permission", accumulatePref.getCommitAllPropertiesByDefault());
        notifiedTimeAboutRequestAlarmPermissionProp.provideDelegate(accumulatePref, properties[4]);
    }

    private AccumulatePref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    /**
     * The result has the local date-time, the offset, and a bracketed region id when the zone is a
     * region; parseZonedDateTime reads it back with the same formatter.
     */
    public final String formatZonedDateTime(ZonedDateTime dateTime) {
        String format = dateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(format, "this.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)");
        return format;
    }

    // Yields null when the stored text cannot be parsed as a zoned date-time.
    public final ZonedDateTime parseZonedDateTime(String value) {
        Object parsed;
        try {
            parsed = ZonedDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME);
        } catch (Throwable e) {
            // Every Throwable is caught, not only parse errors. It is wrapped as a kotlin Result
            // failure, which the instanceof check below maps to null.
            parsed = ResultKt.createFailure(e);
        }
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        return (ZonedDateTime) parsed;
    }

    @Override
    public final Flow<Boolean> observeAutoUpload() {
        // The anonymous property reference reads use_accumulate through the same delegate and
        // index 0. This lets the Kotpref LiveData extension follow that key, and asFlow turns the
        // LiveData into a Flow of its values.
        return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new MutablePropertyReference0Impl(this, AccumulatePref.class, "useAccumulate", "getUseAccumulate()Z", 0) {
            @Override
            public final Object get() {
                AccumulatePref receiver = (AccumulatePref) this.receiver;
                AccumulatePref accumulatePref = AccumulatePref.INSTANCE;
                Objects.requireNonNull(receiver);
                return AccumulatePref.useAccumulateProp.getValue(receiver, AccumulatePref.properties[0]).booleanValue();
            }
        }));
    }

    @Override
    public final Object isAccumulateEnabled() {
        // Reads is_stop_tracking_service, which defaults to true; setAutoUpload writes this key.
        return stopTrackingServiceProp.getValue(this, properties[2]).booleanValue();
    }

    @Override
    public final Object getLastSyncTime() {
        // Parses notified_time_about_request_alarm_permission, which setRetentionTime writes; it
        // is null until that setter runs.
        return parseZonedDateTime(notifiedTimeAboutRequestAlarmPermissionProp.getValue(this, properties[4]));
    }

    @Override
    public final Object getRetentionTime() {
        // Returns use_accumulate, which setAccumulateEnabled writes and observeAutoUpload watches.
        return useAccumulateProp.getValue(this, properties[0]).booleanValue();
    }

    @Override
    public final Object getAutoUpload() {
        // Parses next_accumulate_time, which setLastUploadTime writes; before any write it returns
        // the start-of-yesterday default.
        return parseZonedDateTime(nextAccumulateTimeProp.getValue(this, properties[1]));
    }

    @Override
    public final Object getLastUploadTime() {
        // Parses notified_time_about_stop_tracking_service, which setLastSyncTime writes.
        return parseZonedDateTime(notifiedTimeAboutStopTrackingServiceProp.getValue(this, properties[3]));
    }

    @Override
    public final void setAutoUpload(boolean flag) {
        stopTrackingServiceProp.setValue(this, properties[2], Boolean.valueOf(flag));
    }

    @Override
    public final void setAccumulateEnabled(boolean flag) {
        useAccumulateProp.setValue(this, properties[0], Boolean.valueOf(flag));
    }

    @Override
    public final void setLastUploadTime(ZonedDateTime value) {
        // getAutoUpload reads this key back.
        nextAccumulateTimeProp.setValue(this, properties[1], formatZonedDateTime(value));
    }

    @Override
    public final void setLastSyncTime(ZonedDateTime value) {
        // This key is read back by getLastUploadTime, not getLastSyncTime.
        notifiedTimeAboutStopTrackingServiceProp.setValue(this, properties[3], formatZonedDateTime(value));
    }


    @Override
    public final void setRetentionTime(ZonedDateTime value) {
        // getLastSyncTime reads this key back.
        notifiedTimeAboutRequestAlarmPermissionProp.setValue(this, properties[4], formatZonedDateTime(value));
    }

}
