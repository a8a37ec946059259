// Stand-in for UuidAppType of the maker's shared library (lib.core.uuid), which is not in this tree and
// which no registry serves: only the constant this app uses.
package lib.core.uuid;

public enum UuidAppType {
    Sysazo
}
