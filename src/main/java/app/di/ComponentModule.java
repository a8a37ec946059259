package app.di;

import hilt.builders.ComponentModuleContract;

/**
 * Only holds the app-wide component passed in at construction.
 */
public final class ComponentModule implements ComponentModuleContract {
    public final AppComponent singletonComponent;

    public ComponentModule(AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }
}
