/*
 * Guidance callback that carries the session holder so the route controller can reach the Libra
 * context.
 */
package app.guidance;

public final class LibraStateHolder implements GuidanceRouteController.GuidanceCallback
{
    public final LibraSessionHolder libra;

    public LibraStateHolder(final LibraSessionHolder holder)
    {
        this.libra = holder;
    }
}
