package app.data

import com.sysazo.local.sysazo.network.request.RequestHeader

/**
 * 渋滞情報の取得
 */
internal suspend fun FetchTrafficStateBlock(
    useCase: RepositoryHolder,
    mapKey: String,
    request: RequestHeader
) = useCase.repository.fetchState(
    mapKey,
    request
)
