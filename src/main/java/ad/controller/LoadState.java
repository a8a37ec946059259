/*
 * Enumerates five ad load states, from not loaded to closed or error.
 */
package ad.controller;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    LOADED,
    CLOSED,
    ERROR;

    private LoadState() {
    }
}
