/*
 * Fetches the list of flight companies through one Kotlin suspend call, handing it back wrapped in
 * a CallResult for the caller to unpack.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;

import java.util.List;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

public interface FlightCompanyRepository {
    public abstract Object fetchFlightCompanies(Continuation<? super CallResult<? extends List<FlightCompany>>> continuation);
}
