package viewmodel.init;

public final class MutableCreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {

    public MutableCreationExtras(androidx.lifecycle.viewmodel.CreationExtras initialExtras) {
        // Copies the entries of initialExtras into this instance's own map.
        this.map.putAll(initialExtras.map);
    }

    public MutableCreationExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }
}
