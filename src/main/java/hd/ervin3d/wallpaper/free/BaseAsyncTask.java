package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs doInBackground off the main thread and hands its result to onResult on the main thread.
 */
public abstract class BaseAsyncTask<T> extends AsyncTask<Void, Void, T> {
    public final Context context;

    public BaseAsyncTask(Context context) {
        this.context = context;
    }

    public abstract void onResult(T result);

    @Override
    protected void onPostExecute(T result) {
        onResult(result);
    }
}
