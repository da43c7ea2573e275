/*
 * Drives the preview screen for the presenter's current wallpaper. onViewReady fills texts and
 * click listeners, refreshButtons settles the lock state and shows the controls for the
 * wallpaper's type, and then the presenter loads the wallpaper files. handleEvent reacts to
 * integer ids for progress, finished files, ad results and unlocking. Clicks on the q4 view show
 * or load the UNLOCK_WALLPAPER ad. Applying runs startSetting and either sets both wallpapers or
 * saves them to the gallery, and the StepView's completion plays the finishing animation. A float
 * animation loops because onAnimationEnd restarts it whenever loopAnimator exists.
 */
package hd.ervin3d.wallpaper.free;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import hd.ervin3d.wallpaper.Ervin3d14;
import hd.ervin3d.wallpaper.NumberProgressBar;
import hd.ervin3d.wallpaper.StepView;
import hd.ervin3d.wallpaper.WallpaperBean;
import hd.ervin3d.wallpapers.live.quality.free.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WallpaperPreviewView extends BaseView<WallpaperPresenter>
        implements View.OnClickListener , Animator.AnimatorListener {

    /**
     * Shown while the wallpaper loads; event 1 sets its progress and event 0 hides it.
     */
    public NumberProgressBar progressBar;

    /**
     * Holds the R.id.q4 view. Its Boolean tag says whether a click with no loaded unlock ad should
     * also start loading one.
     */
    public TextView applyButton;

    /**
     * Null until startFloatAnimation first runs.
     */
    public AnimatorSet loopAnimator;

    public WallpaperPreviewView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_;
    }

    @Override
    public void bindViews(View view) {
        progressBar = view.findViewById(R.id.ln);
        applyButton = view.findViewById(R.id.q4);
    }

    @Override
    public void onViewReady() {
        // With no wallpaper no listeners are attached, and refreshButtons, which dereferences the
        // wallpaper, is never reached.
        super.onViewReady();
        if (presenter.getWallpaper() == null) {
            return;
        }
        applyButton.setText(getString(R.string.ej));
        ((TextView) findViewById(R.id.o0)).setText(getString(R.string.e6));
        ((TextView) findViewById(R.id.nz)).setText(getString(R.string.e5));
        ((TextView) findViewById(R.id.q0)).setText(getString(R.string.ey));
        ((TextView) findViewById(R.id.nt)).setText(getString(R.string.c7));
        ((TextView) findViewById(R.id.nu)).setText(getString(R.string.c_));
        ((TextView) findViewById(R.id.pp)).setText(Html.fromHtml(
                app.getAdConfig().isFeatureEnabled() ? getString(R.string.f1) : getString(R.string.ez)));
        findViewById(R.id.pg).setOnClickListener(this);
        findViewById(R.id.f_).setOnClickListener(this);
        findViewById(R.id.gc).setOnClickListener(this);
        findViewById(R.id.gw).setOnClickListener(this);
        applyButton.setOnClickListener(this);
        // The tag starts false, so a click with no loaded ad only shows R.id.lm and disables the
        // view. Event 4, and event 5 while the wallpaper is locked, set it true so later clicks
        // start a load.
        applyButton.setTag(false);
        // Lock state and control visibility are settled before the presenter starts loading the
        // wallpaper files.
        refreshButtons();
        presenter.loadWallpaper();
    }

    @Override
    public void handleEvent(int id, Object data) {
        super.handleEvent(id, data);
        switch (id) {
            // Event 0 hides the progress bar, pulses R.id.f5 and replaces the preview images with
            // the presenter's files.
            case 0:
                progressBar.setVisibility(View.GONE);
                pulseView(findViewById(R.id.f5));
                showPreviewImages(presenter.getWallpaperFiles());
                break;
            case 1:
                // data must be an Integer here; the cast unboxes it and throws ClassCastException
                // for any other type.
                progressBar.setProgress((int) data);
                break;
            case 2:
                WallpaperBean wallpaperBean = presenter.getWallpaper();
                // VIP or an active trial treat the wallpaper as free; otherwise its own type picks
                // the controls. For pro and gift, nothing changes while the bean is locked, while
                // sub still shows R.id.f_. A type outside the four names only triggers
                // refreshState.
                String type = app.isVip()
                        || TrialManager.isTrialActive() ? "free" : wallpaperBean.getType();
                presenter.refreshState();
                if ("pro".equals(type)) {
                    if (!wallpaperBean.isLock()) {
                        findViewById(R.id.f_).setVisibility(View.VISIBLE);
                        findViewById(R.id.pg).setVisibility(View.VISIBLE);
                        findViewById(R.id.g3).setVisibility(View.GONE);
                        setUnlockButtonState(false);
                    }
                } else if ("sub".equals(type)) {
                    findViewById(R.id.f_).setVisibility(View.VISIBLE);
                    if (!wallpaperBean.isLock()) {
                        findViewById(R.id.pg).setVisibility(View.VISIBLE);
                        setUnlockButtonState(false);
                    }
                } else if ("free".equals(type)) {
                    findViewById(R.id.f_).setVisibility(View.VISIBLE);
                    findViewById(R.id.pg).setVisibility(View.VISIBLE);
                    findViewById(R.id.g3).setVisibility(View.GONE);
                    findViewById(R.id.gc).setVisibility(View.GONE);
                    setUnlockButtonState(false);
                } else if ("gift".equals(type)) {
                    if (!wallpaperBean.isLock()) {
                        findViewById(R.id.f_).setVisibility(View.VISIBLE);
                        findViewById(R.id.pg).setVisibility(View.VISIBLE);
                        setUnlockButtonState(false);
                    }
                }
                break;
            case 4:
                // Event 4 re-enables the q4 view with tag true, so the next click without a loaded
                // ad starts a load.
                Toasts.showWarning(getString(R.string.c8));
                findViewById(R.id.lm).setVisibility(View.INVISIBLE);
                applyButton.setEnabled(true);
                applyButton.setTag(true);
                break;
            case 5:
                updateLockState();
                break;
            case 6:
                // Acts only while the q4 view is disabled, which happens after a click finds no
                // loaded ad; it re-enables the view and shows the UNLOCK_WALLPAPER ad.
                if (!applyButton.isEnabled()) {
                    findViewById(R.id.lm).setVisibility(View.INVISIBLE);
                    applyButton.setEnabled(true);
                    AdPlacement.UNLOCK_WALLPAPER.getHandler().showAd();
                }
                break;
            case 7:
                unlockWallpaper();
                break;
            case 9:
                // Event 9 attaches the SETTING_WALLPAPER native ad view, the placement
                // startSetting preloads, into R.id.fw.
                View settingAdView = app.getAdConfig().getNativeAdLoader()
                        .get(AdPlacement.SETTING_WALLPAPER).getView();
                ViewUtils.attach((ViewGroup) findViewById(R.id.fw), settingAdView);
                break;
            case 10:
                findViewById(R.id.gb).setVisibility(View.GONE);
                break;
            case 11:
                showSettingView();
                break;
            default:
                break;
        }
    }

    /**
     * For gift wallpapers, every wallpaper from index 0 through the store's gift index is recorded
     * and marked unlocked; a gift index of 2 unlocks the first three, and an index outside the
     * list does nothing. For sub wallpapers each subscription entry reads as "id#expiry". A
     * matching entry locks the bean when the server clock is past expiry and unlocks it otherwise,
     * so "42#5000" at time 6000 locks wallpaper 42. Other types are left alone.
     */
    public final void applyLockState(WallpaperBean wallpaperBean) {
        try {
            if ("gift".equals(wallpaperBean.getType())) {
                WallpaperStore store = app.getDataCenter().getWallpaperStore();
                int position = store.getGiftIndex();
                List<WallpaperBean> arrayList = store.getWallpapers();
                if (0 <= position && position < arrayList.size()) {
                    for (int i = 0; i <= position; ++i) {
                        WallpaperBean gift = arrayList.get(i);
                        app.getUnlockRecords().add((int) gift.getId());
                        app.getDataCenter().getWallpaperStore().findById(gift.getId()).setLock(false);
                    }
                }
            } else if ("sub".equals(wallpaperBean.getType())) {
                ArrayList<String> subscribeList = app.getUnlockRecords().getSubscriptions();
                if (subscribeList == null || subscribeList.size() == 0) {
                    return;
                }
                for (String tmp : subscribeList) {
                    String[] subParams = tmp.split("#");
                    if (wallpaperBean.getId() == Long.parseLong(subParams[0])) {
                        if (ServerClock.getInstance().currentTimeMillis() > Long.parseLong(subParams[1])) {
                            app.getDataCenter().getWallpaperStore().findById(wallpaperBean.getId()).setLock(true);
                        } else {
                            app.getDataCenter().getWallpaperStore().findById(wallpaperBean.getId()).setLock(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a malformed subscription entry, is logged as an event and
            // swallowed, leaving the remaining entries unprocessed.
            app.logEvent("fun", "preview", "exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any animation ending with this listener restarts the float loop, including the pulse
        // from pulseView once loopAnimator exists.
        if (loopAnimator != null) {
            loopAnimator.start();
        }
    }

    /**
     * Preloads the SETTING_WALLPAPER native ad, disables R.id.pg, shows R.id.gb and has the
     * StepView's completion call playUnlockAnimation.
     */
    public final void startSetting() {
        this.app.getAdConfig().getNativeAdLoader().preload(AdPlacement.SETTING_WALLPAPER);
        findViewById(R.id.pg).setEnabled(false);
        findViewById(R.id.gb).setVisibility(View.VISIBLE);
        final StepView stepView = (StepView) findViewById(R.id.nr);
        stepView.setOnCompleteListener(() -> playUnlockAnimation());
    }

    public void stopAnimation() {
        if (presenter.getWallpaper() != null &&
                loopAnimator != null) {
            // Without this listener the end does not restart the loop; startAnimation needs it back.
            loopAnimator.removeListener(this);
            loopAnimator.end();
            loopAnimator.addListener(this);
        }
    }

    public void startAnimation() {
        if (presenter.getWallpaper() == null) {
            return;
        }
        // The loop is built lazily on the first call, on R.id.f1; later calls restart the existing
        // set.
        if (loopAnimator == null) {
            startFloatAnimation(findViewById(R.id.f1));
        } else {
            loopAnimator.start();
        }
    }

    public final void updateLockState() {
        WallpaperBean bean = presenter.getWallpaper();
        // Only a still-locked wallpaper re-enables the q4 view, hides R.id.lm and sets the tag
        // true so clicks may load the unlock ad.
        if (bean.isLock()) {
            findViewById(R.id.lm).setVisibility(View.INVISIBLE);
            applyButton.setEnabled(true);
            applyButton.setTag(true);
        }
    }

    public final void refreshButtons() {
        WallpaperBean bean = presenter.getWallpaper();
        // applyLockState runs first so the bean's lock flag reflects gift progress and
        // subscription expiry before the type is chosen.
        applyLockState(bean);
        String type;
        // VIP, an unlocked bean or an active trial all count as free. Otherwise the bean's own
        // type decides, and a type outside the four cases leaves the controls unchanged.
        if (app.isVip() || !bean.isLock() || TrialManager.isTrialActive()) {
            type = "free";
        } else {
            type = bean.getType();
        }
        switch (type) {
            case "sub":
                findViewById(R.id.f_).setVisibility(View.INVISIBLE);
                findViewById(R.id.gc).setVisibility(View.VISIBLE);
                break;
            case "pro":
                findViewById(R.id.f_).setVisibility(View.INVISIBLE);
                findViewById(R.id.g3).setVisibility(View.VISIBLE);
                ((ShimmerLayout)findViewById(R.id.q_)).startShimmerAnimation();
                break;
            case "gift":
                findViewById(R.id.f_).setVisibility(View.VISIBLE);
                break;
            case "free":
                findViewById(R.id.f_).setVisibility(View.VISIBLE);
                // Only wallpaper 10001 shows R.id.pg here; other free wallpapers get it from event
                // 2 or unlockWallpaper.
                if (bean.getId() == 10001L) {
                    findViewById(R.id.pg).setVisibility(View.VISIBLE);
                }
                break;
        }
        progressBar.setVisibility(View.VISIBLE);
        loadPreviews(bean);
    }

    public void stopShimmer() {
        ((ShimmerLayout)findViewById(R.id.q_)).stopShimmerAnimation();
    }

    /**
     * Records the id as unlocked and clears the lock in the store. R.id.pg is shown only if the
     * presenter reports the wallpaper ready. The pro controls are swapped for R.id.f_ with the
     * shimmer stopped, and then the set entry is recorded.
     */
    public final void unlockWallpaper() {
        WallpaperBean bean = presenter.getWallpaper();
        app.getUnlockRecords().add((int)bean.getId());
        app.getDataCenter().getWallpaperStore().findById(bean.getId()).setLock(false);
        if (presenter.isWallpaperReady()) {
            findViewById(R.id.pg).setVisibility(View.VISIBLE);
            setUnlockButtonState(false);
        }
        findViewById(R.id.f_).setVisibility(View.VISIBLE);
        findViewById(R.id.g3).setVisibility(View.GONE);
        ((ShimmerLayout)findViewById(R.id.q_)).stopShimmerAnimation();
        recordUnlocked();
    }

    public void recordUnlocked() {
        // A negative setIndex skips recording; otherwise setEntry is added to the HashSet at that
        // index of the store's unlocked sets.
        if (presenter.setIndex >= 0) {
            ((HashSet) app.getDataCenter().getWallpaperStore().getUnlockedSets().get(presenter.setIndex))
                    .add(presenter.setEntry);
        }
    }

    /**
     * With true, R.id.pg is disabled and gets the ew colour, c0 text and ak background; with false
     * it is enabled with fa, az and cb.
     */
    public final void setUnlockButtonState(boolean isClickable) {
        TextView unlockButton = (TextView) findViewById(R.id.pg);
        unlockButton.setEnabled(!isClickable);
        unlockButton.setTextColor(getResources().getColor(isClickable ? R.color.ew : R.color.fa));
        unlockButton.setText(getString(isClickable ? R.string.c0 : R.string.az));
        unlockButton.setBackground(getResources().getDrawable(isClickable ? R.drawable.ak : R.drawable.cb));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.q4:
                // A loaded unlock ad is shown at once. Otherwise R.id.lm appears and the view
                // stays disabled until event 4 or 6 re-enables it; a load starts only when the tag
                // is true.
                UnlockAdHandler adHandler = (UnlockAdHandler) app.getAdManager().getHandler(AdPlacement.UNLOCK_WALLPAPER);
                if (adHandler.isAdLoaded()) {
                    adHandler.showAd();
                } else {
                    findViewById(R.id.lm).setVisibility(View.VISIBLE);
                    applyButton.setEnabled(false);
                    if((boolean)applyButton.getTag()) {
                        adHandler.loadAd(false);
                    }
                }
                break;
            case R.id.pg:
                applyWallpaper();
                break;
            case R.id.f_:
                getActivity().finish();
                if(presenter != null && presenter.hasExitAction()){
                    presenter.runExitAction();
                }
                break;
            case R.id.gw:
                // Takes the same path as event 10, hiding R.id.gb.
                handleEvent(10, null);
                break;
            case R.id.gc:
                openActivity(Ervin3d14.class);
                getActivity().finish();
                break;
        }
    }

    /**
     * From API 24 the files are set directly as lock and home wallpapers and the id goes into the
     * applied history. Earlier releases save both files to the gallery after a storage permission
     * prompt, and there startSetting runs only on grant. Ids above 10001 set the
     * interesting_in_wallpaper preference, and sub wallpapers applied during a trial log an event.
     */
    public final void applyWallpaper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startSetting();
            app.getDataCenter().getAppliedHistory().record(presenter.getWallpaper().getId());
            setLockAndHomeWallPaper(presenter.getWallpaperFiles());
        } else {
            saveWallpapers(presenter.getWallpaperFiles());
        }
        if (presenter.getWallpaper().getId() > 10001L) {
            PrefsStore.getInstance().putBoolean("interesting_in_wallpaper", true);
        }
        if ("sub".equals(presenter.getWallpaper().getType())) {
            if (TrialManager.isTrialActive()) {
                app.logEvent("fun", "click", "set_vip_resource_Experience");
            }
        }
    }

    /**
     * files[0] goes to the lock screen and files[1] to the home screen, so the array needs at
     * least two entries; each target receives this view.
     */
    public void setLockAndHomeWallPaper(final File[] files) {
        ImageLoader.withContext(app).load(files[0])
                .asBitmap()
                .intoTarget(new LockScreenWallpaperTarget(this));
        ImageLoader.withContext(app).load(files[1])
                .asBitmap()
                .intoTarget(new HomeScreenWallpaperTarget(this));
    }

    public final void showSettingView() {
        ViewUtils.attach((ViewGroup) findViewById(R.id.fz), app.getAdManager().getAdView(AdPlacement.PREVIEW_UI_TOP));
    }

    /**
     * With five evenly spaced keyframes over 2400 ms, the view stays put for 1200 ms, rises 360 dp
     * by 1800 ms and drops back by 2400 ms. Meanwhile alpha2 fades it out between 1200 and 1800
     * ms. alpha3 then keeps it hidden for 1200 ms and fades it in over the last 1200 ms, giving a
     * 4800 ms cycle before interpolation. The set's interpolator applies to every child, and this
     * listener restarts the set on end, making it loop.
     */
    public final void startFloatAnimation(View floatView) {
        loopAnimator = new AnimatorSet();
        ObjectAnimator position = ObjectAnimator.ofFloat(floatView, View.TRANSLATION_Y, 0, 0, 0, -DimenUtil.dp2px(360), 0);
        position.setDuration(2400);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(floatView, View.ALPHA, 1, 1, 1, 0, 0);
        alpha2.setDuration(2400);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(floatView, View.ALPHA, 0, 0, 1);
        alpha3.setDuration(2400);
        loopAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        loopAnimator.play(position).with(alpha2).before(alpha3);
        loopAnimator.addListener(this);
        loopAnimator.start();
    }
    /**
     * Scales the view up to 1.35 times over 500 ms and leaves it there; because this listener is
     * attached, its end also restarts the float loop if one exists.
     */
    public final void pulseView(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.35f);
        scaleY.setDuration(500);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.35f);
        scaleX.setDuration(500);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(scaleY).with(scaleX);
        animatorSet.addListener(this);
        animatorSet.start();
    }

    /**
     * Returns early if the activity is finishing. Otherwise getPreImageUrl2 fills R.id.lx through
     * CircleTransform with the c6 colour. It also fills R.id.f0, while getPreImageUrl fills
     * R.id.ex, both center-cropped and rounded by 10 dp. showPreviewImages later replaces ex and
     * f0.
     */
    public final void loadPreviews(WallpaperBean bean) {
        if (getActivity().isFinishing()) {
            return;
        }
        final ImageRequest previewRequest = ImageLoader.with(getActivity()).load(bean.getPreImageUrl2());
        previewRequest.diskCacheStrategy(CacheStrategy.SOURCE);
        previewRequest.transform(new CircleTransform(getActivity(), getActivity().getResources().getColor(R.color.c6)));
        previewRequest.into((ImageView) findViewById(R.id.lx));

        ImageRequest imgRequest = ImageLoader.with(getActivity()).load(bean.getPreImageUrl());
        imgRequest.diskCacheStrategy(CacheStrategy.SOURCE);
        imgRequest.transform(new CenterCropTransform(getActivity()), new RoundedCornersTransform(getActivity(), DimenUtil.dp2px(10), 0));
        imgRequest.into((ImageView) findViewById(R.id.ex));

        ImageRequest imgRequest2 = ImageLoader.with(getActivity()).load(bean.getPreImageUrl2());
        imgRequest2.diskCacheStrategy(CacheStrategy.SOURCE);
        imgRequest2.transform(new CenterCropTransform(getActivity()), new RoundedCornersTransform(getActivity(), DimenUtil.dp2px(10), 0));
        imgRequest2.into((ImageView) findViewById(R.id.f0));
    }

    /**
     * Replaces R.id.ex and R.id.f0 with the first two files, without the load animation, so the
     * array needs at least two entries.
     */
    public final void showPreviewImages(File[] images) {
        if (getActivity().isFinishing()) {
            return;
        }
        ImageRequest imgRequest = ImageLoader.with(getActivity()).load(images[0]);
        imgRequest.diskCacheStrategy(CacheStrategy.ALL);
        imgRequest.transform(new CenterCropTransform(getActivity()), new RoundedCornersTransform(getActivity(), DimenUtil.dp2px(10), 0));
        imgRequest.dontAnimate();
        imgRequest.into((ImageView) findViewById(R.id.ex));

        ImageRequest imgRequest2 = ImageLoader.with(getActivity()).load(images[1]);
        imgRequest2.diskCacheStrategy(CacheStrategy.ALL);
        imgRequest2.transform(new CenterCropTransform(getActivity()), new RoundedCornersTransform(getActivity(), DimenUtil.dp2px(10), 0));
        imgRequest2.dontAnimate();
        imgRequest2.into((ImageView) findViewById(R.id.f0));
    }

    /**
     * Requests external storage read and write at runtime with ConfirmDialogHandler as the
     * rationale. On grant it starts the setting flow, saves both files and shows the df toast; on
     * denial it only shows the de toast.
     */
    public final void saveWallpapers(File[] images) {
        PermissionRequest request = PermissionHelper.with(getActivity()).runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.rationale(new ConfirmDialogHandler());
        request.onGranted(permissions -> {
            startSetting();
            saveImagesToGallery(images[0], images[1]);
            Toasts.show(getString(R.string.df));
        });
        request.onDenied(permissions -> Toasts.show(getString(R.string.de)));
        request.start();
    }

    /**
     * Each file is inserted into MediaStore under its own name and then announced with a media
     * scan broadcast; any exception is printed and skips the remaining steps.
     */
    public final void saveImagesToGallery(final File lockScreen, final File homeDesktop) {
        try {
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                    lockScreen.getPath(), lockScreen.getName(), null);
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                    homeDesktop.getPath(), homeDesktop.getName(), null);
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(lockScreen)));
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(homeDesktop)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the StepView completes. It hides R.id.gx and plays the ok/ Lottie animation in
     * R.id.gw, with the b1 colour filter applied to every layer through the "**" key path. It then
     * updates R.id.q0's text and shows R.id.pg in its true state.
     */
    public final void playUnlockAnimation() {
        rootView.findViewById(R.id.gx).setVisibility(View.GONE);
        LottieAnimationView lottieAnimationView = (LottieAnimationView)rootView.findViewById(R.id.gw);
        lottieAnimationView.setAnimation("ok/data.json");
        lottieAnimationView.setImageAssetsFolder("ok/images/");
        SimpleColorFilter colorOfBackgroundAnim = new SimpleColorFilter(getResources().getColor(R.color.b1));
        lottieAnimationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback(colorOfBackgroundAnim));
        lottieAnimationView.playAnimation();
        ((TextView) rootView.findViewById(R.id.q0)).setText(getString(R.string.ex));
        findViewById(R.id.pg).setVisibility(View.VISIBLE);
        setUnlockButtonState(true);
    }
}
