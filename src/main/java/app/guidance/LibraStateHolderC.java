/*
 * Audio focus callback that keeps a reference to the Libra session holder.
 */
package app.guidance;

public final class LibraStateHolderC implements AudioFocusController.Callback
{
    public final LibraSessionHolder libra;

    public LibraStateHolderC(final LibraSessionHolder libra)
    {
        this.libra = libra;
    }
}
