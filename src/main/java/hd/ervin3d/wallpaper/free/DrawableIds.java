/*
 * Holds fixed integer identifiers for drawables, so code can refer to each drawable by constant
 * name. The values are plain literals, each distinct, and they change only when edited here;
 * nothing checks them against the app's actual resources.
 */
package hd.ervin3d.wallpaper.free;

public final class DrawableIds {
  public static final int dark_privacy_icon = 2131165343;
  public static final int adv_transparent = 2131165297;
  public static final int adv_close = 2131165290;
  public static final int light_privacy_icon = 2131165426;
  public static final int notification_action_background = 2131165437;
  public static final int notification_bg = 2131165438;
  public static final int notification_bg_low = 2131165439;
  public static final int notification_bg_low_normal = 2131165440;
  public static final int notification_bg_low_pressed = 2131165441;
  public static final int notification_bg_normal = 2131165442;
  public static final int notification_bg_normal_pressed = 2131165443;
  public static final int notification_icon_background = 2131165445;
  public static final int notification_template_icon_bg = 2131165447;
  public static final int notification_template_icon_low_bg = 2131165448;
  public static final int notification_tile_bg = 2131165449;
  public static final int notify_panel_notification_icon_bg = 2131165450;
}
