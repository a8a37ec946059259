package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;

import java.util.List;

import app.result.CallResult;
import l20.d_2;

/**
 * Reads the list of flight companies, wrapped in CallResult.
 */
public interface FlightCompanyRepository {
    public abstract Object fetchFlightCompanies(d_2<? super CallResult<? extends List<FlightCompany>>> continuation);
}
