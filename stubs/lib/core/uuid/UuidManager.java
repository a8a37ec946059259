// Stand-in for UuidManager of the maker's shared library (lib.core.uuid), which is not in this tree and
// which no registry serves: only the member this app calls (it records which app the UUID belongs to).
package lib.core.uuid;

public final class UuidManager {
    private static UuidAppType appType;

    private UuidManager() {
    }

    public static void setAppType(UuidAppType type) {
        appType = type;
    }
}
