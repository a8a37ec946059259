package mypage;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import app.result.CallResult;

import kotlin.Unit;

import datasource.MyStationDataSource;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every call goes straight to the data source with no caching or mapping here, so its results and
 * failures are the data source's, unchanged.
 */
public final class MyStationRepositoryImpl implements MyStationRepository {
    public final MyStationDataSource dataSource;

    public MyStationRepositoryImpl(MyStationDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object getMyStations(Continuation<? super CallResult<? extends List<MyStation>>> continuation) {
        return this.dataSource.getMyStations(continuation);
    }

    @Override
    public final Object saveMyStations(List<MyStation> myStations, Continuation<? super CallResult<Unit>> continuation) {
        return this.dataSource.saveMyStations(myStations, continuation);
    }

    @Override
    public final Object updateMyStations(List<MyStation> myStations, Continuation<? super CallResult<Unit>> continuation) {
        return this.dataSource.updateMyStations(myStations, continuation);
    }
}
