/*
 * Injection entry point that DressDownloadBaseFragment casts its generated component to and calls.
 */
package app.dress.widget;

public interface DialogInjector {
    void injectDialog();
}
