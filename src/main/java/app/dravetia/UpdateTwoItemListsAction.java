/*
 * Deferred action that, when run, replaces the items of two list adapters: first the primary
 * adapter with the primary list, then the secondary adapter with the secondary list. The lists are
 * captured when the action is built, so every run applies the same items.
 */
package app.dravetia;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateTwoItemListsAction extends Lambda implements Function0 {

    public final GroupieAdapter primaryHolder;
    public final List<Item> primaryItems;
    public final GroupieAdapter secondaryHolder;
    public final List<Item> secondaryItems;

    public UpdateTwoItemListsAction(GroupieAdapter primaryAdapter, List<? extends Item> primaryList, GroupieAdapter secondaryAdapter, List<? extends Item> secondaryList) {
        super(0);
        this.primaryHolder = primaryAdapter;
        // Unchecked casts from the wildcard list types. They have no runtime cost because generics
        // are erased.
        this.primaryItems = (List<Item>) primaryList;
        this.secondaryHolder = secondaryAdapter;
        this.secondaryItems = (List<Item>) secondaryList;
    }

    @Override
    public final Object invoke() {
        this.primaryHolder.update(this.primaryItems);
        this.secondaryHolder.update(this.secondaryItems);
        return Unit.INSTANCE;
    }
}
