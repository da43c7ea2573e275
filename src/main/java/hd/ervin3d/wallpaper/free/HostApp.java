/*
 * The application object. It holds the app-wide settings, components, data center and purchases,
 * and it builds the ad manager and billing connection on first use. onCreate sets up the
 * preferences store first, then the trial reset, the wallpaper store load, app init, billing and
 * charging. Many getters are aliases for the same object. getTrialState, getRatePrefs,
 * getUnlockRecords, getWallet and getDebugOptions return a new object on each call.
 */
package hd.ervin3d.wallpaper.free;

import android.os.Message;

/**
 * The application object under its fullest name: every getter the screens reach through
 * HostApp.getInstance(), AppHolder.getInstance() or their helper/host/app fields.
 */
public class HostApp extends AppHolder {
    public final Settings settings = new Settings();
    public final Components components = new Components();
    public final DataCenter dataCenter = new DataCenter();
    public final Purchases purchases = new Purchases();

    public static HostApp getInstance() {
        return (HostApp) BaseApp.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before every other step, since DebugOptions and other users reach preferences
        // through PrefsStore.getInstance().
        PrefsStore.instance = new PrefsStore(this);
        TrialManager.resetDailyPlays();
        dataCenter.getWallpaperStore().load(this);
        AppInitializer.init(this);
        // Called only so that the billing connection is created and connect() starts at launch.
        getBilling();
        ChargingManager.init(this);
    }

    public boolean isPremium() {
        return settings.isPremium();
    }

    public boolean isVip() {
        return isPremium();
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * The account's premium flag is the settings' one.
     */
    public Settings getAccount() {
        return settings;
    }

    public TrialState getTrialState() {
        return new TrialState();
    }

    public Components getComponents() {
        return components;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Sends a message that carries only the what code.
     */
    public void sendEvent(int what) {
        sendMessage(Message.obtain(null, what));
    }

    public Purchases getPurchases() {
        return purchases;
    }

    public RatePrefs getRatePrefs() {
        return new RatePrefs();
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }

    public DataCenter getDataManager() {
        return dataCenter;
    }

    public DataCenter getAppData() {
        return dataCenter;
    }

    public DataCenter getRepository() {
        return dataCenter;
    }

    public UnlockRecords getUnlockRecords() {
        return new UnlockRecords();
    }

    public void logEvent(String category, String action, String label) {
        EventLogger.log(this, category, action, label);
    }

    public Wallet getWallet() {
        return new Wallet();
    }

    public DebugOptions getDebugOptions() {
        return new DebugOptions();
    }

    // Ads, pages and billing: the ad manager is also the ad config and the page manager.
    private AdManager adManager;
    private BillingConnection billing;

    public AdManager getAdManager() {
        // Created on the first call, so getAdConfig and getPageManager share this same instance.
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
     * Connected at start, which reads the owned products into getPurchases().
     */
    public BillingConnection getBilling() {
        // Created and connected on the first call, which onCreate makes; later calls return the
        // same connection without reconnecting.
        if (billing == null) {
            billing = new BillingConnection(this);
            billing.connect();
        }
        return billing;
    }
}
