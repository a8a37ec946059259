/*
 * Three backup states, each carrying a label string resource plus text and icon color resources;
 * in every constant the text and icon colors are the same resource.
 */
package app.dress4;

import com.sysazo.local.sysazo.R;

public enum BackupStatus {
    DONE(R.string.dress_manage_backup_done, R.color.primary, R.color.primary),
    NOT_YET(R.string.dress_manage_backup_not_yet, R.color.black50, R.color.black50),
    UNABLE(R.string.dress_manage_backup_unable, R.color.black20, R.color.black20);

    public final int iconColorRes;

    public final int labelRes;

    public final int textColorRes;

    BackupStatus(int labelRes, int textColorRes, int iconColorRes) {
        this.labelRes = labelRes;
        this.textColorRes = textColorRes;
        this.iconColorRes = iconColorRes;
    }
}
