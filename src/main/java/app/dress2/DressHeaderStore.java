/*
 * Holds the header values of the selected dress: id, name, theme, an applied-dialog flag, and
 * custom-setting positions for a character and a webview. Each value has its own setter and
 * getter.
 */
package app.dress2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;

public interface DressHeaderStore {
    void setDressId(@Nullable String dressId);

    /**
     * The get methods return Object rather than a typed value.
     */
    @Nullable Object getDressId();

    /**
     * Lets observers follow changes to the dress id; the LiveData itself is never null, though the
     * id it carries may be.
     */
    @NonNull LiveData<String> getDressIdLiveData();

    void setDressName(@Nullable String dressName);

    @Nullable Object getDressName();

    void setDressHeaderTheme(@Nullable DressHeaderTheme theme);

    @Nullable DressHeaderTheme getDressHeaderTheme();

    void setShouldShowAppliedDialog(boolean shouldShow);

    @Nullable Object getShouldShowAppliedDialog();

    /**
     * The character position is a primitive int and cannot be cleared, while the webview position
     * below may be set to null.
     */
    void setCustomSettingCharacterPosition(int position);

    @Nullable Object getCustomSettingCharacterPosition();

    void setCustomSettingWebviewPosition(@Nullable Integer position);

    @Nullable Object getCustomSettingWebviewPosition();
}
