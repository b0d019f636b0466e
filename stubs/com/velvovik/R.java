// Stand-in for the CAS ad SDK's resource class (com.velvovik.R; the SDK is not served): the id of its integration page's foreground view, declared in the app's res.
package com.velvovik;

public final class R {
    public static final class id {
        public static final int cas_web_foreground = com.dorlavan.remdoalarm.R.id.cas_web_foreground;
    }
}
