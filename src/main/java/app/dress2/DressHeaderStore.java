package app.dress2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;

public interface DressHeaderStore {
    void setVisible(boolean visible);

    void setTheme(DressHeaderTheme theme);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setPosition(int position);

    /**
     * Takes a boxed Integer, so null can be passed.
     */
    void setBadge(Integer badge);

    /**
     * May return null.
     */
    @Nullable DressHeaderTheme getTheme();

    @NonNull LiveData<String> getTitleLiveData();

    /**
     * The load methods return Object rather than a typed value.
     */
    Object loadBadgeCount();

    Object loadHeaderImage();

    Object loadSubtitleData();

    Object loadTitleData();

    Object loadVisibility();
}
