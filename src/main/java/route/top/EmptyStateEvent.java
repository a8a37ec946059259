/*
 * Stateless singleton UI event. TotalNaviTopEventHandler answers it with a location-setting
 * request followed by OpenMyFolderTopAction.
 */
package route.top;

public final class EmptyStateEvent implements TotalNaviTopViewModel.UiEvent {
    public static final EmptyStateEvent INSTANCE = new EmptyStateEvent();
}
