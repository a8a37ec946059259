package app.repository.route

/**
 * Passes the context list through unchanged and returns whatever fetchShinkansenTypes returns.
 */
private suspend fun ShinkansenRepository.fetchShinkansenTypeList(
    context: List<String>
) = shinkansenTypeRepository.fetchShinkansenTypes(context)
