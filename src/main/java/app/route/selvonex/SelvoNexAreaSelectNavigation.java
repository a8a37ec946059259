/*
 * Holds only an empty Companion, the receiver type used by NavigateToTrainRouteLambda.
 */
package app.route.selvonex;

/**
 * 運行列車路線エリア選択画面からの画面遷移
 */
public final class SelvoNexAreaSelectNavigation {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
