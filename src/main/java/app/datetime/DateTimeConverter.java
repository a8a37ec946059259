package app.datetime;

/**
 * Holds the capacity it was created with; Logger keeps one and checks it before each call.
 */
public final class DateTimeConverter {
    public final int capacity;

    public DateTimeConverter(int capacity) {
        this.capacity = capacity;
    }
}
