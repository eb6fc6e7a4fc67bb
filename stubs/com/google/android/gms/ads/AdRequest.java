// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// An ad request; networkExtras holds the extras under each adapter's class name.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public final Bundle networkExtras;

    public AdRequest(Builder builder) {
        networkExtras = builder.networkExtras;
    }

    public static class Builder {
        public final Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }
    }
}
