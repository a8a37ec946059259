package app.route.bookmark;

import valdevan.ValdeVan;

public final class BookmarkCheckOffAction extends t20.k_2 implements s20.a_2 {
  public final ValdeVanFragment fragment;
  public final ValdeVan bookmark;

  public BookmarkCheckOffAction(ValdeVanFragment fragment, ValdeVan bookmark) {
    super(0);
    this.fragment = fragment;
    this.bookmark = bookmark;
  }

  @Override
  public final Object invoke() {
    // Marks the bookmark as not selected; BookmarkCheckOnAction passes true for the same bookmark.
    fragment.getViewModel().onBookmarkSelected(bookmark, false);
    return h20.s_2.a;
  }
}
