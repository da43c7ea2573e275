/*
 * Binds a wallpaper list with two row kinds: type 1 rows load preview images and a lock badge, and
 * type 4 rows host an ad view. The constructor maps each type to its layout, and convert sends
 * each bind by view type to convertImage or convertAd; any other type binds nothing. The
 * placeholder color and corner radius are computed once in the constructor and shared by every
 * image load.
 */
package hd.ervin3d.wallpaper;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import hd.ervin3d.wallpaper.free.AdPlacement;
import hd.ervin3d.wallpaper.free.CacheStrategy;
import hd.ervin3d.wallpaper.free.CenterCropTransform;
import hd.ervin3d.wallpaper.free.ColorOverlayTransform;
import hd.ervin3d.wallpaper.free.DimenUtil;
import hd.ervin3d.wallpaper.free.HostApp;
import hd.ervin3d.wallpaper.free.ImageLoader;
import hd.ervin3d.wallpaper.free.ImageRequest;
import hd.ervin3d.wallpaper.free.Logger;
import hd.ervin3d.wallpaper.free.RoundedCornersTransform;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.List;

public class DoubleAdapter  extends BaseMultiItemQuickAdapter<WallpaperBean, BaseViewHolder> {
    public final static String TAG = DoubleAdapter.class.getSimpleName();
    public static boolean debug = false;

    public Fragment fragment;
    public HostApp mContext;
    public final int placeholderColor;
    public final int cornerRadius;

    public DoubleAdapter(Fragment fragment, List<WallpaperBean> data) {

        super(data);

        // HostApp.getInstance() must already be set when the adapter is built.
        mContext = HostApp.getInstance();
        this.fragment = fragment;
        placeholderColor = mContext.getResources().getColor(R.color.c6);
        cornerRadius = DimenUtil.dpToPx(10.0F);

        addItemType(1, R.layout.bs);
        addItemType(4, R.layout.br);
    }

    @Override
    public void convert(BaseViewHolder holder, WallpaperBean item) {
        // Logs only when debug is true, naming the fragment class, the row position and the type
        // name.
        Logger.log(debug, TAG, fragment.getClass().getSimpleName()+" convert  "+ holder.getLayoutPosition() + " " + getTypeName(holder.getItemViewType()));
        switch (holder.getItemViewType()) {
            case 1:
                convertImage(holder, item);
                break;

            case 4:
                convertAd(holder, item);
                break;
        }
    }

    public final void convertAd(BaseViewHolder holder, WallpaperBean item) {
        // Rows of type 4 must hold an ItemAdBean, or this cast throws ClassCastException.
        String entranceType = ((ItemAdBean) item).getEntranceType();
        ViewGroup adContainer = holder.getView(R.id.g1);
        // A container that already has a child is left as it is, so rebinding a recycled row does
        // not add the ad a second time.
        if (adContainer.getChildCount()>0) {
            return;
        }

        View adView = null;
        // Only the WALLPAPER_LIST_0 placement key yields a view; any other entrance type leaves
        // the container empty.
        if (AdPlacement.WALLPAPER_LIST_0.getKey().equals(entranceType)) {
            adView = AdPlacement.WALLPAPER_LIST_0.getAd().getView();
        }

        if (adView ==null) {
            return;
        }

        // An Android view can have only one parent, so the ad view is first detached from any
        // earlier container. Without this, addView would throw IllegalStateException.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }

        adContainer.addView(adView);
    }

    public final void convertImage(BaseViewHolder holder, WallpaperBean item) {
        // Three loads run in turn: preImageUrl2 with a color overlay into eq, preImageUrl
        // center-cropped with rounded corners into ex, and preImageUrl2 the same way into f0.
        ImageRequest builder  = ImageLoader.with(fragment).load(item.getPreImageUrl2());
        builder .cacheStrategy(CacheStrategy.SOURCE);
        builder .transform(new ColorOverlayTransform(mContext, placeholderColor));
        builder .into((ImageView) holder.getView(R.id.eq));

        builder = ImageLoader.with(fragment).load(item.getPreImageUrl());
        builder.cacheStrategy(CacheStrategy.SOURCE);
        builder.transform(new CenterCropTransform(mContext), new RoundedCornersTransform(mContext, cornerRadius,0));
        builder .into((ImageView) holder.getView(R.id.ex));

        builder = ImageLoader.with(fragment).load(item.getPreImageUrl2());
        builder.cacheStrategy(CacheStrategy.SOURCE);
        builder.transform(new CenterCropTransform(mContext), new RoundedCornersTransform(mContext, cornerRadius,0));
        builder .into((ImageView) holder.getView(R.id.f0));

        // The lock badge shows only when the type is not exactly "free" and isLock is true; a null
        // type counts as not free.
        holder.setVisible(R.id.f8, !"free".equals(item.getType())?item.isLock():false);
    }

    /**
     * Called only for the debug log line; unknown view types give "NULL".
     */
    public final String getTypeName(int itemViewType) {
        switch (itemViewType) {
            case 1:
                return "IMG";
            case 4:
                return "AD_BANNER";
            default:
                break;
        }
        return "NULL";
    }

}
