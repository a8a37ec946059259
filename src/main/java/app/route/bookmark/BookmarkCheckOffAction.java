/*
 * A no-argument callback bound to one fragment and one bookmark; invoking it tells the fragment's
 * view model that this bookmark was deselected by passing false to onBookmarkSelected.
 */
package app.route.bookmark;

import valdevan.ValdeVan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkCheckOffAction extends Lambda implements Function0 {
  public final ValdeVanFragment fragment;
  public final ValdeVan bookmark;

  public BookmarkCheckOffAction(ValdeVanFragment fragment, ValdeVan bookmark) {
    super(0);
    this.fragment = fragment;
    this.bookmark = bookmark;
  }

  @Override
  public final Object invoke() {
    fragment.getViewModel().onBookmarkSelected(bookmark, false);
    return Unit.INSTANCE;
  }
}
