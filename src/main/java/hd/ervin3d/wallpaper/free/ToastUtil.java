/*
 * Adds nothing; inherits Toasts' static show methods under another name.
 */
package hd.ervin3d.wallpaper.free;

public class ToastUtil extends Toasts {
}
