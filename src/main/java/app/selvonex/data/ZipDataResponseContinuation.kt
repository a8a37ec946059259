/*
 * Downloads the named zip through the data source's API when invoked.
 */
package app.selvonex.data

class ZipDataResponseContinuation(
    private val dataSource: SelvoNexRemoteDataSource,
    private val zipName: String
) {
    suspend operator fun invoke() = dataSource.api.downloadZip(zipName)
}
