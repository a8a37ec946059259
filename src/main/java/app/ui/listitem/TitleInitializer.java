package app.ui.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the title model of a ProviderItem on first use.
public final class TitleInitializer extends Lambda<HtmlClickListener> implements Function0<HtmlClickListener> {

    public final HtmlClickListener.TitleType titleType;
    public final HtmlClickListener.DisplayType displayType;
    public final ProviderItem parent;
    public final boolean isEnabled;

    public TitleInitializer(HtmlClickListener.TitleType titleType,
                            HtmlClickListener.DisplayType displayType,
                            ProviderItem parent,
                            boolean isEnabled) {
        super(0);
        this.titleType = titleType;
        this.displayType = displayType;
        this.parent = parent;
        this.isEnabled = isEnabled;
    }

    @Override
    public HtmlClickListener invoke() {
        HtmlClickListener.TitleType titleType = this.titleType;
        HtmlClickListener.DisplayType displayType = this.displayType;
        // Read from the parent on the first call, not at construction, so the model reflects
        // whether onClick was set.
        boolean hasOnClick = this.parent.onClick != null;
        boolean z = this.isEnabled;
        // At most one of text and icon is filled: a TextDisplayType gives text and a null icon, an
        // IconDisplayType the reverse, and any other type leaves both null.
        return new HtmlClickListener(
                titleType.title,
                displayType instanceof HtmlClickListener.DisplayType.TextDisplayType
                        ? ((HtmlClickListener.DisplayType.TextDisplayType) displayType).text : null,
                displayType instanceof HtmlClickListener.DisplayType.IconDisplayType
                        ? ((HtmlClickListener.DisplayType.IconDisplayType) displayType).icon : null,
                hasOnClick,
                z);
    }

}
