/*
 * Serializable base for search options; its copy constructor copies nothing.
 */
package app.route.search;

import java.io.Serializable;

public abstract class SearchOption implements Serializable {
    public SearchOption() {
    }

    public SearchOption(SearchOption that) {
    }
}
