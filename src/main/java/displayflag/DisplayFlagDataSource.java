package displayflag;

import induction.Induction;

import org.threeten.bp.LocalDateTime;

/**
 * Stored display flags of the inductions (dialogs, tutorials, appeals). DisplayFlagPref keeps them
 * in the "display_flag" preferences; DisplayFlagRepositoryImpl and the legacy preference migrator
 * read and write them through this type.
 */
public interface DisplayFlagDataSource {

    /**
     * Whether the induction should still be shown.
     */
    Boolean getFlag(Induction.InductionId id);

    void putFlag(Induction.InductionId id, boolean flag);

    /**
     * The id last stored for the dialog group; "" when none was stored.
     */
    String getStringValue(Induction.DialogIdGroup dialogIdGroup);

    void putStringValue(Induction.DialogIdGroup dialogIdGroup, String value);

    /**
     * When the dialog of the shifter was last shown; null when it never was.
     */
    LocalDateTime getReviewPromotionDisplayTime(Induction.DateShifter dateShifter);

    void putReviewPromotionDisplayTime(Induction.DateShifter dateShifter, LocalDateTime dateTime);
}
