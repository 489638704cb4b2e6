/*
 * Contract for an object with active and ready flags and indexed slots.
 */
package cache;

public interface SlotHolder {
    boolean isActive();

    boolean isReady();

    void setSlot(int i, Object obj);

    int getSlotCount();
}
