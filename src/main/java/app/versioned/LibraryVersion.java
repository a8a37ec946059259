/*
 * Immutable name and version pair serving as a LibraryVersionInfo, with value equality and a
 * readable string form.
 */
package app.versioned;

import java.util.Objects;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both fields are rejected when null, so equals, hashCode and toString can use them
        // without checks.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override // app.versioned.LibraryVersionInfo
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // app.versioned.LibraryVersionInfo
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any LibraryVersionInfo through its getters, so another implementation
        // with the same name and version counts as equal.
        if (!(obj instanceof LibraryVersionInfo)) {
            return false;
        }
        LibraryVersionInfo other = (LibraryVersionInfo) obj;
        if (!this.libraryName.equals(other.getLibraryName()) || !this.version.equals(other.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with the constant and multiplied by it, then XORed with the
        // version hash; int overflow wraps silently.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }
}
