package hd.ervin3d.wallpaper.free;

import androidx.lifecycle.LiveData;

public class LiveDataPostTask implements Runnable {
    public final LiveData liveData;

    public LiveDataPostTask(LiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void run() {
        Object newValue;
        // f is read and reset while holding the lock on b. The read value is passed to a only
        // after the lock is released, so other threads locking b don't wait on that call.
        synchronized (this.liveData.b) {
            newValue = this.liveData.f;
            this.liveData.f = LiveData.a;
        }
        this.liveData.a(newValue);
    }
}
