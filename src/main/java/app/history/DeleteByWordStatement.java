package app.history;

import persistence.Database;
import persistence.SharedStatement;

public final class DeleteByWordStatement extends SharedStatement {
    @Override
    public String createQuery() {
        // Deletes rows with exactly this word; a null word matches no row.
        return "delete from road_search_word_history_table where word = ?";
    }

    public DeleteByWordStatement(Database o2Var) {
        super(o2Var);
    }
}
