/*
 * Component factory whose behaviour depends on mode. Mode 0 builds a LibraryVersion from the
 * stored name and a NameProvider applied to the container's Context. Any other mode runs a wrapped
 * Component's factory inside an Android trace section named after name.
 */
package app.versioned;

import android.content.Context;
import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingComponentTask implements ComponentFactory {
    public final int mode;
    public final String name;
    public final Object task;

    public TracingComponentTask(String name, Object task, int mode) {
        this.mode = mode;
        this.name = name;
        this.task = task;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContext) {
        switch (this.mode) {
            case 0:
                String str = this.name;
                return new LibraryVersion(str, ((LibraryComponents.NameProvider) task).provideName(componentContext.get(Context.class)));
        }
        String str= this.name;
        Component component = (Component) this.task;
        try {
            Trace.beginSection(str);
            return component.getFactory().create(componentContext);
        } finally {
            // Runs in finally so the trace section is closed even if the wrapped factory throws.
            Trace.endSection();
        }
    }
}
