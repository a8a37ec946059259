package app.poi.result;

/**
 * Injection entry for the tag list fragment, called once from its Hilt base on attach. The
 * fragment has no injected fields: its view model comes from the default view model factory.
 */
public interface TagListInjector {
    void injectTagListFragment();
}
