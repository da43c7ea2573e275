package hd.ervin3d.wallpaper.free;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.LinkedList;

/**
 * Asks the system for one request's permissions at a time. The requesting activity hands the
 * answer to onResult.
 */
public class RequestDispatcher {
    public static final int REQUEST_CODE = 2;
    public static final RequestDispatcher INSTANCE = new RequestDispatcher();
    public final LinkedList<DataRequest> pending = new LinkedList<>();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void add(DataRequest request) {
        pending.add(request);
        if (pending.size() == 1) {
            dispatch(request);
        }
    }

    public final void dispatch(DataRequest request) {
        ActivityCompat.requestPermissions((Activity) request.requestContext.getContext(),
                request.permissions.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * The current request is answered: its listener hears it and the next one is asked.
     */
    public void onResult() {
        DataRequest request = pending.poll();
        request.listener.notifyFailed();
        if (!pending.isEmpty()) {
            dispatch(pending.peek());
        }
    }
}
