/*
 * Builds Firebase components that each add a LibraryVersionInfo to a set. One carries a fixed name
 * and version; the other computes its version from the Context found in the component container.
 */
package app.versioned;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryComponents {
    public interface NameProvider<T> {
        String provideName(T t);
    }

    public static Component<?> createVersionComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder<LibraryVersionInfo> builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        // The factory returns the same LibraryVersion instance on every call.
        builder.factory(container -> libraryVersion);
        return builder.build();
    }

    public static Component<?> createContextVersionComponent(String libraryName, NameProvider<Context> nameProvider) {
        Component.Builder builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        // Declares Context as required so the container can supply it to TracingComponentTask mode
        // 0, which passes it to the name provider.
        builder.add(Dependency.required(Context.class));
        builder.factory(new TracingComponentTask(libraryName, nameProvider, 0));
        return builder.build();
    }
}
