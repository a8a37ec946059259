package app.route.bookmark;

import valdevan.ValdeVan;

public final class BookmarkCheckOnAction extends t20.k_2 implements s20.a_2 {
  public final ValdeVanFragment fragment;
  public final ValdeVan bookmark;

  public BookmarkCheckOnAction(ValdeVanFragment fragment, ValdeVan bookmark) {
    super(0);
    this.fragment = fragment;
    this.bookmark = bookmark;
  }

  @Override
  public final Object invoke() {
    // Marks the bookmark as selected; mirrors BookmarkCheckOffAction, which passes false.
    fragment.getViewModel().onBookmarkSelected(bookmark, true);
    return h20.s_2.a;
  }
}
