/*
 * Puts the about screen's layout behind typed fields: the scroll view as root and four buttons.
 * bind looks up each button by id under the given root. If a button is absent, it throws a
 * NullPointerException naming that id's resource name. Only when all four are found does it call
 * the private constructor.
 */
package aboutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.dorlavan.remdoalarm.R;

/**
 * View binding for the fragment_about layout.
 */
public final class FrAboutBinding {
    private final ScrollView rootView;
    public final Button rateApp;
    public final Button reviews;
    public final Button developer;
    public final Button shareApp;

    private FrAboutBinding(ScrollView rootView, Button rateApp, Button reviews, Button developer, Button shareApp) {
        this.rootView = rootView;
        this.rateApp = rateApp;
        this.reviews = reviews;
        this.developer = developer;
        this.shareApp = shareApp;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The lookups run in field order, so only the first missing id is reported and later ids go
     * unchecked.
     */
    public static FrAboutBinding bind(View rootView) {
        Button rateApp = rootView.findViewById(R.id.rateApp);
        if (rateApp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rateApp));
        }
        Button reviews = rootView.findViewById(R.id.reviews);
        if (reviews == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reviews));
        }
        Button developer = rootView.findViewById(R.id.developer);
        if (developer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.developer));
        }
        Button shareApp = rootView.findViewById(R.id.shareApp);
        if (shareApp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shareApp));
        }
        // The cast throws ClassCastException if the root view is not a ScrollView, and only after
        // all four buttons were found.
        return new FrAboutBinding((ScrollView) rootView, rateApp, reviews, developer, shareApp);
    }
}
