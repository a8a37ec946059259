/*
 * Bundles the search input handler, the empty-state message holder and the empty-state text for
 * the direct node list screen's input area. Equality is by value over all three fields.
 */
package app.timetable.search;

import app.ui.listitem.MessageHolder;

import app.text.UiText;
import app.ui.listitem.SearchInputHandler;
import kotlin.jvm.internal.Intrinsics;

public final class DirectTorveRaListInputUiModel {
    public static final DirectTorveRaListInputUiModelCompanion Companion = new DirectTorveRaListInputUiModelCompanion();
    public final SearchInputHandler searchWindowViewModel;
    public final MessageHolder emptyViewModel;
    public final UiText emptyText;

    public static final class DirectTorveRaListInputUiModelCompanion {
    }

    public DirectTorveRaListInputUiModel(SearchInputHandler searchWindowViewModel, MessageHolder emptyViewModel, UiText emptyText) {
        this.searchWindowViewModel = searchWindowViewModel;
        this.emptyViewModel = emptyViewModel;
        this.emptyText = emptyText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DirectTorveRaListInputUiModel) {
            DirectTorveRaListInputUiModel directTorveRaListInputUiModel = (DirectTorveRaListInputUiModel) other;
            // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
            if (Intrinsics.areEqual(this.searchWindowViewModel, directTorveRaListInputUiModel.searchWindowViewModel) && Intrinsics.areEqual(this.emptyViewModel, directTorveRaListInputUiModel.emptyViewModel) && Intrinsics.areEqual(this.emptyText, directTorveRaListInputUiModel.emptyText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences every field, so any null field throws
        // NullPointerException. Example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026; large values wrap in int arithmetic.
        return (((this.searchWindowViewModel.hashCode() * 31) + this.emptyViewModel.hashCode()) * 31) + this.emptyText.hashCode();
    }

    @Override
    public final String toString() {
        SearchInputHandler searchInputHandler = this.searchWindowViewModel;
        MessageHolder emptyModel = this.emptyViewModel;
        UiText uiText = this.emptyText;
        return "DirectTorveRaListInputUiModel(searchWindowViewModel=" + searchInputHandler + ", emptyViewModel=" + emptyModel + ", emptyText=" + uiText + ")";
    }
}
