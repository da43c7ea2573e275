/*
 * A presenter whose lifecycle, result, message and event hooks all do nothing, so anything the
 * event bus or its activity hands it is dropped; it only passes the router to BasePresenter.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.os.Message;

/**
 * Presenter of PresenterProvider (and, through PagePresenter, of PageDataFactory); the code gives it no work.
 */
public class HostPresenter extends BasePresenter<HostView> {
    public HostPresenter(ResultCapableActivity router) {
        super(router);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onMessage(Message message) {
    }

    @Override
    public void onEvent(EventHandler source, Event event, Object data) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
