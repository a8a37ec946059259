package app.guidance;

import android.content.Context;

/**
 * init, release, reset, pause, resume and finish do nothing, and being final they cannot be given
 * behaviour by subclasses.
 */
public abstract class ContextBase extends LibraInitializerBase implements NaviInitializer {
    public ContextBase(final Context appContext) {
        super(appContext);
    }

    @Override
    public final void init() {}

    @Override
    public final String getFilesPath() {
        return getContext().getFilesDir().toString();
    }

    @Override
    public final void release() {}

    @Override
    public final Context getContext() {
        return appContext;
    }

    @Override
    public final void reset() {}

    @Override
    public final void pause() {}

    @Override
    public final void resume() {}

    @Override
    public final void finish() {}
}
