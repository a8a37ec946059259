/*
 * Holds the reusable update that sets nextFetchTime for one widgetId; the caller binds the time
 * text first, then the widget id.
 */
package app.dress3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNextFetchTimeStatement extends SharedSQLiteStatement {
    public UpdateNextFetchTimeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update timetable_widget_setting_t set nextFetchTime =? where widgetId = ?";
    }
}
