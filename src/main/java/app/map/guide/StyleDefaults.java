/*
 * Holds only a static initializer that reads a GuideArrowStyle constant, forcing that class to
 * initialize first.
 */
package app.map.guide;

public final class StyleDefaults {

    static {
        // 既定スタイルのクラスを初期化する
        int inColor = GuideArrowStyle.DEFAULT_IN_COLOR;
    }
}
