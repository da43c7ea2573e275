package hd.ervin3d.wallpaper.free;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Fades the host's content view in; RevealAnimatorListener shows it at the start and clears the
 * animator at the end.
 */
public class RevealTask implements Runnable {
    public final Host host;

    public RevealTask(Host host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.contentView.setAlpha(0f);
        host.animator = ViewCompat.animate(host.contentView).alpha(1f);
        host.animator.setListener(new RevealAnimatorListener(this));
    }

    public static class Host {
        public final View contentView;
        public ViewPropertyAnimatorCompat animator;

        public Host(View contentView) {
            this.contentView = contentView;
        }
    }
}
