/*
 * Keeps the selected UUID as a single row in UuidDatabase; reset only builds a new string and
 * stores nothing, so getCurrent returns it only after a select call.
 */
package app.migration

import android.content.Context
import app.schedule.api.ScheduleService
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.infra.datasource.database.user.UuidDatabase
import com.sysazo.local.sysazo.infra.datasource.database.user.UuidEntity
import java.util.UUID

class UuidLocalDataSource(
    private val db: UuidDatabase,
    private val context: Context,
) : ScheduleService {
    override suspend fun getCurrent() = db.uuidDao().getUuid()?.uuid

    override suspend fun select(uuid: String) {
        with(db.uuidDao()) {
            // Clearing before insert keeps at most one row, so getCurrent returns the latest UUID.
            deleteAll()
            insertUuid(UuidEntity(0, uuid))
        }
    }

    override fun reset(): String {
        val prefix = context.getString(R.string.infra_project_keyword)
        // Keeps the last ten decimal digits without zero padding: 1700000000123 gives 123, so the
        // length varies.
        val part1 = System.currentTimeMillis() % 10_000_000_000
        val part2 = UUID.randomUUID().toString().replace("-", "")
        return "$prefix$part1$part2"
    }
}
