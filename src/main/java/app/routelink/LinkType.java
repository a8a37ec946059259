/*
 * Pairs each link target with its URI scheme and package name; ALKOO has no package name.
 */
package app.routelink;

public enum LinkType {
    DRIVE("launchnavitime", "navitimedrive"),
    BICYCLE("launchnavitimecycle", "app"),
    ALKOO("alkoo", null),;

    public final String scheme;
    public final String packageName;

    LinkType(String scheme, String packageName) {
        this.scheme = scheme;
        this.packageName = packageName;
    }
}
