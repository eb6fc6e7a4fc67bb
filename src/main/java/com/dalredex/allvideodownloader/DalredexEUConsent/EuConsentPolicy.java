/*
 * Each button stores its choice and closes the screen. Leaving by Back stores nothing, so whatever
 * choice was stored before, if any, stays in effect.
 */
package com.dalredex.allvideodownloader.DalredexEUConsent;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalredex.allvideodownloader.R;

/**
 * Shows the privacy policy and takes the user's choice of personalised or non-personalised ads,
 * stored as SHOW_NON_PERSONALIZE_ADS, which every AdMob request reads.
 */
public class EuConsentPolicy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eu_consent);
        findViewById(R.id.btn_personalized).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeChoice(false);
            }
        });
        findViewById(R.id.btn_non_personalized).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeChoice(true);
            }
        });
    }

    /**
     * true means non-personalised: the personalised button passes false and the other button
     * passes true. The choice is written with apply, and then the screen closes.
     */
    public void storeChoice(boolean nonPersonalizedAds) {
        g.b.a.a.b.b.edit().putBoolean("SHOW_NON_PERSONALIZE_ADS", nonPersonalizedAds).apply();
        finish();
    }
}
