/*
 * Animator callbacks for a RevealTask's host: the content view becomes visible as the animation
 * starts, and when it ends the view is made fully opaque and the host's animator is detached from
 * this listener and cleared.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;

public class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final RevealTask owner;

    public RevealAnimatorListener(RevealTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
        this.owner.host.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        this.owner.host.contentView.setAlpha(1.0f);
        this.owner.host.animator.setListener(null);
        this.owner.host.animator = null;
    }
}
