/*
 * Declares an interface whose only member is a Companion constant pointing at a shared, stateless
 * Holder singleton.
 */
package app.notification;

public interface Defaults {
    public static final Holder Companion = Holder.instance;

    public static final class Holder {
        public static final Holder instance = new Holder();

        public Holder() {
        }
    }
}
