/*
 * Supplies the Facebook lookup that SnsAccountsItem wraps in a lazy value, so the list scan runs
 * when that value is first read rather than when the item is built.
 */
package poi.detail.summary;

import java.util.Iterator;
import java.util.List;

import marketplace.SnsAccount;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Returns the first Facebook account of the list, or null. */
public final class FacebookAccountFinder extends Lambda implements Function0 {

    public final List<SnsAccount> items;

    public FacebookAccountFinder(List<? extends SnsAccount> list) {
        super(0);
        // Keeps the caller's list by reference without copying it, so the scan sees the list as it
        // is when invoke runs.
        this.items = (List<SnsAccount>) list;
    }

    @Override
    public final Object invoke() {
        Object next = null;
        Iterator<SnsAccount> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if ((candidate instanceof SnsAccount.FacebookAccount)) {
                next = candidate;
                break;
            }
        }
        return (SnsAccount) next;
    }
}
