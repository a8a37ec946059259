package app.versioned;

/**
 * A library's name and version, as collected for the version list.
 */
public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
