package com.sysazo.local.sysazo.infra.datasource.database.user;

/**
 * One row of uuid_table in UuidDatabase: the auto-generated local id and the stored uuid.
 */
public final class UuidEntity {
    public final int localId;
    public final String uuid;

    public UuidEntity(int localId, String uuid) {
        this.localId = localId;
        this.uuid = uuid;
    }
}
