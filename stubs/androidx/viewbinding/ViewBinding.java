// Stand-in for androidx.viewbinding.ViewBinding (androidx.viewbinding is not served): the type that view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
