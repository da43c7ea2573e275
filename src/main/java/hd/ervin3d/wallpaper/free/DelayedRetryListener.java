/*
 * On an ad load failure, if the ad host has a handler and is active, posts message 1 to it after
 * 1600 ms.
 */
package hd.ervin3d.wallpaper.free;

public class DelayedRetryListener implements AdEventListener {
    public final AdHost host;

    public DelayedRetryListener(AdHost host) {
        this.host = host;
    }

    @Override
    public void onLoadFailed(AdEvent event) {
        if(AdHost.getHandler(host) != null && AdHost.isActive(host)) {
            AdHost.getHandler(host).sendEmptyMessageDelayed(1, 1600L);
        }

    }
}
