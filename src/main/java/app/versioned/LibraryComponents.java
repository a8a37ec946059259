package app.versioned;

import android.content.Context;

import components.ComponentDefinition;
import components.ComponentFactory;
import components.Dependency;

public final class LibraryComponents {
    public interface NameProvider<T> {
        String provideName(T t);
    }

    /**
     * The version is built once here, and the same value is handed to the factory for every
     * resolution.
     */
    public static ComponentDefinition<?> createVersionComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        ComponentDefinition.Builder builder = ComponentDefinition.builder(LibraryVersionInfo.class);
        builder.type = 1;
        builder.factory = new ComponentFactory(libraryVersion, 0);
        return builder.build();
    }

    /**
     * The name is computed at resolution time. The declared Context dependency is what mode 0 of
     * TracingComponentTask reads, so the two must stay in step.
     */
    public static ComponentDefinition<?> createContextVersionComponent(String libraryName, NameProvider<Context> nameProvider) {
        ComponentDefinition.Builder builder = ComponentDefinition.builder(LibraryVersionInfo.class);
        builder.type = 1;
        builder.dependency(new Dependency(Context.class, 1, 0));
        builder.factory = new TracingComponentTask(libraryName, nameProvider, 0);
        return builder.build();
    }
}
