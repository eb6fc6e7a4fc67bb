/*
 * Checks that the main, exit, history and status screens each lay out their ad slots but end up
 * holding no loaded ad. It covers every ad type string, with connectivity both on and off. The
 * helpers moPubUnit and banners read the MoPub view's unit and the linearAds container, and
 * assertNativeAdsEmpty combines them with checks on the native ad slot. Each test sets
 * connectivity first and then DalredexApp.adType, starts the screens, and idles the main looper
 * five seconds before any assertion.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;

/** Each screen's ads, for each network online and offline: in place and empty, as nothing fills. */
public class AdsTest extends AppTest {

    /**
     * The ad types every test loops over: online, "0" is the only type that expects a MoPub unit,
     * and "2" the only one that shows ad_layout on the main and exit screens.
     */
    public static final String[] TYPES = {"0", "1", "2"};

    /** The MoPub banner's unit, set just before it loads once the SDK reports it is ready. */
    public static String moPubUnit(View screen) {
        // Reads the field straight off the view, so null means no unit was ever set on it.
        return ((MoPubView) screen.findViewById(R.id.adview)).adUnitId;
    }

    /**
     * Fails if any slot in linearAds holds a child, so a result of 1 means one empty slot was
     * added and 0 means none.
     */
    public static int banners(View screen) {
        ViewGroup banners = screen.findViewById(R.id.linearAds);
        for (int i = 0; i < banners.getChildCount(); i++) {
            assertEquals(0, ((ViewGroup) banners.getChildAt(i)).getChildCount());
        }
        return banners.getChildCount();
    }

    public void assertNativeAdsEmpty(Activity screen, String adType, boolean connected) {
        View decor = screen.getWindow().getDecorView();
        // The adType message names the failing type; e.g. type "1" online, or type "0" offline,
        // expects a null unit.
        assertEquals(adType, connected && adType.equals("0") ? DalredexApp.mopubBannerId : null, moPubUnit(decor));
        // On the main and exit screens no banner slot is added for any type or connectivity.
        assertEquals(adType, 0, banners(decor));
        // ad_layout is VISIBLE only for type "2" while online, and GONE in every other case.
        assertEquals(adType, connected && adType.equals("2") ? View.VISIBLE : View.GONE,
                screen.findViewById(R.id.ad_layout).getVisibility());
        // Nothing filled: no AdChoices view was attached and no ad is bound to the native view.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ad_choices_container)).getChildCount());
        assertNull(((NativeAdView) screen.findViewById(R.id.native_ad_view)).nativeAd);
    }

    @Test
    public void mainAndExitScreensOpenWithEmptyAdsForEachType() {
        // The outer loop sets connectivity before the inner loop starts any screen, so each screen
        // reads the state already in force.
        for (boolean connected : new boolean[]{true, false}) {
            online(connected);
            for (String adType : TYPES) {
                DalredexApp.adType = adType;
                MainActivity main = startMain();
                ExitActivity exit = start(ExitActivity.class, new Intent(app, ExitActivity.class));
                idle(5);
                assertNativeAdsEmpty(main, adType, connected);
                assertNativeAdsEmpty(exit, adType, connected);
            }
        }
    }

    @Test
    public void historyAndStatusScreensOpenWithEmptyBannersForEachType() {
        for (boolean connected : new boolean[]{true, false}) {
            online(connected);
            for (String adType : TYPES) {
                DalredexApp.adType = adType;
                MainActivity main = startMain();
                navigate(main, "History");
                // The view is captured before Home is tapped, because Home removes this fragment;
                // the captured view is still checked below.
                View history = main.fragmentManager.findFragmentByTag("VideoHistoryFragment").getView();
                navigate(main, "Home");
                BrowserTest.tapTile(main, "WhatsappVideoFragment");
                View status = main.fragmentManager.findFragmentByTag("WhatsappVideoFragment").getView();
                idle(5);
                for (View screen : new View[]{history, status}) {
                    assertEquals(adType, connected && adType.equals("0") ? DalredexApp.mopubBannerId : null, moPubUnit(screen));
                    // Online, types "1" and "2" add exactly one empty slot, while type "0" fills
                    // the MoPub view instead; offline, no slot is added.
                    assertEquals(adType, connected && !adType.equals("0") ? 1 : 0, banners(screen));
                }
            }
        }
    }
}
