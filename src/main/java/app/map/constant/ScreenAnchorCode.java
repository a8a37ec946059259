/*
 * Nine screen anchors in a 3 by 3 grid; fromCode maps the integer codes 1 to 9, read row by row.
 */
package app.map.constant;

/**
 * 画面上の位置
 * 
 *
 */
public enum ScreenAnchorCode {

    /** 左上 */
    TOP_LEFT,
    /** 上端 */
    TOP,
    /** 右上 */
    TOP_RIGHT,

    /** 左端 */
    LEFT,
    /** 中心 */
    CENTER,
    /** 右端 */
    RIGHT,

    /** 左下 */
    BOTTOM_LEFT,
    /** 下端 */
    BOTTOM,
    /** 右下 */
    BOTTOM_RIGHT;

    public static ScreenAnchorCode fromCode(int code) {
        // TOP_LEFT doubles as the fallback, so 0, 10 or any other unlisted code also returns
        // TOP_LEFT.
        ScreenAnchorCode value = TOP_LEFT;
        switch (code) {
        // Code n lands in row (n-1)/3 and column (n-1)%3; for 6 that is the middle row, right
        // column, which is RIGHT.
        case 1:
            value = TOP_LEFT;
            break;
        case 2:
            value = TOP;
            break;
        case 3:
            value = TOP_RIGHT;
            break;
        case 4:
            value = LEFT;
            break;
        case 5:
            value = CENTER;
            break;
        case 6:
            value = RIGHT;
            break;
        case 7:
            value = BOTTOM_LEFT;
            break;
        case 8:
            value = BOTTOM;
            break;
        case 9:
            value = BOTTOM_RIGHT;
            break;
        default:
            break;
        }

        return value;
    }
}
