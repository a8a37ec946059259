package app.di;

import components.ComponentMarker;
import retained.RetainedComponent;

/**
 * Abstract marker base that only combines interfaces and declares no members.
 */
public abstract class BaseHiltFragment
        implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
