package hd.ervin3d.wallpaper.free;

import java.util.ArrayDeque;

/**
 * A first-in first-out buffer of ints; sizes are in bytes, four per int.
 */
public final class DataBuffer {
    private final ArrayDeque<Integer> ints = new ArrayDeque<>();

    public void putInt(int value) {
        ints.addLast(value);
    }

    public int readInt() {
        return ints.removeFirst();
    }

    public long size() {
        return 4L * ints.size();
    }

    public boolean isExhausted() {
        return ints.isEmpty();
    }

    /**
     * Moves byteCount bytes from the head of source to the end of this buffer.
     */
    public void writeFrom(DataBuffer source, long byteCount) {
        for (long i = 0; i < byteCount / 4; i++) {
            putInt(source.readInt());
        }
    }
}
