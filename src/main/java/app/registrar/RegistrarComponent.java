package app.registrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import wa.d_2;
import wa.f;

public final class RegistrarComponent implements f {

    /**
     * Shared instances: this one uses kind 0, so a() delegates to TransportRegistrar.
     */
    public static final RegistrarComponent transportInstance = new RegistrarComponent(0);
    /**
     * Any nonzero kind takes the default branch, so this instance delegates to
     * FirebaseDynamicLinkRegistrar.
     */
    public static final RegistrarComponent dynamicLinkInstance = new RegistrarComponent(1);
    // 0 selects the transport registrar, any other value the dynamic link registrar.
    public final int kind;

    @Override
    public final Object a(d_2 container) {
        switch (kind) {
            case 0: {
                return TransportRegistrar.a(container);
            }
            default: {
                return FirebaseDynamicLinkRegistrar.a(container);
            }
        }
    }

    public RegistrarComponent(int kind) {
        this.kind = kind;
    }
}
