/*
 * Declares Kotlin-coroutine lookups of transportation companies, either all of them or those
 * filtered by a node id and a train filter mode, each resolving to a CallResult list.
 */
package app.transportation;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;

import kotlin.coroutines.Continuation;

import history.TrainFilterMode;

import app.result.CallResult;

import java.util.List;

public interface TransportationCompanyRepository {
    Object getAllTransportationCompanies(Continuation<? super CallResult<? extends List<TransportationCompany>>> continuation);

    Object getTransportationCompanies(String nodeId, TrainFilterMode trainFilterMode, Continuation<? super CallResult<? extends List<TransportationCompany>>> continuation);
}
