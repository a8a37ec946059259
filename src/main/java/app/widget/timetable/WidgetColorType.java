/*
 * Four widget color variants: two white and two black.
 */
package app.widget.timetable;

/**
 * 時刻表ウィジェットの種類
 */
public enum WidgetColorType {

    WHITE_1,
    WHITE_2,
    BLACK_1,
    BLACK_2
}
