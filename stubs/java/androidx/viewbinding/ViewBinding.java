// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A generated binding: the root of the inflated layout.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
