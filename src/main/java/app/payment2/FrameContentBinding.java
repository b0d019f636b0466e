/*
 * View binding for a screen whose FrameLayout root holds a header binding and a RecyclerView list;
 * getRoot hands back the frame so the host can attach it.
 */
package app.payment2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.layout.HeaderBinding;

public final class FrameContentBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final HeaderBinding headerBinding;
    public final RecyclerView listView;

    public FrameContentBinding(FrameLayout frameLayout, HeaderBinding headerBinding, RecyclerView listView) {
        this.frameLayout = frameLayout;
        this.headerBinding = headerBinding;
        this.listView = listView;
    }

    @Override
    public final View getRoot() {
        return this.frameLayout;
    }
}
