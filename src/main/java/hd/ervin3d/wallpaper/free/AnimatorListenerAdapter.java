package hd.ervin3d.wallpaper.free;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Listener of a view animation with empty hooks to override.
 */
public class AnimatorListenerAdapter extends ViewPropertyAnimatorListenerAdapter implements ViewAnimationListener {
}
