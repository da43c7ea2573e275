/*
 * Wraps an ArrayDeque and forwards poll, peek, iteration and size to it; only offer adds the
 * capacity rule. Elements come out oldest first.
 */
package hd.ervin3d.wallpaper.free;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A queue that holds at most capacity elements: when full, offering drops the oldest.
 */
public class BoundedQueue<E> extends AbstractQueue<E> {
    public final int capacity;
    public final ArrayDeque<E> elements = new ArrayDeque<>();

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean offer(E e) {
        // With capacity 2 holding [a, b], offering c drops a and leaves [b, c].
        if (elements.size() == capacity) {
            elements.poll();
        }
        // ArrayDeque refuses null, so offering null throws NullPointerException.
        return elements.offer(e);
    }

    @Override
    public E poll() {
        return elements.poll();
    }

    @Override
    public E peek() {
        return elements.peek();
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
