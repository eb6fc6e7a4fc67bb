// Stand-in for the MoPub SDK (an ad service, not rebuilt): no ad is ever filled.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
