/*
 * The counterpart of BookmarkCheckOffAction: it is bound to one fragment and one bookmark, and its
 * invoke passes true to the view model's onBookmarkSelected to mark that bookmark as selected.
 */
package app.route.bookmark;

import valdevan.ValdeVan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkCheckOnAction extends Lambda implements Function0 {
  public final ValdeVanFragment fragment;
  public final ValdeVan bookmark;

  public BookmarkCheckOnAction(ValdeVanFragment fragment, ValdeVan bookmark) {
    super(0);
    this.fragment = fragment;
    this.bookmark = bookmark;
  }

  @Override
  public final Object invoke() {
    fragment.getViewModel().onBookmarkSelected(bookmark, true);
    return Unit.INSTANCE;
  }
}
