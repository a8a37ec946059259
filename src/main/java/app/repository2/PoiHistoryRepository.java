/*
 * History of visited Poi entries: suspending calls add one Poi, delete by a PoiHistoryKey list,
 * clear all entries, or list HistoryPoi relative to an NTGeoLocation, all reporting through
 * CallResult; clearCache takes no continuation.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;
import com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey;

import app.result.CallResult;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PoiHistoryRepository {
    void clearCache();

    Object addHistory(Poi poi, Continuation<? super CallResult<Unit>> continuation);

    Object clearHistory(Continuation<? super CallResult<Unit>> continuation);

    Object deleteHistory(List<PoiHistoryKey> list, Continuation<? super CallResult<Unit>> continuation);

    Object getHistory(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<HistoryPoi>>> continuation);

    /**
     * Takes the same location as getHistory plus a boolean flag, and returns the same HistoryPoi
     * list shape.
     */
    Object getNearbyHistory(NTGeoLocation nTGeoLocation, boolean z, Continuation<? super CallResult<? extends List<HistoryPoi>>> continuation);
}
