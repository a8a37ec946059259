/*
 * Turns each component a Firebase registrar returns into an entry of the result list, in the same
 * order. A component with a non-null name is replaced by a copy from withFactory whose factory is
 * a TracingComponentTask, built from the name, the component and 1. Unnamed components pass
 * through unchanged.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import app.versioned.TracingComponentTask;

/**
 * Rebuilds every named component of a registrar so that its factory is wrapped by a {@link TracingComponentTask}.
 */
public final class ComponentRewriter implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> componentList = new ArrayList<>();

        for (Component<?> component : componentRegistrar.getComponents()) {
            if (component.getName() != null) {
                TracingComponentTask factory = new TracingComponentTask(component.getName(), component, 1);

                // The raw Component cast drops the wildcard type, so withFactory accepts the task
                // as the factory.
                component = ((Component) component).withFactory(factory);
            }

            componentList.add(component);
        }

        return componentList;
    }
}
