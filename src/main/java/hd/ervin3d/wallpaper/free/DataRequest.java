package hd.ervin3d.wallpaper.free;

import java.util.List;

/**
 * One request for the RequestDispatcher: its type (2: runtime permissions), the permissions and
 * who hears when it is answered.
 */
public class DataRequest {
    public final RequestContext requestContext;
    public int type;
    public List<String> permissions;
    public DataRequestListener listener;

    public DataRequest(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setListener(DataRequestListener listener) {
        this.listener = listener;
    }

    /**
     * Hears that the request was answered, whatever the answer; the granted set is read after.
     */
    public interface DataRequestListener {
        void notifyFailed();
    }
}
