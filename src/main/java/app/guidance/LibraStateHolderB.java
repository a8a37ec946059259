/*
 * Route simulator listener holding a reference back to the Libra session holder.
 */
package app.guidance;

public final class LibraStateHolderB implements AbstractRouteSimulator.Listener
{
    public final LibraSessionHolder libra;

    public LibraStateHolderB(final LibraSessionHolder libra)
    {
        this.libra = libra;
    }
}
