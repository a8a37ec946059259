/*
 * Implements EvtaTecRepository by passing list reads, saves and deletes to a SyncRepository and
 * the Integer setting to a ValueHolder. It keeps no state beyond those two references.
 */
package app.alarm;

import app.sync2.SyncRepository;
import app.sync2.ValueHolder;
import app.transfer.EvtaTec;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecRepositoryImpl implements EvtaTecRepository {
    public final SyncRepository alarmDataSource;
    public final ValueHolder settingDataSource;

    public EvtaTecRepositoryImpl(SyncRepository evtaTecDataSource, ValueHolder evtaTecSettingDataSource) {
        Intrinsics.checkNotNullParameter(evtaTecDataSource, "evtaTecDataSource");
        Intrinsics.checkNotNullParameter(evtaTecSettingDataSource, "evtaTecSettingDataSource");
        alarmDataSource = evtaTecDataSource;
        settingDataSource = evtaTecSettingDataSource;
    }

    @Override
    public final Object getTransferAlarms(Continuation<? super List<EvtaTec>> continuation) {
        // Returns the data source's result as is, including the suspension marker if the call
        // suspends.
        return alarmDataSource.fetchTrafficSegments(continuation);
    }

    @Override
    public final Object saveTransferAlarms(List<EvtaTec> list, Continuation<? super Unit> continuation) {
        Object saveItems = alarmDataSource.saveItems(list, continuation);
        // If the data source suspends, the marker is passed up so the caller suspends too.
        // Otherwise the returned value is dropped and Unit is returned, as a Unit-returning
        // suspend function requires.
        return saveItems == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? saveItems : Unit.INSTANCE;
    }

    @Override
    public final Object deleteTransferAlarms(List<Integer> list, Continuation<? super Unit> continuation) {
        Object deleteItems = alarmDataSource.deleteItems(list, continuation);
        // Uses the same suspension pass-through as saving.
        return deleteItems == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? deleteItems : Unit.INSTANCE;
    }

    @Override
    public final Object getAlarmSetting(Continuation<? super Integer> continuation) {
        // Reads the value at once and never suspends, so the continuation goes unused.
        return settingDataSource.getValue();
    }

    @Override
    public final Object setAlarmSetting(Integer num, Continuation<? super Unit> continuation) {
        // Stores the value synchronously, then reports completion with Unit without suspending.
        settingDataSource.setValue(num);
        return Unit.INSTANCE;
    }
}
