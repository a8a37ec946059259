/*
 * Declares an EvtaTec list store and one Integer setting as Kotlin suspend functions in compiled
 * form. Each takes a Continuation and returns either its result or the suspension marker.
 */
package app.alarm;

import app.transfer.EvtaTec;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EvtaTecRepository {

    Object getTransferAlarms(Continuation<? super List<EvtaTec>> continuation);

    Object saveTransferAlarms(List<EvtaTec> list, Continuation<? super Unit> continuation);

    /**
     * Deletion takes Integer keys, while saving takes whole EvtaTec objects.
     */
    Object deleteTransferAlarms(List<Integer> list, Continuation<? super Unit> continuation);

    /**
     * The setting is a single Integer, kept apart from the EvtaTec list.
     */
    Object getAlarmSetting(Continuation<? super Integer> continuation);

    Object setAlarmSetting(Integer num, Continuation<? super Unit> continuation);
}
