package com.dorlavan.remdoalarm.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;

import com.dorlavan.remdoalarm.R;

/**
 * View binding for the fr_not_work_alarm layout.
 */
public final class FrNotWorkAlarmBinding {
    private final LinearLayout rootView;
    public final Button btnOptimization;
    public final Button btnOnTop;
    public final SwitchCompat switchPermanent;
    public final WebView webView;
    public final ProgressBar progressBar;

    private FrNotWorkAlarmBinding(LinearLayout rootView, Button btnOptimization, Button btnOnTop, SwitchCompat switchPermanent, WebView webView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnOptimization = btnOptimization;
        this.btnOnTop = btnOnTop;
        this.switchPermanent = switchPermanent;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrNotWorkAlarmBinding bind(View rootView) {
        Button btnOptimization = rootView.findViewById(R.id.btnOptimization);
        if (btnOptimization == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnOptimization));
        }
        Button btnOnTop = rootView.findViewById(R.id.btnOnTop);
        if (btnOnTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnOnTop));
        }
        SwitchCompat switchPermanent = rootView.findViewById(R.id.switchPermanent);
        if (switchPermanent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switchPermanent));
        }
        WebView webView = rootView.findViewById(R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.webView));
        }
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressBar));
        }
        return new FrNotWorkAlarmBinding((LinearLayout) rootView, btnOptimization, btnOnTop, switchPermanent, webView, progressBar);
    }
}
