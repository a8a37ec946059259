/*
 * Adapts InitializeConnectionService to the ConnectionInitializer interface, so callers get a
 * CallResult instead of the service's raw response.
 */
package app.datasource.topconnection

import app.api.safeApiCallBody
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.top.InitializeConnectionResponse
import connection.ConnectionInitializer

class InitializeConnectionRemoteSource(
    private val api: InitializeConnectionService,
) : ConnectionInitializer{

    /**
     * safeApiCallBody wraps the raw service call and turns its outcome into that result.
     */
    override suspend fun initializeConnection(): CallResult<InitializeConnectionResponse> = safeApiCallBody {
        api.initializeConnection()
    }

}
