/*
 * Abstract type that joins Hilt's activity view-model entry point with its generated-component
 * marker, adding no members of its own.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivityCallback implements DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
}
