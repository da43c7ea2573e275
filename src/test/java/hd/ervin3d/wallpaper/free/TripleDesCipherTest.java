/*
 * Round-trips a string through TripleDesCipher's string helpers and checks that a different key
 * yields null, both from the byte-level decrypt and from the string helper. TextCodec.decode turns
 * the sealed text back into bytes for the lower-level call.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripleDesCipherTest {
    @Test
    public void roundTripAndWrongKey() {
        // The key text is longer than the 24 bytes a Triple DES key holds.
        String secret = "a key that is longer than twenty-four bytes";
        String sealed = TripleDesCipher.encryptString("wallpaper 42", secret);
        // The sealed text must differ from the plain text, or the round trip below would prove
        // nothing.
        assertNotEquals("wallpaper 42", sealed);
        assertEquals("wallpaper 42", TripleDesCipher.decryptString(sealed, secret));
        // a wrong key fails the padding check: decrypt reports it and hands back null
        assertEquals(null, TripleDesCipher.decrypt(TextCodec.decode(sealed), "other"));
        assertEquals(null, TripleDesCipher.decryptString(sealed, "other"));
    }
}
