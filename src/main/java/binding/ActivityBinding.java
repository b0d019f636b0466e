/*
 * Binds the widget_config layout, whose root must be a FrameLayout holding an EditText with id
 * editText. Both inflate methods build the view and hand it to bind, which checks for that child
 * and throws when it is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dorlavan.remdoalarm.R;

/**
 * View binding for the widget_config layout (the days field of WidgetConfigActivity's dialog).
 */
public final class ActivityBinding {
    public final EditText editText;
    private final FrameLayout rootView;

    private ActivityBinding(FrameLayout rootView, EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so attachToParent true needs a
        // non-null parent.
        View root = layoutInflater.inflate(R.layout.widget_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBinding bind(View rootView) {
        EditText editText = rootView.findViewById(R.id.editText);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: editText");
        }
        // The cast throws a ClassCastException when the root is not a FrameLayout.
        return new ActivityBinding((FrameLayout) rootView, editText);
    }
}
