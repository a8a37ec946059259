package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentHolder implements q00.c_2 {
    /**
     * The constructor stores only the three components. fragment starts out null.
     */
    public final AppComponent singletonComponent;
    public final FragmentComponentImpl fragmentComponent;
    public final ActivityComponentImpl viewComponent;
    public Fragment fragment;


    public FragmentComponentHolder(AppComponent singletonComponent, FragmentComponentImpl fragmentComponent, ActivityComponentImpl viewComponent) {
        this.singletonComponent = singletonComponent;
        this.fragmentComponent = fragmentComponent;
        this.viewComponent = viewComponent;
    }

}
