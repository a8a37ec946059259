package app.util2;

import kotlin.jvm.internal.Intrinsics;

/**
 * アプリ全体で共有するインスタンスを保持するクラス
 */
public final class AppSingletons {
    /**
     * Both instances are created once, when the class is initialized, and shared by every caller.
     */
    public static final ColorRouteUtils colorRouteUtils = new ColorRouteUtils();
    public static final Intrinsics checks = new Intrinsics();
}
