// Stand-in for a renamed androidx.emoji2 class: holds the emoji font's metadata repository.
package emoji;

import metadata.MetadataReader;

public final class MetadataHolder {
    public final Repository repository;

    public MetadataHolder(MetadataReader reader) {
        this.repository = new Repository(reader);
    }

    public static final class Repository {
        public final MetadataReader reader;

        Repository(MetadataReader reader) {
            this.reader = reader;
        }
    }
}
