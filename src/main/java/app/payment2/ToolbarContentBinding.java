/*
 * View binding of a NestedScrollView root with a single title text view; getRoot returns the
 * scroll view for the host to attach.
 */
package app.payment2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarContentBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleView;

    public ToolbarContentBinding(NestedScrollView scrollView, AppCompatTextView titleView) {
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
