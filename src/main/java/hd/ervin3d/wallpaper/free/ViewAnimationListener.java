/*
 * Adds nothing to ViewPropertyAnimatorListener and gives it another name.
 */
package hd.ervin3d.wallpaper.free;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface ViewAnimationListener extends ViewPropertyAnimatorListener {
}
