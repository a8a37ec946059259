package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;
import com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey;

import app.result.CallResult;

import h20.s_2;

import java.util.List;

import l20.d_2;

/**
 * clearHistory removes all entries, while deleteHistory removes only the listed keys.
 */
public interface PoiHistoryRepository {
    void clearCache();

    Object addHistory(Poi poi, d_2<? super CallResult<s_2>> continuation);

    Object clearHistory(d_2<? super CallResult<s_2>> continuation);

    Object deleteHistory(List<PoiHistoryKey> list, d_2<? super CallResult<s_2>> continuation);

    Object getHistory(NTGeoLocation nTGeoLocation, d_2<? super CallResult<? extends List<HistoryPoi>>> continuation);

    /**
     * Like getHistory for the location, with one boolean option.
     */
    Object getNearbyHistory(NTGeoLocation nTGeoLocation, boolean z, d_2<? super CallResult<? extends List<HistoryPoi>>> continuation);
}
