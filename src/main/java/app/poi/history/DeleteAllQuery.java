package app.poi.history;

import s1.o_2;
import s1.w_2;

/**
 * Removes every row, pinned ones included. Nothing needs binding.
 */
public final class DeleteAllQuery extends w_2 {
    public DeleteAllQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "delete from node_history_t";
    }
}
