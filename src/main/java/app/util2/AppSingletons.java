package app.util2;

/**
 * アプリ全体で共有するインスタンスを保持するクラス
 */
public final class AppSingletons {
    /**
     * The instance is created once, when the class is initialized, and shared by every caller.
     */
    public static final ColorRouteUtils colorRouteUtils = new ColorRouteUtils();
}
