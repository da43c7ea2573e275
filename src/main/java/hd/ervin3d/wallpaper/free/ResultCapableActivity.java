package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.os.Bundle;

/**
 * MVP screen: builds its presenter, model and view, shows the view's layout and hands the
 * lifecycle and activity results to the presenter.
 */
public abstract class ResultCapableActivity<P extends BasePresenter, M> extends BaseActivity {
    public P presenter;
    public M model;
    public BaseView view;

    public abstract P createPresenter();

    public M createModel() {
        return null;
    }

    public BaseView createView() {
        return null;
    }

    public boolean isFeatureEnabled() {
        return true;
    }

    /**
     * Shows the splash interstitial on the ad screen: at once when it is loaded, else as soon as
     * it loads.
     */
    public void showInterstitial() {
        InterstitialAdHandler splash = (InterstitialAdHandler) AdPlacement.SPLASH.getHandler();
        if (splash.isAdLoaded()) {
            splash.showAd();
        } else {
            splash.setShowOnLoad(true);
            splash.loadAd();
        }
    }

    /**
     * Called by the view once it has set itself up.
     */
    public void onPageReady() {
    }

    public void startForResult(Intent intent, int requestCode) {
        launchForResult(intent, requestCode);
    }

    public void startForResult(Class<?> screen, int requestCode) {
        launchForResult(new Intent(this, screen), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        model = createModel();
        view = createView();
        if (view != null) {
            view.presenter = presenter;
            view.rootView = getLayoutInflater().inflate(view.getLayoutId(), null);
            setContentView(view.rootView);
            view.bindViews(view.rootView);
        }
        presenter.attachView(view);
        presenter.onCreate();
        if (view != null) {
            view.onViewReady();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
