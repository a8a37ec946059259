package app.guidance;

/**
 * Navigation callback installed by LibraSessionHolder.initialize; NavigationController reaches
 * the holder's Libra through source.
 */
public final class ListenerAdapter implements NavigationController.Callback
{
    public final LibraSessionHolder source;

    public ListenerAdapter(final LibraSessionHolder source)
    {
        this.source = source;
    }
}
