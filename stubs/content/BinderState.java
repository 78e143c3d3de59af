// Stand-in for a renamed androidx.core class (ContentInfoCompat's builder below API 31): the built
// payload is the builder itself.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class BinderState implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
