/*
 * Fetches transportation companies for a string and a train filter mode as a suspending call that
 * yields a CallResult holding the list.
 */
package transport;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;

import app.result.CallResult;

import history.TrainFilterMode;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransportationCompanyRepository {
    Object fetchCompanies(String str, TrainFilterMode trainFilterMode,
        Continuation<? super CallResult<? extends List<TransportationCompany>>> continuation);
}
