/*
 * Outcome of a legacy migration check for the app install.
 */
package legacyapp;

public enum MigrationStatus {
    MIGRATION_ALREADY_DONE,
    NEW_INSTALL,
    JUST_MIGRATED
}
