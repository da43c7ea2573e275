package com.mopub.network;

/**
 * Stand-in for MoPub's network AdLoader: own code written from its callers, not the maker's. It
 * requests nothing; deliverResponse and deliverError hand a response or an error to the loader's
 * listener.
 */
public class AdLoader {
    public interface Listener {
        void onSuccess(AdResponse response);

        void onErrorResponse(MoPubNetworkError error);
    }

    private final Listener listener;

    public AdLoader(Listener listener) {
        this.listener = listener;
    }

    /** Delivers an error to the loader's listener. */
    public static void deliverError(AdLoader loader, MoPubNetworkError error) {
        loader.listener.onErrorResponse(error);
    }

    /** Delivers a response to the loader's listener. */
    public static void deliverResponse(AdLoader loader, AdResponse response) {
        loader.listener.onSuccess(response);
    }
}
