/*
 * Contract over integer slots: per-position queries for slot index, offset, rank and step, a
 * per-slot size, a total count, and mutators that remove, swap, move, assign, limit or set a slot.
 */
package app.selvonex;

public interface IntSlotAccessor {
    int getSlotIndex(int position);

    int getSlotOffset(int position);

    int getSlotRank(int position);

    int getSlotSize(int slotIndex);

    int getSlotStep(int position);

    int getSlotCount();

    void removeSlot(int slotIndex);

    void swapSlots(int first, int second);

    void moveSlot(int from, int to);

    void assignSlot(int slotIndex, int value);

    void setSlotLimit(int slotIndex, int limit);

    void setSlotValue(int slotIndex, int value);
}
