/*
 * Draws a layered wallpaper scene with OpenGL ES 2.0, shifted by an offset that eases toward a
 * target derived from rotation. A single-thread executor runs the frame task every 16 ms; each
 * step moves the offsets a fraction of the way toward the target and asks the listener to redraw
 * while there is motion or queued scroll values. Scene and texture work happens only in
 * onDrawFrame. Other callers just set textureDirty, and the draw pass then rebuilds the LayerScene
 * from the ItemContainer, cropping and scaling each layer's bitmaps to the screen. Zoom depends on
 * the image and screen aspect ratios and on sizeFactor, so it is recomputed whenever one of these
 * changes.
 */
package hd.ervin3d.wallpaper.free;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LiveWallpaperRenderer implements GLSurfaceView.Renderer {
    public interface RenderListener {
        void onRedraw();
    }

    public float aspectRatio;
    public ItemContainer source;
    public LayerScene scene;
    public float zoom;
    public float imageAspect;
    public int screenHeight;
    public float offsetX, offsetY;
    public float targetX, targetY;
    public float scale;
    public RenderListener listener;
    public final float[] mvpMatrix = new float[16];
    /**
     * Set by any caller that needs the scene rebuilt; it is read and cleared only in onDrawFrame,
     * on the GL thread.
     */
    public boolean textureDirty;

    /**
     * A single thread, so two offset steps never run at the same time.
     */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public ScheduledFuture<?> updateTask;
    public final Runnable frameTask = new OwnerRunnable(this);

    public RectF visibleRect;
    public float sizeFactor = 1f;
    public final float minScale = 1f;
    /**
     * While this queue is not empty, stepOffsets keeps requesting redraws even when the offsets
     * are at rest.
     */
    public Queue<Float> scrollQueue = new BoundedQueue<>(10);
    public float lastScroll = 0.5f;
    public boolean smoothScroll = true;
    /**
     * Divisor for each easing step: with 3, each step closes one third of the remaining gap. It is
     * expected to be positive.
     */
    public int smoothing = 3;

    public LiveWallpaperRenderer(ItemContainer source, RenderListener listener) {
        this.listener = listener;
        this.source = source;
    }

    // Runs one offset step; invoked by the scheduled frame task.
    public static void runStep(LiveWallpaperRenderer renderer) {
        renderer.stepOffsets();
    }

    public void setSource(ItemContainer source) {
        textureDirty = true;
        this.source = source;
    }

    public void release() {
        if (scene != null)
            scene.release();
        // The scene is released first, then the schedule is cancelled; after executor.shutdown, a
        // later start call is rejected by the executor.
        cancelFrames();
        executor.shutdown();
    }

    public void requestRedraw() {
        textureDirty = true;
        listener.onRedraw();
    }

    public void start() {
        // Any earlier schedule is cancelled first, so repeated start calls never leave two frame
        // tasks running.
        cancelFrames();
        updateTask = executor.scheduleAtFixedRate(
                frameTask, 0, 16, TimeUnit.MILLISECONDS);
    }

    public void cancelFrames() {
        if (updateTask != null) updateTask.cancel(true);
    }

    public final void stepOffsets() {
        boolean dirty = false;

        // Easing continues until both gaps are within 1e-4. Example: offset 0, target 0.09,
        // smoothing 3 gives 0.03, then 0.05, then about 0.063, each step leaving two thirds of the
        // gap.
        if (Math.abs(offsetX - targetX) > 1e-4 || Math.abs(offsetY - targetY) > 1e-4) {
            offsetX += (targetX - offsetX) / (smoothing * 1f);
            offsetY += (targetY - offsetY) / (smoothing * 1f);
            dirty = true;
        }
        if (!scrollQueue.isEmpty() || dirty)
            listener.onRedraw();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            // With no source nothing is drawn, and a pending texture flag stays set until a source
            // exists.
            if (source == null) return;

            // The texture is rebuilt here because GL objects need the GL thread. Other threads
            // only set the flag; it is cleared before loading, so a request made meanwhile loads
            // on the next frame.
            if (textureDirty) {
                textureDirty = false;
                loadTexture();
            }

            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            scene.draw(mvpMatrix, offsetX, offsetY, source.getHighFactor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // A zero height is clamped to 1 so that the aspect ratio never divides by zero.
        height = height == 0 ? 1 : height;
        aspectRatio = (float) width / height;
        screenHeight = height;
        GLES20.glViewport(0, 0, width, height);
        // A box 0.2 high centred on the origin, with its width scaled by the aspect ratio; for
        // aspect 0.5 it spans -0.05 to 0.05 horizontally. loadTexture applies it to the scene.
        visibleRect = new RectF(-0.1f * aspectRatio, -0.1f, 0.1f * aspectRatio, 0.1f);
        // A new surface size invalidates the bitmaps scaled for the old size, so the scene is
        // rebuilt.
        textureDirty = true;
        listener.onRedraw();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glEnable(GLES20.GL_BLEND);
        // Colour is alpha-blended over what is already drawn, while destination alpha accumulates
        // as source plus destination.
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        LayerScene.initGl();
    }

    public void pushScrollValue(float normalized, float raw) {
        // Both modes record the value, but only smooth mode queues it.
        if (smoothScroll) {
            lastScroll = normalized;
            scrollQueue.offer(normalized);
        } else {
            lastScroll = normalized;
        }
    }

    public final void updateZoom() {
        // Example with sizeFactor 1: the cap is 1 + 1/3 ≈ 1.333. With a screen aspect of 0.5, an
        // image aspect of 1.0 exceeds 0.667, so zoom is 1.333; an image aspect of 0.6 gives zoom
        // 1.2; an image aspect of 0.4 gives 1. A sizeFactor of zero or below always gives 1.
        if (sizeFactor > 0)
            if (imageAspect > aspectRatio * (1f + 1f / (sizeFactor * 3)))
                zoom = 1f + 1f / (sizeFactor * 3);
            else if (imageAspect >= aspectRatio)
                zoom = imageAspect / aspectRatio;
            else zoom = 1;
        else zoom = 1f;
    }

    public void updateOffset(float rotX, float rotY) {
        // Example: scale 0.03 and rotX = π/2 give targetX 0.03; the vertical target is halved.
        targetX = (float) (scale * Math.sin(rotX));
        targetY = (float) (scale * Math.sin(rotY)) * 0.5f;
        // A NaN or infinite rotation makes sin return NaN; resetting the target to 0 keeps NaN out
        // of the eased offsets.
        if (Float.isNaN(targetX)) targetX = 0f;
        if (Float.isNaN(targetY)) targetY = 0f;

        // The scene gets the target at once, while offsetX/offsetY reach it gradually in
        // stepOffsets.
        if (scene != null)
            scene.setOffset(targetX, targetY);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        // Enabling queues the last value; disabling drops queued values and queues the centre
        // value 0.5.
        if (smoothScroll)
            scrollQueue.offer(lastScroll);
        else {
            scrollQueue.clear();
            scrollQueue.offer(0.5f);
        }
    }

    public void setSizeFactor(float factor, float raw) {
        // Zoom is recomputed only when the factor actually changes.
        if (sizeFactor != factor) {
            sizeFactor = factor;
            updateZoom();
        }
    }

    public void setSmoothing(int smoothing) {
        this.smoothing = smoothing;
    }

    public void updateScale(int maxLayers) {
        // Example: depth level 5 gives a scale of 5 × 0.006 + 0.03 = 0.06.
        scale = source.getDepthLevel() * 0.006f + 0.03f;
        updateZoom();
        listener.onRedraw();
    }

    public final void loadTexture() {
        // The old scene's resources are released before it is replaced; like the rest of this
        // method, this runs from onDrawFrame on the GL thread.
        if (scene != null)
            scene.release();
        scene = new LayerScene(source.getItemCount());
        scene.setLowFactor(source.getLowFactor());

        uploadLayers(source);
        // Bounds are applied only once onSurfaceChanged has set a visible rect.
        if (visibleRect != null)
            scene.setBounds(visibleRect.left, visibleRect.right, visibleRect.top, visibleRect.bottom);
        updateZoom();
        System.gc();
        Log.d("LiveWallpaperRenderer", "loadTexture");
    }

    public final Bitmap scaleBitmap(int bitmapWidth, int bitmapHeight, Bitmap bitmap) {
        if (bitmap == null) return null;

        // The width and height passed in come from the first layer. An image narrower than the
        // screen is cropped to the screen aspect around its vertical centre, then capped at 1.1 ×
        // screenHeight. Example: a 1000×2000 bitmap with aspect 0.6 is cropped to 1000×1666 from y
        // = 167. With screenHeight 1000 it is then scaled to 660×1100.
        if (imageAspect < aspectRatio) {
            Bitmap cropped = Bitmap.createBitmap(bitmap, 0, (int) (bitmapHeight - (float) bitmapWidth / aspectRatio) / 2,
                    bitmapWidth, (int) ((float) bitmapWidth / aspectRatio));
            // The input is recycled whenever a new bitmap is made, so callers must use only the
            // returned bitmap.
            bitmap.recycle();
            if (cropped.getHeight() > screenHeight * 1.1) {
                Bitmap scaled = Bitmap.createScaledBitmap(cropped, (int) (screenHeight * 1.1 * aspectRatio), (int) (screenHeight * 1.1), true);
                cropped.recycle();
                return scaled;
            }
            return cropped;
        } else {
            if (bitmap.getHeight() > screenHeight * 1.1) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (screenHeight * 1.1 * imageAspect), (int) (screenHeight * 1.1), true);
                bitmap.recycle();
                return scaled;
            }
        }

        return bitmap;
    }

    public final void uploadLayers(ItemContainer source) {
        // With no items the new scene keeps no layers.
        if (source.getItemCount() <= 0) return;

        int width = 0, height = 0;
        for (int i = 0; i < source.getItemCount(); i++) {
            Bitmap[] pixels = source.getItem(i).getBitmaps();
            if (pixels == null) continue;

            Bitmap bitmap = pixels[0];
            Bitmap bitmap2 = pixels[1];
            // Items without bitmaps, or without a first bitmap, are skipped and leave their layer
            // index unset.
            if (bitmap == null) continue;

            // The first layer fixes the size and aspect ratio used to crop every later layer.
            if (i == 0) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                imageAspect = (float) width / height;
                if (imageAspect < aspectRatio)
                    zoom = 1f;
            }
            Bitmap scaled = scaleBitmap(width, height, bitmap);
            Bitmap scaled2 = scaleBitmap(width, height, bitmap2);

            // Every bitmap, scaled or original, is recycled right after setLayer returns.
            scene.setLayer(i, scaled, scaled2);
            scaled.recycle();
            if (scaled2 != null) scaled2.recycle();
            bitmap.recycle();
            if (bitmap2 != null) bitmap2.recycle();
        }
    }
}
