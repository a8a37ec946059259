/*
 * Declares one suspending call that fetches tenant data for a string and a country code, wrapped
 * in CallResult.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantResponse;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface TenantRepository {
    Object getTenant(String str, CountryCode countryCode, Continuation<? super CallResult<TenantResponse>> continuation);
}
