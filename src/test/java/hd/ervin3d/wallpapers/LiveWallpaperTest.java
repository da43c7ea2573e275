/*
 * Runs the live wallpaper service's LayerEngine through its life cycle. Creating and showing the
 * engine builds a LiveWallpaperRenderer with three source items, registers it with the
 * WallpaperRenderer singleton and starts its update task. A rotation-vector event sets the tilt
 * targets; offsetX then eases toward them from another thread, so the test polls with sleeps. The
 * GL callbacks are called on the test thread with null GL objects to load the textures. Destroying
 * the engine clears the singleton and shuts down the renderer's executor.
 */
package hd.ervin3d.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

import hd.ervin3d.wallpaper.free.WallpaperRenderer;
import hd.ervin3d.wallpaper.free.LiveWallpaperRenderer;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    @Test
    public void engineRendersLayersAndEasesTiltOffsets() throws Exception {
        ervinsbe service = Robolectric.setupService(ervinsbe.class);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        SensorManager sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        // The rotation-vector sensor is added before the engine starts, so the event sent below
        // can reach the engine's listener for it.
        shadowOf(sensors).addSensor(sensor);
        ervinsbe.LayerEngine engine = (ervinsbe.LayerEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        LiveWallpaperRenderer renderer = engine.renderer;
        assertEquals(3, renderer.source.getItemCount());
        assertSame(renderer, WallpaperRenderer.getInstance().renderer);
        assertFalse(renderer.updateTask.isCancelled());

        // rolled 90 degrees: the quaternion's y is sin(45°); depth 5 gives scale 0.06
        float half = (float) Math.sqrt(0.5);
        shadowOf(sensors).sendSensorEventToListeners(new SensorEvent(sensor, 3, 0, new float[]{0, half, 0, half}));
        assertEquals(0.06f, renderer.targetX, 1e-4f);
        assertEquals(0f, renderer.targetY, 1e-4f);
        // Polls at most 100 times, 20 ms apart (about 2 s), until offsetX is within 1e-4 of
        // targetX; the assertion after it allows 1e-3.
        for (int i = 0; i < 100 && Math.abs(renderer.offsetX - renderer.targetX) > 1e-4; i++) Thread.sleep(20);
        assertEquals(0.06f, renderer.offsetX, 1e-3f);

        // the GL thread's calls: the surface size makes the layers load at the first frame
        renderer.onSurfaceCreated(null, null);
        // A 90 by 160 surface gives the aspect asserted below: 90 / 160 = 0.5625.
        renderer.onSurfaceChanged(null, 90, 160);
        renderer.onDrawFrame(null);
        assertFalse(renderer.textureDirty);
        assertEquals(6, renderer.scene.textures.length);
        assertEquals(0.5625f, renderer.imageAspect, 1e-4f);

        // Destroy must both unregister the renderer from the singleton and shut down its executor,
        // as the two assertions check.
        engine.onDestroy();
        assertNull(WallpaperRenderer.getInstance().renderer);
        assertTrue(renderer.executor.isShutdown());
    }
}
