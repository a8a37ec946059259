/*
 * Implements the repository2 home-office interface as a thin forwarder to
 * app.repository.HomeOfficeRepository, passing the place type, location, name and continuation
 * through unchanged so all results and failures come from that source.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;

import app.lanrazo.MyPlaceType;

import app.result.CallResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class HomeOfficeRepositoryImpl implements HomeOfficeRepository {

    /**
     * Fully qualified because app.repository also has a HomeOfficeRepository; each method below
     * calls exactly one method on it.
     */
    public final app.repository.HomeOfficeRepository dataSource;

    /**
     * A null data source fails immediately through Kotlin's parameter check instead of at the
     * first delegated call.
     */
    public HomeOfficeRepositoryImpl(app.repository.HomeOfficeRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override // app.repository2.HomeOfficeRepository
    public final Object getHomeOffice(MyPlaceType type, Continuation<? super CallResult<? extends HomeOfficeGetResponse>> continuation) {
        return this.dataSource.getHomeOffice(type, continuation);
    }

    @Override // app.repository2.HomeOfficeRepository
    public final Object saveHomeOffice(MyPlaceType type, NTGeoLocation location, String nodeName, Continuation<? super CallResult<Unit>> continuation) {
        // saveHomeOffice maps to the source's setHomeOffice rather than a same-named method, so a
        // rename on the source side must be mirrored here.
        return this.dataSource.setHomeOffice(type, location, nodeName, continuation);
    }

    @Override // app.repository2.HomeOfficeRepository
    public final Object updateHomeOffice(MyPlaceType type, NTGeoLocation location, String nodeName, Continuation<? super CallResult<Unit>> continuation) {
        return this.dataSource.updateHomeOffice(type, location, nodeName, continuation);
    }

    @Override // app.repository2.HomeOfficeRepository
    public final Object deleteHomeOffice(MyPlaceType type, Continuation<? super CallResult<Unit>> continuation) {
        return this.dataSource.deleteHomeOffice(type, continuation);
    }
}
