/*
 * Declares a single query for whether an implementer is enabled.
 */
package image;

public interface Toggleable {

    /**
     * 有効/無効を表すフラグ
     */
    boolean isEnabled();
}
