package mypage;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import app.result.CallResult;

import coroutines.d0_2;

import datasource.MyStationDataSource;

import h20.s_2;

import java.util.List;

import l20.d_2;

/**
 * Every call goes straight to the data source with no caching or mapping here, so its results and
 * failures are the data source's, unchanged.
 */
public final class MyStationRepositoryImpl implements MyStationRepository {
    public final MyStationDataSource dataSource;

    public MyStationRepositoryImpl(MyStationDataSource dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object getMyStations(d_2<? super CallResult<? extends List<MyStation>>> continuation) {
        return this.dataSource.getMyStations(continuation);
    }

    @Override
    public final Object saveMyStations(List<MyStation> myStations, d_2<? super CallResult<s_2>> continuation) {
        return this.dataSource.saveMyStations(myStations, continuation);
    }

    @Override
    public final Object updateMyStations(List<MyStation> myStations, d_2<? super CallResult<s_2>> continuation) {
        return this.dataSource.updateMyStations(myStations, continuation);
    }
}
