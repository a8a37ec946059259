package app.versioned;

import android.content.Context;
import android.os.Trace;

import components.ComponentContext;
import components.ComponentDefinition;
import components.ComponentTask;
import components.RuntimeContext;

/**
 * Mode 0 builds a LibraryVersion from the name provider and the resolved Context. Any other mode
 * runs the wrapped definition's task inside a trace section named after name.
 */
public final class TracingComponentTask implements ComponentTask {
    public final int mode;
    public final String name;
    public final Object task;

    public TracingComponentTask(String name, Object task, int mode) {
        this.mode = mode;
        this.name = name;
        this.task = task;
    }

    @Override // components.ComponentTask
    public final Object execute(ComponentContext componentContext) {
        switch (this.mode) {
            case 0:
                String str = this.name;
                return new LibraryVersion(str, ((LibraryComponents.NameProvider) task).provideName((Context) ((RuntimeContext) componentContext).get(Context.class)));
        }
        String str= this.name;
        ComponentDefinition component = (ComponentDefinition) this.task;
        try {
            Trace.beginSection(str);
            return component.task.execute(componentContext);
        } finally {
            Trace.endSection();
        }
    }
}
