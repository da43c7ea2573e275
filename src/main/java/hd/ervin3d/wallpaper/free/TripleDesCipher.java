/*
 * Encrypts and decrypts with Triple DES (DESede) using a 24-byte key derived from a string secret.
 * encryptString turns the plaintext into bytes, encrypts them and encodes the result with
 * TextCodec, and decryptString reverses those steps. The byte-level methods print any exception
 * and return null instead of throwing.
 */
package hd.ervin3d.wallpaper.free;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {

    public static String decryptString(String data, String secret) {
        // Returns null when decryption fails; the plaintext is rebuilt with the platform default
        // charset, matching the getBytes call in encryptString.
        byte[] decoded = TextCodec.decode(data);
        decoded = TripleDesCipher.decrypt(decoded, secret);
        return decoded == null ? null : new String(decoded);
    }

    public static String encryptString(String data, String secret) {
        byte[] encoded = TripleDesCipher.encrypt(data.getBytes(), secret);
        return new String(TextCodec.encode(encoded));
    }

    public static byte[] decrypt(byte[] data, final String secret) {
        try {

            final SecretKeySpec skc = new SecretKeySpec(toKeyBytes(secret), "DESede");
            // Only the algorithm name is given, so the cipher mode and padding are the provider's
            // defaults.
            final Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.DECRYPT_MODE, skc);
            return cipher.doFinal(data);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] encrypt(byte[] data, final String secret) {
        try {

            final SecretKeySpec skc = new SecretKeySpec(toKeyBytes(secret), "DESede");
            final Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, skc);
            return cipher.doFinal(data);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always returns a 24-byte key: the secret's UTF-8 bytes are copied from the start, with zero
     * bytes after them or any extra bytes cut off. A 10-byte secret fills positions 0 to 9 and
     * leaves 14 zero bytes; a 30-byte secret keeps only its first 24 bytes.
     */
    public static byte[] toKeyBytes(final String secret) throws UnsupportedEncodingException {
        final byte[] kb = new byte[24];
        final byte[] ps = secret.getBytes("UTF-8");
        if (kb.length > ps.length) {
            System.arraycopy(ps, 0, kb, 0, ps.length);
        } else {
            System.arraycopy(ps, 0, kb, 0, kb.length);
        }

        return kb;
    }
}
