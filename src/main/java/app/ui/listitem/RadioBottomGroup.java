/*
 * Bundles the data for a radio button set: the button view models, an optional selected index and
 * a listener that receives the selected item of type T.
 */
package app.ui.listitem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RadioBottomGroup<T> {

    public interface SelectionListener<T> {
        void onSelected(T selectedItem);
    }

    public final List<RadioButtonViewModel<T>> items;

    public final SelectionListener<T> listener;

    /**
     * May be null; the constructor does not check it against the list size.
     */
    public final Integer selectedIndex;


    public RadioBottomGroup(
            List<RadioButtonViewModel<T>> radioBottomViewModelList,
            Integer selectedIndex,
            SelectionListener<T> listener) {
        Intrinsics.checkNotNullParameter(radioBottomViewModelList, "radioBottomViewModelList");
        this.items = radioBottomViewModelList;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

}
