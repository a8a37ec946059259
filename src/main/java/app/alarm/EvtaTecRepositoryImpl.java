package app.alarm;

import app.sync2.SyncRepository;
import app.sync2.ValueHolder;
import app.transfer.EvtaTec;

import coroutines.d0_2;

import h20.s_2;

import java.util.List;

import l20.d_2;

public final class EvtaTecRepositoryImpl implements EvtaTecRepository {
    public final SyncRepository alarmDataSource;
    public final ValueHolder settingDataSource;

    public EvtaTecRepositoryImpl(SyncRepository evtaTecDataSource, ValueHolder evtaTecSettingDataSource) {
        d0_2.S(evtaTecDataSource, "evtaTecDataSource");
        d0_2.S(evtaTecSettingDataSource, "evtaTecSettingDataSource");
        alarmDataSource = evtaTecDataSource;
        settingDataSource = evtaTecSettingDataSource;
    }

    @Override
    public final Object getTransferAlarms(d_2<? super List<EvtaTec>> continuation) {
        // Reads go through fetchTrafficSegments on the same store that saveItems and deleteItems
        // write to.
        return alarmDataSource.fetchTrafficSegments(continuation);
    }

    @Override
    public final Object saveTransferAlarms(List<EvtaTec> list, d_2<? super s_2> continuation) {
        Object saveItems = alarmDataSource.saveItems(list, continuation);
        // The COROUTINE_SUSPENDED marker is passed through so the caller suspends. Any other value
        // returned by saveItems is dropped and replaced by s_2.a.
        return saveItems == m20.a_2.COROUTINE_SUSPENDED ? saveItems : s_2.a;
    }

    @Override
    public final Object deleteTransferAlarms(List<Integer> list, d_2<? super s_2> continuation) {
        Object deleteItems = alarmDataSource.deleteItems(list, continuation);
        // Same rule as saving: only the suspension marker is forwarded.
        return deleteItems == m20.a_2.COROUTINE_SUSPENDED ? deleteItems : s_2.a;
    }

    @Override
    public final Object getAlarmSetting(d_2<? super Integer> continuation) {
        // Reads synchronously and never suspends. The continuation goes unused.
        return settingDataSource.getValue();
    }

    @Override
    public final Object setAlarmSetting(Integer num, d_2<? super s_2> continuation) {
        // The write finishes before returning, so this never suspends either.
        settingDataSource.setValue(num);
        return s_2.a;
    }
}
