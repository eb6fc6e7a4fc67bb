// Stand-in for Audience Network (an ad service, not rebuilt): no ad is ever filled.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceHash) {
    }
}
