// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The native ad loader: loader.d0(requestMapper.a(context, request)) sends a request.
package com.google.android.gms.ads;

import android.content.Context;

import app.ads.component.is;
import app.ads.component.mo;

public class AdLoader {

    public final Context context;
    public final is loader;
    public final mo requestMapper;

    public AdLoader(Context context, is loader, mo requestMapper) {
        this.context = context;
        this.loader = loader;
        this.requestMapper = requestMapper;
    }
}
