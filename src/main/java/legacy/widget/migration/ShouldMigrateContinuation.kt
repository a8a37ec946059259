package legacy.widget.migration

import task.TaskState

/**
 * Only a task never started or canceled may migrate; every other state returns false.
 */
internal suspend fun LegacyTimetableWidgetMigrator.shouldMigrate(): Boolean {
    return when (migrationDataSource.getProgress()) {
        TaskState.NONE, TaskState.CANCELED -> {
            // A failing path lookup counts as no legacy database.
            runCatching { context.getDatabasePath("userdata.db").exists() }
                .getOrDefault(false).also { exists ->
                    // Without the legacy database there is nothing to migrate, so the task is marked finished
                    if (!exists) {
                        migrationDataSource.setState(TaskState.DONE)
                    }
                }
        }
        else -> false
    }
}
