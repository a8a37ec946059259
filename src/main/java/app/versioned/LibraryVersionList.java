/*
 * Publishes a user-agent string of name/version tokens joined by single spaces. It combines a set
 * formatted once in the constructor with the set held as a DelegateHolder's delegate, which is
 * read under that set's lock on each request.
 */
package app.versioned;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * The version text is fixed at construction. Versions registered later in the holder's set are
 * appended each time getUserAgent runs.
 */
public final class LibraryVersionList implements UserAgentPublisher {
    public final DelegateHolder holder;
    public final String versionsText;

    public LibraryVersionList(Set<LibraryVersionInfo> versions, DelegateHolder holder) {
        this.versionsText = formatVersions(versions);
        this.holder = holder;
    }

    /**
     * Writes each entry as name/version with a space only between entries, in the set's iteration
     * order. A set of a 1 and b 2 gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatVersions(Set<LibraryVersionInfo> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionInfo> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersionInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // com.google.firebase.platforminfo.UserAgentPublisher
    public final String getUserAgent() {
        // The holder's delegate is the shared set of registered library versions.
        Set<LibraryVersionInfo> registered;
        synchronized ((Set) this.holder.delegate) {
            registered = Collections.unmodifiableSet((Set<LibraryVersionInfo>) this.holder.delegate);
        }
        // With nothing registered, the cached text is returned alone with no trailing space.
        // Otherwise a space separates the two parts, even when the constructor's set was empty.
        if (registered.isEmpty()) {
            return this.versionsText;
        }
        StringBuilder builder = new StringBuilder().append(this.versionsText).append(' ');
        Set<LibraryVersionInfo> registeredAgain;
        synchronized ((Set) this.holder.delegate) {
            // The view is read-only but backed by the same live set rather than a copy.
            registeredAgain = Collections.unmodifiableSet((Set<LibraryVersionInfo>) this.holder.delegate);
        }
        builder.append(formatVersions(registeredAgain));
        return builder.toString();
    }
}
