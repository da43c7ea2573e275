/*
 * Wraps an AdMob native ad that is driven entirely through reflection, so the SDK's types appear
 * here only as Object and as class names obtained from decode. load assembles an ad request, a
 * loader builder and native ad options, then registers a dynamic proxy whose handler stores the
 * delivered ad in nativeAd and notifies listener. The text and image getters and bindView read
 * that stored ad, so they only produce data after the loaded callback has fired. Every reflective
 * failure is rethrown as NativeAdException tagged with the ad unit id and the network name "am".
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

public class AdMobNativeAd extends BaseNativeAd {
    public String adUnitId;
    public Object nativeAd;
    public AdCallback listener;
    public Object adListener;

    public AdMobNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void destroy() throws NativeAdException {
        // Without a loaded ad there is nothing to release, so status stays as it was.
        if (nativeAd == null) {
            return;
        }
        try {
            Method destroy = nativeAd.getClass().getMethod("destroy");
            destroy.invoke(nativeAd);
        } catch (Exception e) {
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        } finally {
            nativeAd = null;
            listener = null;
            adListener = null;
        }
        status = 9006;
    }

    @Override
    public View createAdView(Context context) {
        return null;
    }

    @Override
    public String getCallToAction() throws NativeAdException {
        String result;
        // A null nativeAd, a missing method or a null return all raise an exception inside the
        // try, and each is rethrown as NativeAdException; getBody and getHeadline follow the same
        // pattern.
        try {
            result = ((CharSequence) nativeAd.getClass().getMethod("getCallToAction").invoke(nativeAd)).toString();
        } catch (Exception e) {
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }
        return result;
    }

    @Override
    public String getNetworkName() {
        return "am";
    }

    @Override
    public String getBody() throws NativeAdException {
        String result;
        try {
            result = ((CharSequence) nativeAd.getClass().getMethod("getBody").invoke(nativeAd)).toString();
        } catch (Exception e) {
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }
        return result;
    }

    @Override
    public String getImageUrl() throws NativeAdException {
        try {
            Method mth = nativeAd.getClass().getMethod("getIcon");
            Object icon = mth.invoke(nativeAd);
            // An ad with no icon yields null here, whereas getFirstImageUrl returns an empty
            // string when there are no images.
            if (icon == null) {
                return null;
            }
            Method getUri = icon.getClass().getMethod("getUri");
            Uri uri = (Uri) getUri.invoke(icon);
            return uri.toString();
        } catch (Exception e) {
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }
    }

    @Override
    public String getFirstImageUrl() throws NativeAdException {
        try {
            Method mth = nativeAd.getClass().getMethod("getImages");
            List<Object> images = (List<Object>) mth.invoke(nativeAd);
            // An empty or null image list gives "" rather than an exception; only the first
            // image's Uri is used.
            if (images == null || images.size() <= 0) {
                return "";
            }
            Object object = images.get(0);
            Method getUri = object.getClass().getMethod("getUri");
            Uri uri = (Uri) getUri.invoke(object);
            return uri.toString();
        } catch (Exception e) {
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }
    }

    @Override
    public String getHeadline() throws NativeAdException {
        String result;
        try {
            result = ((CharSequence) nativeAd.getClass().getMethod("getHeadline").invoke(nativeAd)).toString();
        } catch (Exception e) {
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }
        return result;
    }

    @Override
    public void load() throws NativeAdException {
        // The base class's load runs first, and then the request chain is built in a fixed order:
        // request, loader builder, options, ad callback, optional listener, and finally loadAd.
        super.load();
        try {
            Class<?> adRequestBuilderCls = Class.forName(decode(""));
            Object builder = adRequestBuilderCls.getConstructor().newInstance();
            Method build = builder.getClass().getMethod("build");
            Object adRequest = build.invoke(builder);

            Class<?> builderCls = Class.forName(decode(""));
            Constructor<?> constructor = builderCls.getConstructor(Context.class, String.class);
            Object loaderBuilder = constructor.newInstance(AppHolder.getContext(), adUnitId);

            Class<?> optionsBuilderCls = Class.forName(decode(""));
            Constructor<?> constructorOptions = optionsBuilderCls.getConstructor();
            Object optionsBuilder = constructorOptions.newInstance();
            Method setImageOrientation = optionsBuilder.getClass().getMethod("setImageOrientation", int.class);
            // The options builder is given an image orientation of 2 before it is built.
            setImageOrientation.invoke(optionsBuilder, 2);
            Method buildOptions = optionsBuilder.getClass().getMethod("build");
            Object optionsBuild = buildOptions.invoke(optionsBuilder);

            Method withNativeAdOptions = loaderBuilder.getClass().getMethod("withNativeAdOptions", optionsBuild.getClass());
            Object loaderBuilder2 = withNativeAdOptions.invoke(loaderBuilder, optionsBuild);

            Class<?> cls = Class.forName(decode(""));

            // The loaded ad is delivered through a dynamic proxy of the callback interface
            Method forUnifiedNativeAd = loaderBuilder2.getClass().getDeclaredMethod("forUnifiedNativeAd", cls);
            // load only starts the request; nativeAd and status are set later by this handler when
            // the ad arrives, not by load itself.
            AdLoadHandler handler = new AdLoadHandler();
            Object proxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, handler);
            loaderBuilder2 = forUnifiedNativeAd.invoke(loaderBuilder2, proxy);
            // An ad listener is attached only if setAdListener was called before load.
            if (adListener != null) {
                Class<?> adListenerCls = Class.forName(decode(""));
                Method withAdListener = loaderBuilder2.getClass().getDeclaredMethod("withAdListener", adListenerCls);
                loaderBuilder2 = withAdListener.invoke(loaderBuilder2, adListener);
            }

            Method buildMethod = loaderBuilder2.getClass().getMethod("build");
            Object adLoader = buildMethod.invoke(loaderBuilder2);
            Method loadAdMethod = adLoader.getClass().getMethod("loadAd", adRequest.getClass());
            loadAdMethod.invoke(adLoader, adRequest);

        } catch (Exception e) {
            e.printStackTrace();
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }

    }

    /**
     * Receives every call made on the proxied callback interface and acts only on
     * onUnifiedNativeAdLoaded, where it stores the first argument as the ad and reports it; all
     * calls return null.
     */
    private class AdLoadHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equals("onUnifiedNativeAdLoaded")) {
                status = 9004;
                nativeAd = args[0];
                if (listener != null) {
                    listener.onAdLoaded(AdMobNativeAd.this);
                }
            }
            return null;
        }
    }

    /**
     * Returns "error" when no ad is loaded, "admob" when the ad reports no mediation adapter
     * class, and otherwise that class name.
     */
    public String getMediationAdapterName() throws NativeAdException {
        if (nativeAd == null) {
            return "error";
        }
        try {
            Method getMediationAdapterClassName = nativeAd.getClass().getMethod("getMediationAdapterClassName");
            Object ret = getMediationAdapterClassName.invoke(nativeAd);
            return ret != null ? (String) ret : "admob";
        } catch (Exception e) {
            e.printStackTrace();
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public void setAdListener(Object adListener) {
        this.adListener = adListener;
    }

    /**
     * Passes the stored ad to the view's setNativeAd method, which is found on the view's runtime
     * class with the native ad class as its parameter type.
     */
    public void bindView(View view) throws NativeAdException {
        try {
            Class<?> nativeAdCls = Class.forName(decode(""));
            Method setNativeAdMethod = view.getClass().getMethod("setNativeAd", nativeAdCls);
            setNativeAdMethod.invoke(view, nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new NativeAdException(adUnitId, getNetworkName(), e.getMessage());
        }
    }

    @Override
    public void registerView(View view, List<View> clickableViews) throws NativeAdException {
        this.bindView(view);
    }
}
