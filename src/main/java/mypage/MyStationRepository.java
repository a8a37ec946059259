package mypage;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import app.result.CallResult;

import h20.s_2;

import java.util.List;

import l20.d_2;

public interface MyStationRepository {

    /**
     * Save and update both take the complete list of stations rather than a single entry.
     */
    Object getMyStations(d_2<? super CallResult<? extends List<MyStation>>> continuation);

    Object saveMyStations(List<MyStation> myStations, d_2<? super CallResult<s_2>> continuation);

    Object updateMyStations(List<MyStation> myStations, d_2<? super CallResult<s_2>> continuation);
}
