/*
 * Immutable UI model holding one UiText for a search row. Companion.create turns a search word
 * into that text with the poi_arg_search string resource. Equality, hashing and toString all rely
 * on the text alone.
 */
package poi.search.top;

import com.sysazo.local.sysazo.R;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * 検索項目の表示テキストを保持するUIモデルです。
 */
public final class SearchItemUiModel {

	public static final SearchItemUiModel.Companion Companion = new SearchItemUiModel.Companion();

	public final UiText text;

	public SearchItemUiModel(UiText text) {

		super();

		this.text = text;
	}

	@Override
	public final String toString() {

		return "SearchItemUiModel(text=" + this.text + ")";
	}

	@Override
	public final int hashCode() {

		return this.text.hashCode();
	}

	@Override
	public final boolean equals(Object other) {

		// Identity returns true at once. Otherwise the result is true only for another
		// SearchItemUiModel whose text is equal under Intrinsics.areEqual.
		if (this != other) {

			if (other instanceof SearchItemUiModel) {

				SearchItemUiModel that = (SearchItemUiModel)other;

				if (Intrinsics.areEqual(this.text, that.text)) {
					return true;
				}
			}

			return false;

		} else {
			return true;
		}
	}

	public static final class Companion {

		public final SearchItemUiModel create(String word) {

			Intrinsics.checkNotNullParameter(word, "word");

			// The string resource is not resolved here: the id and the word go to UiText.format.
			// For example, create("Shibuya") wraps poi_arg_search with "Shibuya".
			return new SearchItemUiModel(UiText.Companion.format(R.string.poi_arg_search, word));
		}
	}
}
