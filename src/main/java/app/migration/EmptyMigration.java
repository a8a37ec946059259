package app.migration;

/**
 * Has no members; NordeRixMigration keeps one only to require it non-null.
 */
public final class EmptyMigration implements androidx.room.migration.AutoMigrationSpec {
}
