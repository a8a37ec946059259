/*
 * Suspending direct-arrival lookups that return DirectTorveRa lists through CallResult, either for
 * a node ID alone or for a node ID together with a link ID and a TransportDirectionType.
 */
package transport2;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;

import app.result.CallResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DirectArrivalRepository {
    Object getDirectArrivals(String nodeId, Continuation<? super CallResult<? extends List<DirectTorveRa>>> continuation);

    Object getDirectArrivalsByDirection(String nodeId, String linkId, TransportDirectionType transportDirectionType, Continuation<? super CallResult<? extends List<DirectTorveRa>>> continuation);
}
