package hd.ervin3d.wallpaper.free;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class DialogLayoutRunnable implements Runnable {
    public final AlertController controller;
    public final View contentView;
    public final View titleView;

    public DialogLayoutRunnable(AlertController alertController, View contentView, View titleView) {
        this.controller = alertController;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    public void run() {
        // Only holds the controller and the two views so that this scroll-indicator update can run
        // later, from whatever queue runs it.
        AlertController.manageScrollIndicators(this.controller.A, this.contentView, this.titleView);
    }
}
