/*
 * Builds a FragmentComponent from three parent components fixed at construction and a fragment
 * supplied later. fragment(...) stores the fragment and returns this same holder so calls can
 * chain, and build() then reads whatever fragment is stored, which is null if fragment(...) was
 * never called.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent singletonComponent;
    public final FragmentComponentImpl fragmentComponent;
    public final AppComponentImpl viewComponent;
    /**
     * Not final: written by fragment(...) and read by build(), so it must be set before build()
     * for the component to get a fragment.
     */
    public Fragment fragment;


    public FragmentComponentHolder(AppComponent singletonComponent, FragmentComponentImpl fragmentComponent, AppComponentImpl viewComponent) {
        this.singletonComponent = singletonComponent;
        this.fragmentComponent = fragmentComponent;
        this.viewComponent = viewComponent;
    }

    @Override
    public final FragmentComponentHolder fragment(Fragment fragment) {
        // Returning this lets a caller write holder.fragment(f).build() in one expression.
        this.fragment = fragment;
        return this;
    }

    // One component per fragment, holding the three components this holder was made with.
    @Override
    public final FragmentComponent build() {
        return new FragmentComponent(singletonComponent, fragmentComponent, viewComponent, fragment);
    }
}
