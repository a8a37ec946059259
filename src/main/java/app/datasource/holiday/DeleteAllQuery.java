package app.datasource.holiday;

import s1.o_2;
import s1.w_2;

public final class DeleteAllQuery extends w_2 {
    public DeleteAllQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every cached holiday row is removed.
        return "delete from holiday_cache_table";
    }
}
