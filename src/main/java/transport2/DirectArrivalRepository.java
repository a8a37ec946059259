package transport2;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;

import app.result.CallResult;

import java.util.List;

import l20.d_2;

public interface DirectArrivalRepository {
    /**
     * Direct arrivals for the node given by the string.
     */
    Object getDirectArrivals(String str, d_2<? super CallResult<? extends List<DirectTorveRa>>> continuation2);

    /**
     * Same lookup narrowed by a second string and a direction type.
     */
    Object getDirectArrivalsByDirection(String str, String str2, TransportDirectionType transportDirectionType, d_2<? super CallResult<? extends List<DirectTorveRa>>> continuation2);
}
