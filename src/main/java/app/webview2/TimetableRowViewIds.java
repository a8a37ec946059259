package app.webview2;

/**
 * View ids of one timetable row of the widget layout: departure time, train type text, train type
 * name with its background and border, destination, platform and congestion icon.
 */
public final class TimetableRowViewIds {
    public final int departureTime;
    public final int trainTypeText;
    public final int trainType;
    public final int trainTypeBackground;
    public final int trainTypeBorder;
    public final int destination;
    public final int platform;
    public final int congestion;

    public TimetableRowViewIds(int departureTime, int trainTypeText, int trainType, int trainTypeBackground,
            int trainTypeBorder, int destination, int platform, int congestion) {
        this.departureTime = departureTime;
        this.trainTypeText = trainTypeText;
        this.trainType = trainType;
        this.trainTypeBackground = trainTypeBackground;
        this.trainTypeBorder = trainTypeBorder;
        this.destination = destination;
        this.platform = platform;
        this.congestion = congestion;
    }
}
