package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorlavan.remdoalarm.R;

/**
 * View binding for the fragment_permissions layout.
 */
public final class FragmentPermissionsBinding {
    private final LinearLayout rootView;
    public final Button appSettingsBtn;

    private FragmentPermissionsBinding(LinearLayout rootView, Button appSettingsBtn) {
        this.rootView = rootView;
        this.appSettingsBtn = appSettingsBtn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPermissionsBinding bind(View rootView) {
        Button appSettingsBtn = rootView.findViewById(R.id.appSettingsBtn);
        if (appSettingsBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appSettingsBtn));
        }
        return new FragmentPermissionsBinding((LinearLayout) rootView, appSettingsBtn);
    }
}
