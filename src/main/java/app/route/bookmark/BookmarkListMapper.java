package app.route.bookmark;

import app.result.MembershipPlan;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import valdevan.ValdeVan;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkListMapper extends Lambda implements Function1 {
  public final l00.g_2 adapter;
  public final ValdeVanFragment fragment;

  public BookmarkListMapper(l00.g_2 adapter, ValdeVanFragment fragment) {
    super(1);
    this.adapter = adapter;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    // The emitted value must hold bookmarks, plan and date in that order; the casts throw
    // otherwise.
    h20.l_2 it = (h20.l_2) o;
    Intrinsics.checkNotNullParameter(it, "it");
    List<ValdeVan> bookmarks = (List<ValdeVan>) it.b;
    MembershipPlan plan = (MembershipPlan) it.c;
    LocalDate currentDate = (LocalDate) it.d;

    List<ValdeVanItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookmarks, 10));
    // Each row gets four callbacks bound to its own bookmark. An empty input passes an empty list
    // to the adapter.
    for (ValdeVan bookmark : bookmarks) {
      list.add(new ValdeVanItem(bookmark, plan, currentDate,
          new BookmarkCheckOffAction(fragment, bookmark),
          new BookmarkDeleteDialog(fragment, bookmark),
          new BookmarkDeleteAction(fragment, bookmark),
          new BookmarkCheckOnAction(fragment, bookmark)));
    }
    adapter.n(list);
    return Unit.INSTANCE;
  }
}
