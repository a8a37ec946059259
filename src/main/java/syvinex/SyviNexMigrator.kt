/*
 * Copies every row of a legacy SQLite table into the new data source. migrate queries the rows
 * oldest register time first, converts each through toSyviNexItem and upserts the converted items
 * in one batch. Problems are recorded on the inherited message log through addThrowable and
 * addMessage rather than thrown, and migrate returns entries afterwards; clear runs first.
 */
package syvinex

import android.database.sqlite.SQLiteDatabase
import app.dateformat.DateFormatPattern
import app.syvinex.db.SyviNexEntity
import app.legacy.db.LegacyModelMapper
import app.logging2.MessageLog
import com.elteren.sysazo.legacyapp.migration.database.dress.legacy.LegacySyviNexResourceDbModel
import com.sysazo.local.sysazo.infra.datasource.api.dress.UserSyviNexLocalDataSource
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

internal class SyviNexMigrator(
    private val dataSource: UserSyviNexLocalDataSource,
) : MessageLog() {

    suspend fun migrate(database: SQLiteDatabase): List<Any> {
        clear()
        try {
            val mapper = LegacyModelMapper(database, 0)
            val value = mapper.queryList(
                "select * from syvinex_t order by register_time asc",
            )
            val syviNexItems = arrayListOf<SyviNexEntity>()
            // A row whose cast or conversion throws is logged and skipped, and a null result is
            // also skipped, so one bad row never stops the others.
            value.forEach { model ->
                runCatching { toSyviNexItem(model as LegacySyviNexResourceDbModel) }
                    .onFailure { addThrowable(it) }
                    .getOrNull()
                    ?.also { syviNexItems.add(it) }
            }
            dataSource.syviNexDao.upsertAll(syviNexItems)
        } catch (e: Throwable) {
            addThrowable(e)
        }
        return entries
    }

    private fun toSyviNexItem(model: LegacySyviNexResourceDbModel): SyviNexEntity? {
        val pattern = DateFormatPattern.yyyyMMddHHmmss.toFormatter()
        // Null or empty stays null; any other value must match yyyyMMdd, or the parse throws to
        // the per-row handler in migrate.
        val expireDate = model.expireDate
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                val datePattern = DateFormatPattern.yyyyMMdd.toFormatter()
                LocalDate.parse(it, datePattern)
            }
        // Null or empty register time falls back to the current time, and update time below does
        // the same.
        val registerTime = model.registerTime
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                LocalDateTime.parse(it, pattern)
            }
            ?: LocalDateTime.now()
        val updateTime = model.updateTime
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                LocalDateTime.parse(it, pattern)
            }
            ?: LocalDateTime.now()
        // A null productId or version is logged and drops the row by returning null.
        val productId = model.productId ?: run {
            addMessage("dress productId is null.")
            return null
        }
        val versionId = model.version ?: run {
            addMessage("dress version is null.")
            return null
        }
        return SyviNexEntity(
            productId,
            versionId,
            expireDate,
            model.isPremium,
            registerTime,
            updateTime,
        )
    }
}
