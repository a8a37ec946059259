/*
 * Fetches transportation links from a departure to an arrival for a date string and a train filter
 * mode, as a suspending call that yields a CallResult holding the list.
 */
package transport;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import app.result.CallResult;

import history.TrainFilterMode;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransportationLinkRepository {
    Object fetchLinks(String departure, String arrival, String date,
        TrainFilterMode trainFilterMode,
        Continuation<? super CallResult<? extends List<TransportationLink>>> continuation);
}
