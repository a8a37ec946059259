package app.history;

import persistence.Database;
import persistence.SharedStatement;

public final class DeleteOldWordsStatement extends SharedStatement {
    @Override
    public String createQuery() {
        // Keeps rows whose updateTime is among the ? newest. Rows tied on a kept time all survive,
        // so more than ? rows can remain.
        return "delete from road_search_word_history_table where updateTime not in(select updateTime from road_search_word_history_table order by updateTime desc limit ?)";
    }

    public DeleteOldWordsStatement(Database o2Var) {
        super(o2Var);
    }
}
