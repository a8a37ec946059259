/*
 * Builds a reordered copy of a list of flagged entries: it finds the entry whose folder id equals
 * folderId, takes it out of the copy and puts it back at index. The input list is only read. A
 * null input gives an empty list. Each entry passed over before the match must hold a FolderItem,
 * or the call throws IllegalArgumentException.
 */
package app.lanrazo.historyedit;

import app.uiparam.FlaggedValue;

import kotlin.jvm.functions.Function1;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


public final class ReplaceItemByIdMapper extends Lambda implements Function1 {
    public final int index;
    public final String folderId;

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        List mutableList = null;
        if (list != null) {
            // The copy is what gets edited and returned; the search below walks the original list.
            mutableList = CollectionsKt.toMutableList(list);
            int index = this.index;
            String folderId = this.folderId;
            Iterator iterator = list.iterator();
            FlaggedValue flaggedValue;
            LanraZoHistoryListItem.FolderItem folderItem;
            // Moves the folder entry with the given id to the given index.
            do {
                if (!iterator.hasNext()) {
                    // Running out of entries without a matching id fails the whole call, so
                    // folderId must be present.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                flaggedValue = (FlaggedValue) iterator.next();
                Object itemValue = flaggedValue.value;
                folderItem = (LanraZoHistoryListItem.FolderItem) (!(itemValue instanceof LanraZoHistoryListItem.FolderItem) ? null : itemValue);
                if (folderItem == null) {
                    String className;
                    // The error message names the entry's class, or "null" when the value or its
                    // qualified name is missing.
                    if (itemValue == null || (className = Reflection.getOrCreateKotlinClass(itemValue.getClass()).getQualifiedName()) == null) {
                        className = "null";
                    }
                    String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LanraZoHistoryListItem.FolderItem.class);
                    throw new IllegalArgumentException(message.toString());
                }
            } while (!Intrinsics.areEqual(folderItem.folderId, folderId));
            ArrayList result = (ArrayList) mutableList;
            // remove drops the first entry equal to the match, and index then counts positions in
            // the shortened list. Example: [A, B, C] with C moved to index 0 gives [C, A, B]; an
            // index above the original size minus one throws IndexOutOfBoundsException.
            result.remove(flaggedValue);
            result.add(index, flaggedValue);
        }
        return mutableList == null ? CollectionsKt.emptyList() : mutableList;
    }

    public ReplaceItemByIdMapper(int index, String folderId) {
        super(1);
        this.index = index;
        this.folderId = folderId;
    }
}
