package app.webview;

/**
 * Titles a WebView reports for a page that has no title of its own and is not an http(s) URL: the
 * blank page, inline data and local files. UrlWebViewClient hides a title with a "/"-segment equal
 * to one of these texts.
 */
public enum UntitledPageTitle {
    ABOUT_BLANK("about:blank"),
    DATA("data:text"),
    FILE("file:");

    public final String text;

    UntitledPageTitle(String text) {
        this.text = text;
    }
}
