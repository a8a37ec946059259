/*
 * Declares one coroutine lookup of transportation links from a departure to an arrival on a date,
 * filtered by train mode, resolving to a CallResult list.
 */
package app.transportation;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import kotlin.coroutines.Continuation;

import history.TrainFilterMode;

import app.result.CallResult;

import java.util.List;

public interface TransportationLinkRepository {
    Object getTransportationLinks(String departure, String arrival, String date, TrainFilterMode trainFilterMode, Continuation<? super CallResult<? extends List<TransportationLink>>> continuation);
}
