// Stand-in for a renamed androidx.core type (ContentInfoCompat's builder): builds the content
// payload handed to a view.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
