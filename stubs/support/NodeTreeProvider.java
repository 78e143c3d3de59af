// Stand-in for renamed androidx.core classes merged under one name: the input content info
// wrappers (kinds 26 and 27 hold the wrapped object in value) and ContentInfoCompat's builder from
// API 31 (value holds the platform builder).
package support;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import content.ContentBuilder;

public final class NodeTreeProvider implements ContentBuilder {
    public final int kind;
    public final Object value;

    public NodeTreeProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public NodeTreeProvider(ClipData clip, int source) {
        this(31, new ContentInfo.Builder(clip, source));
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) value).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) value).setExtras(extras);
    }

    @Override
    public Object build() {
        return ((ContentInfo.Builder) value).build();
    }
}
