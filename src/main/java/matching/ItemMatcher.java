package matching;

import appeal.AppealType;

/**
 * Reads the setting named by an appeal type: whether it is on, and its text.
 */
public interface ItemMatcher {
    boolean matches(AppealType appeal);

    String getLabel(AppealType appeal);
}
