package hd.ervin3d.wallpaper.free;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * A route to a server: its address, proxy and socket address, each required non-null. The
 * constructor throws NullPointerException naming the missing one.
 */
public final class Route {

    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        if(address == null) {
            throw new NullPointerException("address == null");
        } else if(proxy == null) {
            throw new NullPointerException("proxy == null");
        } else if(socketAddress == null) {
            throw new NullPointerException("inetSocketAddress == null");
        } else {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = socketAddress;
        }
    }

    public Address address() {
        return this.address;
    }

    public Proxy proxy() {
        return this.proxy;
    }

    /**
     * True only when the address has a TLS socket factory and the proxy type is HTTP.
     */
    public boolean requiresTunnel() {
        return this.address.sslSocketFactory != null && this.proxy.type() == Proxy.Type.HTTP;
    }

    public InetSocketAddress socketAddress() {
        return this.socketAddress;
    }

    /**
     * Equality and hash both use all three fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Route) {
            Route other = (Route)obj;
            return this.address.equals(other.address) && this.proxy.equals(other.proxy) && this.socketAddress.equals(other.socketAddress);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + this.address.hashCode();
        result = 31 * result + this.proxy.hashCode();
        result = 31 * result + this.socketAddress.hashCode();
        return result;
    }

}
