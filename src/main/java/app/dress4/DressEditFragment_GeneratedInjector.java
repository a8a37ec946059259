package app.dress4;

/**
 * The edit fragment's Hilt base casts its component to this type to inject the fragment.
 */
public interface DressEditFragment_GeneratedInjector {
    void injectDressEditFragment();
}
