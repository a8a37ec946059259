package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import app.result.CallResult;

import coroutines.d0_2;

import java.util.List;

import l20.d_2;

/**
 * Forwards to the app.repository data source with the continuation unchanged, so results and
 * failures come straight from it.
 */
public final class SpotTagRepositoryImpl implements SpotTagRepository {

    public final app.repository.SpotTagRepository dataSource;

    public SpotTagRepositoryImpl(app.repository.SpotTagRepository dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override // app.repository2.SpotTagRepository
    public final Object getSpotTags(NTGeoLocation location, d_2<? super CallResult<? extends List<SpotTag>>> continuation) {
        return this.dataSource.getSpotTags(location, continuation);
    }
}
