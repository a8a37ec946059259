package app.history;

import persistence.Database;
import persistence.SharedStatement;

public final class DeleteByNameStatement extends SharedStatement {
    @Override
    public String createQuery() {
        // Deletes every row with this exact roadName; a null name matches nothing.
        return "delete from road_history_table where roadName = ?";
    }

    public DeleteByNameStatement(Database o2Var) {
        super(o2Var);
    }
}
