package app.migration;

import s1.o_2;
import s1.w_2;

/**
 * The statement deletes every row in uuid_table and binds no parameters.
 */
public final class UuidDeletionAdapter extends w_2 {
    public UuidDeletionAdapter(o_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "delete from uuid_table";
    }
}
