package hd.ervin3d.wallpaper.free;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Holds three values, each required non-null. The constructor throws NullPointerException naming
 * the missing one.
 */
public final class pN {

    public final CM a;
    public final Proxy b;
    public final InetSocketAddress c;

    public pN(CM address, Proxy proxy, InetSocketAddress socketAddress) {
        if(address == null) {
            throw new NullPointerException("address == null");
        } else if(proxy == null) {
            throw new NullPointerException("proxy == null");
        } else if(socketAddress == null) {
            throw new NullPointerException("inetSocketAddress == null");
        } else {
            this.a = address;
            this.b = proxy;
            this.c = socketAddress;
        }
    }

    public CM a() {
        return this.a;
    }

    public Proxy b() {
        return this.b;
    }

    /**
     * True only when field i of the first value is set and the proxy type is HTTP.
     */
    public boolean c() {
        return this.a.i != null && this.b.type() == Proxy.Type.HTTP;
    }

    public InetSocketAddress d() {
        return this.c;
    }

    /**
     * Equality and hash both use all three fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof pN) {
            pN other = (pN)obj;
            return this.a.equals(other.a) && this.b.equals(other.b) && this.c.equals(other.c);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + this.a.hashCode();
        result = 31 * result + this.b.hashCode();
        result = 31 * result + this.c.hashCode();
        return result;
    }

}
