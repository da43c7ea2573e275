/*
 * Runs the live wallpaper. Each engine builds a three-layer ItemContainer, renders it through
 * LiveWallpaperRenderer inside a GLSurfaceView subclass that draws into the engine's own surface,
 * and feeds rotation-vector readings to the renderer as layer offsets. The renderer asks for
 * frames through onRedraw, which maps to requestRender because the view draws only when dirty.
 * Visibility switches the GL thread and the sensor on and off together. Each engine registers its
 * renderer with the shared WallpaperRenderer so screen broadcasts reach it, and it clears that
 * handle on destroy only while the handle still points at its own renderer.
 */
package hd.ervin3d.wallpapers;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import hd.ervin3d.wallpaper.free.ItemContainer;
import hd.ervin3d.wallpaper.free.WallpaperRenderer;
import hd.ervin3d.wallpaper.free.LiveWallpaperRenderer;
import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * The live wallpaper: each engine renders a layered ItemContainer with LiveWallpaperRenderer on a
 * GLSurfaceView's GL thread, and tilting the device moves the layers.
 */
public class ervinsbe extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LayerEngine();
    }

    public class LayerEngine extends Engine implements SensorEventListener, LiveWallpaperRenderer.RenderListener {
        public LayerView view;
        public LiveWallpaperRenderer renderer;
        public SensorManager sensorManager;
        public final float[] rotation = new float[9];
        public final float[] orientation = new float[3];

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            ItemContainer layers = new ItemContainer();
            layers.addItem(R.drawable.live_layer_back);
            layers.addItem(R.drawable.live_layer_middle);
            layers.addItem(R.drawable.live_layer_front);
            renderer = new LiveWallpaperRenderer(layers, this);
            view = new LayerView();
            // The client version has to be set before setRenderer, which starts the GL thread.
            view.setEGLContextClientVersion(2);
            view.setRenderer(renderer);
            // setRenderMode works only after setRenderer. With WHEN_DIRTY, frames come only from
            // requestRender in onRedraw.
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            renderer.updateScale(layers.getMaxItems());
            renderer.start();
            // A newer engine overwrites the handle set by an older one; onDestroy relies on this
            // when it compares before clearing.
            WallpaperRenderer.getInstance().setRenderer(renderer);
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                view.onResume();
                // On a device without a rotation vector sensor no listener is registered, and the
                // layers keep whatever offset the renderer already holds.
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                if (sensor != null) {
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
                }
            } else {
                sensorManager.unregisterListener(this);
                view.onPause();
            }
        }

        /**
         * Roll moves the layers sideways, pitch up and down.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            // getOrientation fills azimuth, pitch and roll in radians. Azimuth is ignored, so
            // turning the device while it lies flat moves nothing.
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, orientation);
            renderer.updateOffset(orientation[2], orientation[1]);
        }

        /**
         * Accuracy changes are ignored; every reading is used as it comes.
         */
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onRedraw() {
            view.requestRender();
        }

        @Override
        public void onDestroy() {
            sensorManager.unregisterListener(this);
            // The check stops an engine that is going away from clearing a newer engine's renderer
            // out of the shared handle.
            if (WallpaperRenderer.getInstance().renderer == renderer) {
                WallpaperRenderer.getInstance().setRenderer(null);
            }
            renderer.release();
            view.onDestroy();
            super.onDestroy();
        }

        /**
         * Draws into the engine's surface instead of a window of its own.
         */
        public class LayerView extends GLSurfaceView {
            public LayerView() {
                super(ervinsbe.this);
            }

            @Override
            public SurfaceHolder getHolder() {
                // GLSurfaceView creates its EGL surface on the holder returned here, so returning
                // the engine's holder makes it draw on the wallpaper.
                return getSurfaceHolder();
            }

            public void onDestroy() {
                // An engine has no window to detach from, so this call stands in for the detach
                // that would otherwise stop the GL thread.
                onDetachedFromWindow();
            }
        }
    }
}
