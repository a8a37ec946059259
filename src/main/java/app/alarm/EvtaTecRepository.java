package app.alarm;

import app.transfer.EvtaTec;

import h20.s_2;

import java.util.List;

import l20.d_2;

public interface EvtaTecRepository {

    Object getTransferAlarms(d_2<? super List<EvtaTec>> continuation);

    Object saveTransferAlarms(List<EvtaTec> list, d_2<? super s_2> continuation);

    /**
     * Deletion takes Integer keys, while saving takes whole EvtaTec objects.
     */
    Object deleteTransferAlarms(List<Integer> list, d_2<? super s_2> continuation);

    Object getAlarmSetting(d_2<? super Integer> continuation);

    Object setAlarmSetting(Integer num, d_2<? super s_2> continuation);
}
