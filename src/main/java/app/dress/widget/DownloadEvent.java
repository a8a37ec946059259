/*
 * Three download outcomes; DownloadResultHandler dismisses on CANCEL and forwards the other two.
 */
package app.dress.widget;

public enum DownloadEvent {
    COMPLETE,
    ERROR,
    CANCEL
}
