package com.sysazo.local.sysazo

import app.repository.action.ZipFileCache

/**
 * Suspends until the zip file cache has finished loading the holidays.
 */
class InitZipCacheCoroutine(private val cache: ZipFileCache) {

    suspend operator fun invoke() {
        cache.fetchHolidays()
    }

}
