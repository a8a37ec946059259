package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentHolder {
    /**
     * The constructor stores only the three components. fragment starts out null.
     */
    public final AppComponent singletonComponent;
    public final FragmentComponentImpl fragmentComponent;
    public final AppComponentImpl viewComponent;
    public Fragment fragment;


    public FragmentComponentHolder(AppComponent singletonComponent, FragmentComponentImpl fragmentComponent, AppComponentImpl viewComponent) {
        this.singletonComponent = singletonComponent;
        this.fragmentComponent = fragmentComponent;
        this.viewComponent = viewComponent;
    }

}
