package app.contracts;

/** Stores the installed version and migrates old settings (VersionMigrator). */
public interface VersionMigratorContract {
}
