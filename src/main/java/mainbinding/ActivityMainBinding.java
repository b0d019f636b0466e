package mainbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorlavan.remdoalarm.FabBottomNavigationView;
import com.dorlavan.remdoalarm.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for the activity_main layout.
 */
public final class ActivityMainBinding {
    private final CoordinatorLayout rootView;
    public final BottomAppBar bottomAppBar;
    public final FloatingActionButton fab;
    public final FabBottomNavigationView navView;

    private ActivityMainBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar,
            FloatingActionButton fab, FabBottomNavigationView navView) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.fab = fab;
        this.navView = navView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.bottomAppBar;
        BottomAppBar bottomAppBar = rootView.findViewById(id);
        if (bottomAppBar != null) {
            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab != null) {
                id = R.id.navView;
                FabBottomNavigationView navView = rootView.findViewById(id);
                if (navView != null) {
                    return new ActivityMainBinding((CoordinatorLayout) rootView, bottomAppBar, fab, navView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
