/*
 * Implements the repository2 spot-tag interface by forwarding the location and continuation
 * unchanged to an app.repository.SpotTagRepository, and returns that source's result and
 * suspension as they are.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpotTagRepositoryImpl implements SpotTagRepository {

    /**
     * Fully qualified to tell it apart from the repository2 interface of the same name; null is
     * rejected in the constructor.
     */
    public final app.repository.SpotTagRepository dataSource;

    public SpotTagRepositoryImpl(app.repository.SpotTagRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override // app.repository2.SpotTagRepository
    public final Object getSpotTags(NTGeoLocation location, Continuation<? super CallResult<? extends List<SpotTag>>> continuation) {
        return this.dataSource.getSpotTags(location, continuation);
    }
}
