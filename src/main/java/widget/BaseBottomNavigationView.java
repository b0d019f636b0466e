package widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base of the app's bottom navigation views: a Material BottomNavigationView inflated from XML.
 */
public class BaseBottomNavigationView extends BottomNavigationView {
    public BaseBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
