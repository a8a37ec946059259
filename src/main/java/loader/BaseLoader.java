package loader;

/**
 * Base of the positioning mesh loaders (MFormatUpdater online, AmsVersionLoader offline): the
 * path of the mesh data it reads, the M-Format version it holds, and the listener it reports to.
 */
public abstract class BaseLoader {
    public final String filePath;
    public Object version = null;
    public Object listener = null;

    public BaseLoader(String filePath) {
        this.filePath = filePath;
    }
}
