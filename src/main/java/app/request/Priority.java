/*
 * Queue priorities, ordered by value in RequestQueue; FORCE entries are never evicted.
 */
package app.request;

public enum Priority {
    FORCE(Integer.MAX_VALUE),
    MAX(100),
    HIGH(10),
    NORMAL(0),
    LOW(-10),
    MIN(-100);

    public final int value;

    private Priority(int value) {
        this.value = value;
    }
}
