/*
 * Suspend-style queries returning SelvoNexStation lists, either by node id or by a map id plus
 * four int bounds.
 */
package obnozo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SelvoNexDao {
    Object findStationsByNode(String str, Continuation<? super List<SelvoNexStation>> continuation);

    Object findStationsInArea(int i, int i2, int i3, int i4, int i5, Continuation<? super List<SelvoNexStation>> continuation);
}
