/*
 * Holds the parts for a Hilt activity component until it is built. Callers pass the activity
 * through activity(), which rejects null and returns this holder for chaining, and then call
 * build(). build() hands the app component and fragment module from the constructor to a new
 * AppComponentImpl; the activity itself is only checked and is not passed on.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentHolder implements ActivityComponentBuilder {
    public final AppComponent component;
    public final FragmentComponentImpl module;
    public Activity activity;

    public ActivityComponentHolder(AppComponent component, FragmentComponentImpl module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final ActivityComponentHolder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // The activity must have been given before the component is built.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new AppComponentImpl(component, module);
    }
}
