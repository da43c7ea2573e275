package hd.ervin3d.wallpaper.free;

import com.airbnb.lottie.LottieAnimationView;

public class LottieErrorListener implements ResultListener<Throwable> {
    public final LottieAnimationView lottieView;

    public LottieErrorListener(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    @Override
    public void onResult(Throwable throwable) {
        if (LottieAnimationView.a(lottieView) != 0) {
            lottieView.setImageResource(LottieAnimationView.a(lottieView));
        }
        (LottieAnimationView.b(lottieView) == null ? LottieAnimationView.c() : LottieAnimationView.b(lottieView)).onResult(throwable);
    }
}
