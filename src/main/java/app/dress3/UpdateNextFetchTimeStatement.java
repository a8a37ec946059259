package app.dress3;

import persistence.Database;
import persistence.SharedStatement;

/**
 * Shared statement reused across calls. Its placeholders are nextFetchTime first, then widgetId.
 */
public final class UpdateNextFetchTimeStatement extends SharedStatement {
    public UpdateNextFetchTimeStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update timetable_widget_setting_t set nextFetchTime =? where widgetId = ?";
    }
}
