package hd.ervin3d.wallpaper.free;

public class HostActivity extends AppHolder {
    public static HostActivity getInstance() {
        return (HostActivity) BaseApp.getInstance();
    }

    // Ads, pages and billing: the ad manager is also the ad config and the page manager.
    private AdManager adManager;
    private BillingConnection billing;

    public AdManager getAdManager() {
        if (adManager == null) {
            adManager = new AdManager(this);
        }
        return adManager;
    }

    public AdManager getAdConfig() {
        return getAdManager();
    }

    public AdManager getPageManager() {
        return getAdManager();
    }

    /**
     * Connected on first use, which reads the owned products.
     */
    public BillingConnection getBilling() {
        if (billing == null) {
            billing = new BillingConnection(this);
            billing.connect();
        }
        return billing;
    }
}
