package transport;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;

import app.result.CallResult;

import history.TrainFilterMode;

import java.util.List;

import l20.d_2;

public interface TransportationCompanyRepository {
    /**
     * Returns Object; the typed result is the CallResult of a company list in the last parameter.
     */
    Object fetchCompanies(String str, TrainFilterMode trainFilterMode,
        d_2<? super CallResult<? extends List<TransportationCompany>>> continuation);
}
