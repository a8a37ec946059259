package content;

import kotlin.coroutines.Continuation;

/**
 * Repository of content files addressed by path. Loading goes through its source; MultiAdapter
 * (kind 19) forwards fetch calls to it.
 */
public final class ContentRepository {

    /**
     * Loads the content at a path; force asks for a fresh load instead of a cached one. A
     * suspending call: it may return COROUTINE_SUSPENDED.
     */
    public interface Source {
        Object fetch(String path, boolean force, Continuation<?> completion);
    }

    public final Source source;

    public ContentRepository(Source source) {
        this.source = source;
    }
}
