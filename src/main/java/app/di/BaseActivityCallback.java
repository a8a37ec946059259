package app.di;

import components.ComponentMarker;

import factories.ViewModelFactories;

/**
 * Has no members of its own; it only joins the activity entry point and component marker types.
 */
public abstract class BaseActivityCallback implements ViewModelFactories.ActivityEntryPoint, ComponentMarker {
}
