package app.overlay2;

/**
 * Wraps one TimeUiModel as a folder item. The reference is stored exactly as given.
 */
public final class ResourceHolder implements HistoryListItem.MyFolderItem {

    public final TimeUiModel resource;

    public ResourceHolder(TimeUiModel timeUiModel) {
        this.resource = timeUiModel;
    }


}
