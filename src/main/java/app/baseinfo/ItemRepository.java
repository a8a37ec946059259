/*
 * Kotlin-style suspending calls: one completes with an Integer count, the other takes an int and
 * completes with Unit.
 */
package app.baseinfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ItemRepository {

    Object getCount(Continuation<? super Integer> continuation);

    Object getItem(int i, Continuation<? super Unit> continuation);
}
