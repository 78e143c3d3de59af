// Stand-in for a renamed androidx.emoji2 class (EmojiCompat.InitCallback): told when EmojiSupport
// has loaded.
package emoji;

public abstract class EmojiInitCallback {
    public void onInitialized() {
    }
}
