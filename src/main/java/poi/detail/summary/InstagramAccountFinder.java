/*
 * Supplies the Instagram lookup that SnsAccountsItem wraps in a lazy value, so the list scan runs
 * when that value is first read rather than at construction.
 */
package poi.detail.summary;

import java.util.Iterator;
import java.util.List;

import marketplace.SnsAccount;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Returns the first Instagram account of the list, or null. */
public final class InstagramAccountFinder extends Lambda implements Function0 {

    public final List<SnsAccount> items;

    public InstagramAccountFinder(List<? extends SnsAccount> list) {
        super(0);
        this.items = (List<SnsAccount>) list;
    }

    @Override
    public final Object invoke() {
        Object next = null;
        Iterator<SnsAccount> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Null entries fail the instanceof test and are skipped. With no match, the loop ends
            // and null is returned.
            if ((candidate instanceof SnsAccount.InstagramAccount)) {
                next = candidate;
                break;
            }
        }
        return (SnsAccount) next;
    }
}
