package app.history;

import persistence.Database;
import persistence.SharedStatement;

public final class DeleteAllWordsStatement extends SharedStatement {
    @Override
    public String createQuery() {
        // Removes every search word row; the statement binds no parameters.
        return "delete from road_search_word_history_table";
    }

    public DeleteAllWordsStatement(Database database) {
        super(database);
    }
}
