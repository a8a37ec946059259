/*
 * Turns each emission of the bookmark flow, a triple of bookmark list, membership plan and current
 * date, into list items and pushes them to the Groupie adapter. Every item gets the same plan and
 * date, plus four callbacks bound to its own bookmark and to the fragment.
 */
package app.route.bookmark;

import com.xwray.groupie.GroupieAdapter;
import app.result.MembershipPlan;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import valdevan.ValdeVan;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkListMapper extends Lambda implements Function1 {
  public final GroupieAdapter adapter;
  public final ValdeVanFragment fragment;

  public BookmarkListMapper(GroupieAdapter adapter, ValdeVanFragment fragment) {
    super(1);
    this.adapter = adapter;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    Triple it = (Triple) o;
    Intrinsics.checkNotNullParameter(it, "it");
    List<ValdeVan> bookmarks = (List<ValdeVan>) it.getFirst();
    MembershipPlan plan = (MembershipPlan) it.getSecond();
    LocalDate currentDate = (LocalDate) it.getThird();

    // The list is presized to the bookmark count when the input is a Collection, and to 10
    // otherwise; this affects only the initial capacity.
    List<ValdeVanItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookmarks, 10));
    for (ValdeVan bookmark : bookmarks) {
      list.add(new ValdeVanItem(bookmark, plan, currentDate,
          new BookmarkCheckOffAction(fragment, bookmark),
          new BookmarkDeleteDialog(fragment, bookmark),
          new BookmarkDeleteAction(fragment, bookmark),
          new BookmarkCheckOnAction(fragment, bookmark)));
    }
    // update replaces the adapter's contents with the whole new list, so an empty bookmark list
    // clears the screen.
    adapter.update(list);
    return Unit.INSTANCE;
  }
}
