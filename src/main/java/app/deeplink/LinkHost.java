package app.deeplink;

/**
 * The screen that handles deep links. It has no members of its own: each link casts it to the
 * activity it works on.
 */
public interface LinkHost {
}
