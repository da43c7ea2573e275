/*
 * Drives the in-app browser screens through Robolectric, reading the activity's webView and
 * urlMode fields directly. The first test gives WebViewActivity a web_url and checks that its
 * back, forward, refresh and close buttons reach the matching WebView actions or finish the
 * screen. The second gives PrivacyPolicyActivity only a direct_url. It checks that the page loads
 * with urlMode 0, and that its AdWebViewClient keeps an https address in the view while starting
 * another activity for a market: address.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import hd.ervin3d.wallpapers.PrivacyPolicyActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void loadsWebUrlAndItsFourButtonsAct() {
        // Both extras are set; loading the game address with urlMode 1 shows that web_url takes
        // precedence over direct_url.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_url", "https://example.com/game").putExtra("direct_url", "https://example.com/other");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://example.com/game", web.getLastLoadedUrl());
        assertEquals(1, activity.urlMode);

        // Two pushed entries leave the view on the second page, so back and then forward each have
        // a page to move to.
        web.pushEntryToHistory("https://example.com/game");
        web.pushEntryToHistory("https://example.com/next");
        activity.findViewById(R.id.adv_web_back_btn).performClick();
        activity.findViewById(R.id.adv_web_forward_btn).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        activity.findViewById(R.id.adv_web_refresh_btn).performClick();
        assertEquals(1, web.getReloadInvocations());
        // Refresh leaves the screen open; only the close button makes it finish.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.adv_web_close_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPageLoadsDirectUrlAndSendsOtherAddressesOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class)
                .putExtra("direct_url", "https://example.com/privacy");
        // PrivacyPolicyActivity is built but held as a WebViewActivity, so it has the same webView
        // and urlMode fields.
        WebViewActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView view = activity.webView;
        assertEquals("https://example.com/privacy", shadowOf(view).getLastLoadedUrl());
        assertEquals(0, activity.urlMode);

        AdWebViewClient client = (AdWebViewClient) shadowOf(view).getWebViewClient();
        // false lets the WebView load the https address itself.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/next"));
        // true means the client handled the market: address by starting an activity whose data is
        // that address, as the next assertion reads back.
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details?id=x"));
        assertEquals("market://details?id=x", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
