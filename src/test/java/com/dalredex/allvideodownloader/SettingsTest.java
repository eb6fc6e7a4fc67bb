/*
 * Robolectric tests of the Settings fragment, which is reached through the bottom navigation and
 * looked up under the tag "SettingsActivity", and of the EuConsentPolicy screen behind its privacy
 * entry. They check that the three switches start on and stay off after a trip to Home, and that
 * turning the ad blocker off lets the browser load an ad host. They also cover the store and share
 * links, the ad-then-consent path for each ad type and when offline, and how the consent choice
 * reaches the next AdMob request. Every test calls startMain() first, because openSettings reads
 * the field main that it sets.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;

import com.dalredex.allvideodownloader.DalredexEUConsent.EuConsentPolicy;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ads.SettingsFragment;

/** The Settings screen, opened from the bottom navigation, and the consent screen behind it. */
public class SettingsTest extends AppTest {

    /**
     * Set by startMain() in each test; openSettings and navigate need it set first.
     */
    public MainActivity main;

    public View openSettings() {
        navigate(main, "Settings");
        // If the fragment is not added, findFragmentByTag gives null and getView throws, so a
        // wrong tag fails here.
        return main.fragmentManager.findFragmentByTag("SettingsActivity").getView();
    }

    @Test
    public void switchesStartOnAndKeepTheirStateAndTheBrowserReadsTheAdBlocker() {
        main = startMain();
        View settings = openSettings();
        // The three switches must all be on at first, and one click each turns them off.
        int[] switches = {R.id.vibrate_Switch, R.id.sound_Switch, R.id.adBlocker_Switch};
        for (int id : switches) {
            assertTrue(((Switch) settings.findViewById(id)).isChecked());
            settings.findViewById(id).performClick();
        }
        // Going to Home and back makes the next checks depend on the switch states being kept, not
        // on the view just clicked.
        navigate(main, "Home");
        View again = openSettings();
        for (int id : switches) {
            assertFalse(((Switch) again.findViewById(id)).isChecked());
        }
        navigate(main, "Home");
        BrowserTest.search(main, "example.com");
        WebView page = BrowserTest.window(main).webView;
        // A null answer from shouldInterceptRequest lets the WebView load the ad URL itself, so
        // with the blocker off the doubleclick request is not blocked.
        assertNull(shadowOf(page).getWebViewClient().shouldInterceptRequest(page, BrowserTest.request("https://ads.doubleclick.net/")));
    }

    @Test
    public void rateShareAndMoreOpenTheStoreOrSayThereIsNone() {
        main = startMain();
        View settings = openSettings();
        settings.findViewById(R.id.rate_App).performClick();
        assertEquals("market://details?id=com.dalredex.allvideodownloader", nextStarted().getDataString());
        settings.findViewById(R.id.share_App).performClick();
        // Share starts a chooser, and the real send intent rides inside it as EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.dalredex.allvideodownloader",
                share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.more_App).performClick();
        assertTrue(nextStarted().getDataString().startsWith("market://"));
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no installed
        // activity answers an intent, so the second More tap reaches the no-store message.
        shadowOf(app).checkActivities(true);
        settings.findViewById(R.id.more_App).performClick();
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyShowsTheAdOfEachTypeThenTheConsentScreen() {
        // Each ad type is written to the static DalredexApp.adType before a fresh main is started,
        // so every pass runs the same tap under another type.
        for (String adType : new String[]{"0", "1", "2"}) {
            DalredexApp.adType = adType;
            main = startMain();
            openSettings().findViewById(R.id.privacy_Policy).performClick();
            afterAd(adType, EuConsentPolicy.class);
            navigate(main, "Home");
        }
        // Offline, the main from the last pass is reused: the tap must toast and start nothing.
        online(false);
        openSettings().findViewById(R.id.privacy_Policy).performClick();
        assertEquals(" Sorry, No Internet Connection..!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void consentChoiceIsStoredAndTheNextAdMobRequestCarriesIt() {
        EuConsentPolicy consent = start(EuConsentPolicy.class, new Intent(app, EuConsentPolicy.class));
        consent.findViewById(R.id.btn_non_personalized).performClick();
        // Picking a choice closes the consent screen at once.
        assertTrue(consent.isFinishing());
        main = startMain();
        openSettings().findViewById(R.id.privacy_Policy).performClick();
        SettingsFragment settings = (SettingsFragment) main.fragmentManager.findFragmentByTag("SettingsActivity");
        // The AdMobAdapter extras bundle with "npa" = "1" is AdMob's flag for non-personalized
        // ads.
        assertEquals("1", settings.admobRequest.networkExtras.getBundle(AdMobAdapter.class.getName()).getString("npa"));

        // The same fragment is tapped again after the personalized choice, and its rebuilt request
        // must carry no such bundle.
        start(EuConsentPolicy.class, new Intent(app, EuConsentPolicy.class)).findViewById(R.id.btn_personalized).performClick();
        settings.getView().findViewById(R.id.privacy_Policy).performClick();
        assertNull(settings.admobRequest.networkExtras.getBundle(AdMobAdapter.class.getName()));
    }

    @Test
    public void backClosesTheScreenAndShowsTheBrowser() {
        main = startMain();
        BrowserTest.search(main, "example.com");
        openSettings();
        // Back removes the fragment and shows the browser window and toolbar again.
        main.onBackPressed();
        assertNull(main.fragmentManager.findFragmentByTag("SettingsActivity"));
        assertEquals(View.VISIBLE, BrowserTest.window(main).getView().getVisibility());
        assertEquals(View.VISIBLE, main.toolbarLayout.getVisibility());
    }
}
