/*
 * Abstract cursor over an Array-typed value whose subclasses supply the current element and an
 * integer position.
 */
package serialization;

public abstract class Cursor2<Array> {
    /**
     * Reads position() and writes it back plus one; the two ints and the Object are ignored.
     */
    public static void moveNext(Cursor2 cursor, int unusedInt1, int unusedInt2, Object unusedObject) {
        cursor.setPosition(cursor.position() + 1);
    }

    public abstract Array current();

    public abstract void setPosition(int position);

    public abstract int position();
}
