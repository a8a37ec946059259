/*
 * Callback for a retry request, with no arguments and no result.
 */
package app.timetable.multilink;

public interface MultiLinkRetryListener {
    void onRetryRequested();
}
