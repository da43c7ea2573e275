/*
 * Unit tests for small helpers in this package, each built from hand-made inputs. They cover the
 * trie that ByteStringOptions builds from byte strings, and CompositeTranslator handing input to
 * the first translator that consumes it. They also cover ItemComparator's two-key order, Route
 * equality with its tunnel rule, NamedRunnable renaming the running thread, and StateNode passing
 * reset to its children. Small local factories (options, translator, item) keep each test's data
 * in one expression.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    @Test
    public void byteStringOptionsBuildTheirTrie() {
        // a select node over 'a' and 'b', then scan nodes for a prefix pair in both orders
        assertArrayEquals(new int[]{2, -1, 'a', 'b', 0, 1}, options("a", "b").trie);
        // Only result 0 appears when "ab" comes first, so the later "abc" leaves no entry. Listing
        // "abc" first adds a further node at index 5, reached through the -5 entry, whose own
        // result is 0.
        assertArrayEquals(new int[]{-2, -1, 'a', 'b', 0}, options("ab", "abc").trie);
        assertArrayEquals(new int[]{-2, -1, 'a', 'b', -5, -1, 1, 'c', 0}, options("abc", "ab").trie);
        // An empty option and a duplicate option must both throw IllegalArgumentException. fail()
        // raises an AssertionError, which this catch does not take, so a normal return fails the
        // test.
        for (String[] bad : new String[][]{{"", "a"}, {"a", "a"}}) {
            try {
                options(bad);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    /**
     * Encodes each text as UTF-8, so the trie's byte entries equal the ASCII char literals in the
     * expected arrays.
     */
    private static ByteStringOptions options(String... texts) {
        ByteString[] data = new ByteString[texts.length];
        for (int i = 0; i < texts.length; i++) {
            data[i] = ByteString.encodeUtf8(texts[i]);
        }
        return ByteStringOptions.of(data);
    }

    @Test
    public void compositeTranslatorTakesTheFirstThatConsumes() throws Exception {
        List<String> asked = new ArrayList<>();
        // A null sits between "none" and "two". The call below only succeeds if null entries are
        // skipped rather than called.
        CompositeTranslator composite = new CompositeTranslator(
                translator("none", 0, asked), null, translator("two", 2, asked), translator("one", 1, asked));
        StringWriter out = new StringWriter();
        // The result is the count of the first translator that returns more than zero. "none"
        // returns 0, and "two" returns 2 and writes its name, so "one" is never asked.
        assertEquals(2, composite.translateAt("abc", 0, out));
        assertEquals("two", out.toString());
        assertEquals(Arrays.asList("none", "two"), asked);
    }

    /**
     * A recording translator. It logs its name on every call and writes that name only when it
     * claims to consume input.
     */
    private static Translator translator(String name, int consumes, List<String> asked) {
        return new Translator() {
            @Override
            public int translateAt(CharSequence input, int at, Writer out) throws java.io.IOException {
                asked.add(name);
                if (consumes > 0) {
                    out.write(name);
                }
                return consumes;
            }
        };
    }

    @Test
    public void itemComparatorSortsByCategoryThenHighestScore() {
        // Arrays.asList gives a fixed-size list that still allows set, so Collections.sort can
        // reorder it in place.
        List<SortableItem> items = Arrays.asList(item(2, 5), item(1, 3), item(1, 9));
        Collections.sort(items, new ItemComparator());
        // Category ascending, then score descending within a category: 1:9 precedes 1:3, and 2:5
        // comes last despite its middle score.
        assertEquals("1:9 1:3 2:5", items.get(0) + " " + items.get(1) + " " + items.get(2));
    }

    private static SortableItem item(int category, int score) {
        return new SortableItem() {
            public int getCategory() {
                return category;
            }

            public int getScore() {
                return score;
            }

            @Override
            public String toString() {
                return category + ":" + score;
            }
        };
    }

    @Test
    public void routeEqualityAndTunnelRule() {
        // A null SSL socket factory gives a plaintext address. The assertions below require a
        // tunnel only for the TLS address combined with an HTTP proxy.
        Address plain = new Address(null);
        Address tls = new Address((SSLSocketFactory) SSLSocketFactory.getDefault());
        // Unresolved addresses need no DNS lookup, so the test runs without network access.
        InetSocketAddress socket = InetSocketAddress.createUnresolved("host", 443);
        Proxy http = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080));
        assertEquals(new Route(tls, http, socket), new Route(tls, http, socket));
        assertEquals(new Route(tls, http, socket).hashCode(), new Route(tls, http, socket).hashCode());
        // Routes that differ only in their proxy are unequal, so the proxy takes part in equals.
        assertNotEquals(new Route(tls, http, socket), new Route(tls, Proxy.NO_PROXY, socket));
        assertTrue(new Route(tls, http, socket).requiresTunnel());
        assertFalse(new Route(plain, http, socket).requiresTunnel());
        assertFalse(new Route(tls, Proxy.NO_PROXY, socket).requiresTunnel());
    }

    @Test
    public void namedRunnableRenamesAndRestoresTheThread() {
        String before = Thread.currentThread().getName();
        // A one-element array lets the anonymous class hand out the name, since captured locals
        // must be effectively final.
        String[] seen = new String[1];
        NamedRunnable task = new NamedRunnable("worker %d", 7) {
            @Override
            public void execute() {
                seen[0] = Thread.currentThread().getName();
                throw new IllegalStateException();
            }
        };
        try {
            // "worker %d" with 7 gives the name "worker 7" inside execute. The thread's old name
            // must still come back even though execute throws.
            task.run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("worker 7", seen[0]);
        assertEquals(before, Thread.currentThread().getName());
    }

    @Test
    public void stateNodeResetsAndActivatesItsChildren() {
        int[] activated = new int[1];
        StateNode parent = new StateNode();
        StateNode child = new StateNode() {
            @Override
            public void onActivated() {
                activated[0]++;
            }
        };
        parent.addChild(child);
        // Across the child's own activate and the parent's, onActivated runs exactly once.
        child.activate();
        parent.activate();
        assertTrue(parent.isActive());
        assertEquals(1, activated[0]);
        // reset clears the active flag on the parent and on the child added to it.
        parent.reset();
        assertFalse(parent.isActive());
        assertFalse(child.isActive());
    }
}
