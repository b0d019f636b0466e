package com.dorlavan.shared_lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorlavan.remdoalarm.R;

/**
 * View binding for the fr_about layout.
 */
public final class FrAboutBinding {
    private final LinearLayout rootView;
    public final Button btnShare;
    public final Button btnPlayMarket;
    public final Button btnTranslate;
    public final Button btnOurApp;

    private FrAboutBinding(LinearLayout rootView, Button btnShare, Button btnPlayMarket, Button btnTranslate, Button btnOurApp) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.btnPlayMarket = btnPlayMarket;
        this.btnTranslate = btnTranslate;
        this.btnOurApp = btnOurApp;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrAboutBinding bind(View rootView) {
        Button btnShare = rootView.findViewById(R.id.btnShare);
        if (btnShare == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnShare));
        }
        Button btnPlayMarket = rootView.findViewById(R.id.btnPlayMarket);
        if (btnPlayMarket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnPlayMarket));
        }
        Button btnTranslate = rootView.findViewById(R.id.btnTranslate);
        if (btnTranslate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnTranslate));
        }
        Button btnOurApp = rootView.findViewById(R.id.btnOurApp);
        if (btnOurApp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnOurApp));
        }
        return new FrAboutBinding((LinearLayout) rootView, btnShare, btnPlayMarket, btnTranslate, btnOurApp);
    }
}
