package app.dress4;

/**
 * The manage fragment's Hilt base casts its component to this type to inject the fragment.
 */
public interface DressManageFragment_GeneratedInjector {
    void injectDressManageFragment();
}
