package hd.ervin3d.wallpaper.free;

import javax.net.ssl.SSLSocketFactory;

/**
 * The address a route leads to; i is its TLS socket factory, null for a plain connection.
 */
public final class CM {
    public final SSLSocketFactory i;

    public CM(SSLSocketFactory sslSocketFactory) {
        this.i = sslSocketFactory;
    }
}
