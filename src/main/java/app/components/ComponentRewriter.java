package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import app.versioned.TracingComponentTask;

import registry.ComponentDescriptor;
import registry.ComponentProcessor;

/**
 * Rebuilds every named component of a registrar so that its factory is wrapped by a {@link TracingComponentTask}.
 */
public final class ComponentRewriter implements ComponentProcessor {
    @Override
    public final List<ComponentDescriptor<?>> process(ComponentRegistrar componentRegistrar) {
        // Output keeps the registrar's order, one entry per input component.
        List<ComponentDescriptor<?>> componentList = new ArrayList<>();

        for (ComponentDescriptor<?> component : componentRegistrar.getComponents()) {
            // Components without a name are passed through unchanged.
            if (component.name != null) {
                TracingComponentTask factory = new TracingComponentTask(component.name, component, 1);

                // The copy keeps every field except the factory, which now goes through the
                // tracing task.
                component =
                        new ComponentDescriptor<>(
                                component.name,
                                component.interfaces,
                                component.dependencies,
                                component.instantiation,
                                component.type,
                                factory,
                                component.flags);
            }

            componentList.add(component);
        }

        return componentList;
    }
}
