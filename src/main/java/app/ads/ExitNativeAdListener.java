/*
 * Renders a Facebook native ad into ExitActivity once it loads, sharing state through the
 * activity's public fields: nativeAd is read, adLayout is shown or hidden, and nativeAdLayout and
 * adsLayout are assigned here. onAdLoaded checks the loaded ad against nativeAd, inflates
 * native_ad_unit into native_ad_container, adds the AdChoices view, fills the text views from the
 * ad's metadata and registers the layout for clicks. The other callbacks have empty bodies.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.dalredex.allvideodownloader.ExitActivity;
import com.dalredex.allvideodownloader.R;

import java.util.ArrayList;
import java.util.List;

public class ExitNativeAdListener implements NativeAdListener {

    public final ExitActivity activity;

    public ExitNativeAdListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad stored in activity.nativeAd is rendered. A callback for any other ad, or one
        // arriving while nativeAd is null, hides the ad area instead.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            activity.adLayout.setVisibility(View.GONE);
            return;
        }

        activity.adLayout.setVisibility(View.VISIBLE);

        // Drops any earlier view registration for this ad, so the registration at the end binds it
        // to the layout inflated below.
        activity.nativeAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Passing the container with attachToRoot false gives the inflated layout its layout
        // params but returns it unattached; the addView below attaches it.
        activity.adsLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, activity.nativeAdLayout, false);

        activity.nativeAdLayout.addView(activity.adsLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Clearing first keeps a single AdChoices view at index 0 even if an ad is rendered more
        // than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = (MediaView) activity.adsLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) activity.adsLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) activity.adsLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) activity.adsLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) activity.adsLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) activity.adsLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) activity.adsLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        // Only the title and call-to-action button take clicks; the media and icon views are
        // passed to the registration separately.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.adsLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
