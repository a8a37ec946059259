package http.fetch;

/**
 * A fixed-capacity FIFO ring of requests. Callers hold the queue's monitor around each call, wait
 * on it while the queue is full (producers) or empty (the fetch thread), and every enqueue or
 * dequeue wakes the waiters.
 */
public class BoundedQueue {
    public final Object[] elements;
    public int count;
    public int head;
    public int tail;

    public BoundedQueue(int capacity) {
        this.elements = new Object[capacity];
    }

    public final void enqueue(Object item) {
        this.elements[this.tail] = item;
        this.tail = (this.tail + 1) % this.elements.length;
        this.count++;
        notifyAll();
    }

    public final Object dequeue() {
        Object item = this.elements[this.head];
        this.elements[this.head] = null;
        this.head = (this.head + 1) % this.elements.length;
        this.count--;
        notifyAll();
        return item;
    }
}
