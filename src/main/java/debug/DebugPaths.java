package debug;

/**
 * Paths of the debug dumps. logDirectory is null unless a debug build sets it, and then no dump is
 * written.
 */
public final class DebugPaths {

    public static String logDirectory;

    private DebugPaths() {
    }
}
