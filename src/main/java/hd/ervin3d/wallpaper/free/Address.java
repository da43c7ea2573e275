package hd.ervin3d.wallpaper.free;

import javax.net.ssl.SSLSocketFactory;

/**
 * The address a route leads to; sslSocketFactory is its TLS socket factory, null for a plain connection.
 */
public final class Address {
    public final SSLSocketFactory sslSocketFactory;

    public Address(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }
}
