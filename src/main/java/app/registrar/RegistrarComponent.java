/*
 * Supplies Firebase components by forwarding create to the first component factory of one of two
 * registrars. The registrar is chosen by an integer kind that is fixed at construction. Two shared
 * instances cover kind 0 and kind 1.
 */
package app.registrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RegistrarComponent implements ComponentFactory {

    /**
     * Shared instances: this one uses kind 0, so create() delegates to TransportRegistrar.
     */
    public static final RegistrarComponent transportInstance = new RegistrarComponent(0);
    public static final RegistrarComponent dynamicLinkInstance = new RegistrarComponent(1);
    // 0 selects the transport registrar, any other value the dynamic link registrar.
    public final int kind;

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: {
                // Each call builds a new registrar and uses only the first component it lists. The
                // container is passed through unchanged.
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            }
            default: {
                return new FirebaseDynamicLinkRegistrar().getComponents().get(0).getFactory().create(container);
            }
        }
    }

    public RegistrarComponent(int kind) {
        this.kind = kind;
    }
}
