package app.migration;

import h20.s_2;

public interface UuidDao {
    /**
     * getUuid completes with null when uuid_table has no rows.
     */
    Object deleteAll(l20.d_2<? super s_2> continuation);

    Object getUuid(l20.d_2<? super UuidEntity> continuation);

    Object insertUuid(UuidEntity uuidEntity, l20.d_2<? super s_2> continuation);
}
