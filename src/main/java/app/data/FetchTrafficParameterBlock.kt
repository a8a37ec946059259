package app.data

/**
 * 渋滞地図情報の取得
 */
internal suspend fun FetchTrafficParameterBlock(
    useCase: RepositoryHolder,
    mapKey: String
) = useCase.repository.fetchTrafficMapParameter(mapKey)
