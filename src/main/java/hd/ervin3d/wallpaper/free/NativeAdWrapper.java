/*
 * Drives a native ad SDK entirely through reflection, so this class compiles without direct
 * references to the SDK's types. load builds an ad request and an ad loader by class name, then
 * registers a dynamic proxy as the SDK's load listener. When the SDK reports a loaded ad, the
 * proxy stores that ad object and notifies the AdCallback. The text and image getters then read
 * fields from the stored ad by method name. Every reflective failure is rethrown as
 * NativeAdException carrying the unit id and platform.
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

public class NativeAdWrapper extends BaseNativeAd {

    public String unitId;

    /**
     * adListener is passed to the loader only if setAdListener is called before load; nativeAd
     * stays null until the proxy's load callback fires.
     */
    public Object adListener;
    public Object nativeAd;

    public AdCallback listener;

    public NativeAdWrapper(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Does nothing when no ad has been loaded. References are cleared in finally even when the
     * SDK's destroy call fails, but status becomes 9006 only when that call succeeds.
     */
    @Override
    public void destroy() throws NativeAdException {

        if (nativeAd == null) {
            return;
        }

        try {

            Method destroy = nativeAd.getClass().getMethod("destroy");
            destroy.invoke(nativeAd);
        } catch (Exception e) {
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        } finally {
            nativeAd = null;
            listener = null;
            adListener = null;
        }
        status = 9006;
    }


    @Override
    public String getPlatform() {
        return "am_new";
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getCallToAction() throws NativeAdException {
        try {
            // Before an ad has loaded, nativeAd is null, so getClass throws NullPointerException,
            // which the catch turns into NativeAdException; the same holds for the other getters.
            Method getCallToAction = nativeAd.getClass().getMethod("getCallToAction");
            return ((CharSequence) getCallToAction.invoke(nativeAd)).toString();
        } catch (Exception e) {
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        }
    }

    @Override
    public String getBody() throws NativeAdException {
        try {
            Method getBody = nativeAd.getClass().getMethod("getBody");
            return ((CharSequence) getBody.invoke(nativeAd)).toString();
        } catch (Exception e) {
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        }
    }

    @Override
    public String getIconUrl() throws NativeAdException {
        try {
            Method getIcon = nativeAd.getClass().getMethod("getIcon");
            Object image = getIcon.invoke(nativeAd);
            // A missing icon yields null, while a missing cover image yields an empty string.
            if (image == null) return null;
            Method getUri = image.getClass().getMethod("getUri");

            Uri uri = (Uri) getUri.invoke(image);
            return uri.toString();
        } catch (Exception e) {
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        }
    }

    @Override
    public String getCoverUrl() throws NativeAdException {
        try {

            Method getImages = nativeAd.getClass().getMethod("getImages");
            List list = (List) getImages.invoke(nativeAd);
            if (list != null && list.size() > 0) {

                // Only the first image in the list is used as the cover.
                Object image = list.get(0);

                Method getUri = image.getClass().getMethod("getUri");
                Uri uri = (Uri) getUri.invoke(image);
                return uri.toString();
            } else {
                return "";
            }
        } catch (Exception e) {
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        }
    }

    @Override
    public String getTitle() throws NativeAdException {
        try {
            Method getHeadline = nativeAd.getClass().getMethod("getHeadline");
            return ((CharSequence) getHeadline.invoke(nativeAd)).toString();
        } catch (Exception e) {
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        }
    }

    @Override
    public void setNativeAdListener(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void load() throws NativeAdException {
        // The base class load runs first, and then the SDK chain follows: build the request, build
        // the loader from the app context and unitId, attach the image options, attach the
        // listener proxy, attach the optional adListener, and finally call loadAd with the
        // request.
        super.load();
        try {

            Class adRequestBuilderCls = Class.forName(resolveName(""));
            Constructor constructor = adRequestBuilderCls.getConstructor();
            Object adRequestBuilder = constructor.newInstance();


            Method build = adRequestBuilder.getClass().getMethod("build");
            Object adRequest = build.invoke(adRequestBuilder);


            constructor = Class.forName(resolveName(""))
                    .getConstructor(Context.class, String.class);

            Object builder = constructor.newInstance(AppHolder.getAppContext(), unitId);


            constructor = Class.forName(resolveName(""))
                    .getConstructor();
            Object optionsBuilder = constructor.newInstance();


            Method setImage = optionsBuilder.getClass().getMethod("setImageOrientation", int.class);
            // The orientation value 2 is passed to the SDK unchanged.
            setImage.invoke(optionsBuilder, 2);

            build = optionsBuilder.getClass().getMethod("build");
            Object options = build.invoke(optionsBuilder);


            // The parameter type is taken from the options object's runtime class, so this lookup
            // needs a method declared for that exact class.
            Method withNativeAdOptions = builder.getClass().getMethod("withNativeAdOptions", options.getClass());
            builder = withNativeAdOptions.invoke(builder, options);


            Class listenerCls = Class.forName(resolveName(""));

            // getDeclaredMethod finds only methods declared on the builder's own class, not
            // inherited ones.
            Method forNativeAd = builder.getClass().getDeclaredMethod("forUnifiedNativeAd", listenerCls);

            // The proxy implements the listener interface at runtime; every call it receives goes
            // to NativeAdInvocationHandler.
            Object listener = Proxy.newProxyInstance(listenerCls.getClassLoader(), new Class[]{listenerCls}, new NativeAdInvocationHandler());
            builder = forNativeAd.invoke(builder, listener);


            if (adListener != null) {
                Method withAdListener = builder.getClass().getDeclaredMethod("withAdListener", Class.forName(resolveName("")));
                builder = withAdListener.invoke(builder, adListener);
            }

            build = builder.getClass().getMethod("build");
            Object loader = build.invoke(builder);

            Method load = loader.getClass().getMethod("loadAd", adRequest.getClass());
            load.invoke(loader, adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        }
    }

    @Override
    public void registerView(View view, List<View> clickables) throws NativeAdException {
        bindView(view);
    }

    public void setAdListener(Object adListener) {
        this.adListener = adListener;
    }


    private class NativeAdInvocationHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Only the loaded callback is handled; all other listener methods are ignored and
            // return null.
            if (method.getName().equals("onUnifiedNativeAdLoaded")) {
                status = 9004;
                // The first argument is the loaded ad, which the getters, bindView and destroy use
                // afterwards.
                nativeAd = args[0];
                if (listener != null) {
                    listener.onAdLoaded(NativeAdWrapper.this);
                }
            }
            return null;
        }
    }

    public void bindView(View view) throws NativeAdException {
        try {
            // The view must have a public setNativeAd method that takes the SDK's ad type;
            // otherwise NativeAdException is thrown.
            Method setNativeAd = view.getClass()
                    .getMethod("setNativeAd", Class.forName(resolveName("")));
            setNativeAd.invoke(view, nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new NativeAdException(unitId, getPlatform(), e.getMessage());
        }
    }

    @Override
    public View createAdView(Context context) {

        return null;
    }


}
