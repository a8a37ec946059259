package app.di;

import android.app.Activity;

import app.component.ActivityScopedProvider;

public final class ActivityComponentHolder implements ActivityScopedProvider {
    public final AppComponent component;
    public final FragmentComponentImpl module;
    /**
     * Not set by the constructor, so it stays null until assigned later.
     */
    public Activity activity;

    public ActivityComponentHolder(AppComponent component, FragmentComponentImpl module) {
        this.component = component;
        this.module = module;
    }
}
