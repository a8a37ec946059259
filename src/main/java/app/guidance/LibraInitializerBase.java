/*
 * Base for initializers that keeps the application context taken from whichever context is passed
 * in.
 */
package app.guidance;

import android.content.Context;

public abstract class LibraInitializerBase
{
    public final Context appContext;

    public LibraInitializerBase(final Context context)
    {
        this.appContext = context.getApplicationContext();
    }
}
