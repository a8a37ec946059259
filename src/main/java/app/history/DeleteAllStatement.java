package app.history;

import persistence.Database;
import persistence.SharedStatement;

public final class DeleteAllStatement extends SharedStatement {
    @Override
    public String createQuery() {
        // Empties road_history_table; the statement binds no parameters.
        return "delete from road_history_table";
    }

    public DeleteAllStatement(Database o2Var) {
        super(o2Var);
    }
}
