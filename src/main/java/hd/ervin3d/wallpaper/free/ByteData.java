package hd.ervin3d.wallpaper.free;

import java.nio.charset.Charset;

/**
 * An immutable byte string, ordered byte by byte as unsigned values (a prefix sorts first).
 */
public final class ByteData implements Comparable<ByteData> {
    private final byte[] data;

    public ByteData(byte[] data) {
        this.data = data.clone();
    }

    public static ByteData of(String text) {
        return new ByteData(text.getBytes(Charset.forName("UTF-8")));
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    public boolean startsWith(ByteData prefix) {
        if (prefix.size() > size()) {
            return false;
        }
        for (int i = 0; i < prefix.size(); i++) {
            if (data[i] != prefix.data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(ByteData other) {
        int n = Math.min(size(), other.size());
        for (int i = 0; i < n; i++) {
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return size() - other.size();
    }

    @Override
    public String toString() {
        return new String(data, Charset.forName("UTF-8"));
    }
}
