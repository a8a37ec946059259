/*
 * Adapts the app.mypage2 station source to this package's repository interface. Each call is
 * forwarded unchanged with the same list and continuation, so results, failures and suspension
 * come straight from the data source.
 */
package mypage;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import app.result.CallResult;

import kotlin.Unit;



import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyStationRepositoryImpl implements MyStationRepository {
    /**
     * The one dependency. Every method delegates to it without caching or translation; for
     * example, getMyStations maps to fetchStations.
     */
    public final app.mypage2.MyStationRepository dataSource;

    public MyStationRepositoryImpl(app.mypage2.MyStationRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object getMyStations(Continuation<? super CallResult<? extends List<MyStation>>> continuation) {
        return this.dataSource.fetchStations(continuation);
    }

    @Override
    public final Object saveMyStations(List<MyStation> myStations, Continuation<? super CallResult<Unit>> continuation) {
        return this.dataSource.saveStations(myStations, continuation);
    }

    @Override
    public final Object updateMyStations(List<MyStation> myStations, Continuation<? super CallResult<Unit>> continuation) {
        return this.dataSource.updateStations(myStations, continuation);
    }
}
