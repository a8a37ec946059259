/*
 * Turns a title type, a display type and the parent ProviderItem's state into a ListItemContent.
 * The display type picks which slot is filled: a TextDisplayType supplies the text and leaves the
 * icon null, an IconDisplayType does the reverse, and any other type leaves both null.
 */
package app.ui.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the title model of a ProviderItem on first use.
public final class TitleInitializer extends Lambda<ListItemContent> implements Function0<ListItemContent> {

    public final ListItemContent.TitleType titleType;
    public final ListItemContent.DisplayType displayType;
    public final ProviderItem parent;
    public final boolean isEnabled;

    public TitleInitializer(ListItemContent.TitleType titleType,
                            ListItemContent.DisplayType displayType,
                            ProviderItem parent,
                            boolean isEnabled) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.titleType = titleType;
        this.displayType = displayType;
        this.parent = parent;
        this.isEnabled = isEnabled;
    }

    @Override
    public ListItemContent invoke() {
        ListItemContent.TitleType titleType = this.titleType;
        ListItemContent.DisplayType displayType = this.displayType;
        // The row counts as clickable whenever a callback exists, regardless of the enabled flag
        // passed alongside it.
        boolean hasOnClick = this.parent.onClick != null;
        boolean z = this.isEnabled;
        return new ListItemContent(
                titleType.title,
                displayType instanceof ListItemContent.DisplayType.TextDisplayType
                        ? ((ListItemContent.DisplayType.TextDisplayType) displayType).text : null,
                displayType instanceof ListItemContent.DisplayType.IconDisplayType
                        ? ((ListItemContent.DisplayType.IconDisplayType) displayType).icon : null,
                hasOnClick,
                z);
    }

}
