/*
 * Carries a list of drawables, a list of load states and an enabled flag for showing route
 * sections.
 */
package transportation.originalroute.ui;

import app.text.DrawableValue;

import java.util.List;

public final class OriginalRouteSectionsUiModel {
	public static final Companion Companion = new Companion();
	public final List<DrawableValue> items;
	public final List<LoadState> states;
	public final boolean isEnabled;

	public static final class Companion {
	}

	/**
	 * Only LOADING and ERROR have query helpers, so SUCCESS is recognised by neither returning
	 * true.
	 */
	public enum LoadState {
		LOADING,
		ERROR,
		SUCCESS;

		LoadState() {
		}

		public final boolean isLoading() {
			return this == LOADING;
		}

		public final boolean isError() {
			return this == ERROR;
		}
	}

	public OriginalRouteSectionsUiModel(List<? extends DrawableValue> items, List<? extends LoadState> states, boolean isEnabled) {
		this.items = (List<DrawableValue>) items;
		this.states = (List<LoadState>) states;
		this.isEnabled = isEnabled;
	}
	
}
