/*
 * A CreationExtras whose entries are copied into its own map at construction, so later changes to
 * the source extras are not seen. The no-argument form starts empty.
 */
package viewmodel.init;

public final class MutableCreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {

    public MutableCreationExtras(androidx.lifecycle.viewmodel.CreationExtras initialExtras) {
        getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    public MutableCreationExtras() {
        this(androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        // Returns null when the key has no entry.
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
