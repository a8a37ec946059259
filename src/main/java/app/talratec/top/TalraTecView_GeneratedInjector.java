package app.talratec.top;

/**
 * The train service info top fragment's Hilt base casts its component to this type to inject the
 * fragment.
 */
public interface TalraTecView_GeneratedInjector {
    void inject();
}
