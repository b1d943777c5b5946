// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served on
// Maven Central): the interface that Pdf-Viewer's generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
