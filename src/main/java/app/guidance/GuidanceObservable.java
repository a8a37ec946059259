package app.guidance;

import android.database.Observable;

/**
 * Observer list of the navigation handler; NavigationController tells every observer when a new
 * setting has been applied.
 */
public abstract class GuidanceObservable extends Observable<GuidanceObservable.GuidanceObserver>
{
    public interface GuidanceObserver
    {
        void onSettingsApplied();
    }
}
