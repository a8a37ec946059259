/*
 * Declares suspending POI history operations, each returning CallResult: adding one Poi, clearing
 * all, deleting by keys, and reading entries for a location with a boolean option. The writes
 * carry only success or failure, as Unit.
 */
package app.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;
import com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import app.result.CallResult;


public interface PoiHistoryRepository {
    Object addHistory(Poi poi, Continuation<? super CallResult<Unit>> continuation);

    Object clearHistory(Continuation<? super CallResult<Unit>> continuation);

    Object deleteHistory(List<PoiHistoryKey> list, Continuation<? super CallResult<Unit>> continuation);

    Object getHistory(NTGeoLocation nTGeoLocation, boolean z, Continuation<? super CallResult<? extends List<HistoryPoi>>> continuation);
}
