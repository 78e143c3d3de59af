// Stand-in for a renamed androidx.emoji2 class (the emoji metadata list table).
package metadata;

import java.nio.ByteBuffer;

public final class MetadataReader extends MetadataTable {
    public MetadataReader(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
