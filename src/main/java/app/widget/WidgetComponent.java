package app.widget;

/**
 * Injects the members of a timetable widget provider; implemented by the application component.
 */
public interface WidgetComponent {
    void inject(BaseTimetableWidgetProvider provider);
}
