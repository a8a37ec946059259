/*
 * The interface the fragment's generated component is cast to in onAttach, so that it can request
 * injection.
 */
package app.route.bookmark;

public interface BookmarkFragmentInjector {
  void injectFragment();
}
