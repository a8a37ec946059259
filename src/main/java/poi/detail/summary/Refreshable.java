package poi.detail.summary;

/**
 * Lets a component be asked to reload its content through refresh.
 */
public interface Refreshable {
    void refresh();
}
