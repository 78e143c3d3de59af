// Stand-in for a renamed androidx.emoji2 class (EmojiCompat), which no registry serves as a jar: a
// plain emoji processor. It bundles no emoji font and draws nothing; it marks each emoji that the
// platform's Unicode data knows with an EmojiSupport.EmojiSpan, which the delete helpers then
// treat as one unit.
package emoji;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import metadata.MetadataReader;

public final class EmojiSupport {
    private static volatile EmojiSupport instance;

    /** The metadata of the bundled emoji font; the stand-in has none, so its table is empty. */
    public final MetadataHolder metadata = new MetadataHolder(new MetadataReader(
            ByteBuffer.wrap(new byte[] {4, 0, 4, 0, 4, 0, 0, 0}).order(ByteOrder.LITTLE_ENDIAN), 4));
    private final ArrayList<EmojiInitCallback> callbacks = new ArrayList<>();
    // 0 loading, 1 loaded, 2 failed, 3 not started
    private int loadState = 3;

    /** Marks one emoji in a text. */
    public static final class EmojiSpan {
    }

    /** Configures the processor; {@link #load()} then makes it ready. */
    public static EmojiSupport init() {
        instance = new EmojiSupport();
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiSupport is not initialized");
        }
        return support;
    }

    public int getLoadState() {
        synchronized (callbacks) {
            return loadState;
        }
    }

    /** Loads the emoji data (the platform's) and tells every waiting callback. */
    public void load() {
        ArrayList<EmojiInitCallback> waiting;
        synchronized (callbacks) {
            // Goes straight to loaded and never fails, where EmojiCompat passes through loading
            // and allows load() only under its manual load strategy.
            loadState = 1;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (EmojiInitCallback callback : waiting) {
            // Callbacks run on the calling thread, where EmojiCompat posts them to the main
            // thread.
            callback.onInitialized();
        }
    }

    public void registerInitCallback(EmojiInitCallback callback) {
        synchronized (callbacks) {
            if (loadState != 1) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
                return;
            }
        }
        // Runs at once on this thread, where EmojiCompat posts it to the main thread, and does so
        // after a failed load too.
        callback.onInitialized();
    }

    /**
     * Marks the emoji between start and end. A Spannable is marked in place and returned; other
     * text comes back as a new SpannableString when it holds an emoji, else unchanged.
     */
    public CharSequence process(int start, int end, int replaceStrategy, CharSequence text) {
        // Nothing checks that loading finished, where EmojiCompat throws before then;
        // replaceStrategy is ignored.
        if (text == null) {
            return null;
        }
        Spannable out = text instanceof Spannable ? (Spannable) text : null;
        int offset = start;
        while (offset < end) {
            int codePoint = Character.codePointAt(text, offset);
            int next = offset + Character.charCount(codePoint);
            if (!UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_PRESENTATION)) {
                offset = next;
                continue;
            }
            // Variation selectors, skin tones and joined emoji belong to the same emoji.
            while (next < text.length()) {
                int following = Character.codePointAt(text, next);
                if (following == 0x200D && next + 1 < text.length()) {
                    next += 1 + Character.charCount(Character.codePointAt(text, next + 1));
                } else if (following == 0xFE0F || UCharacter.hasBinaryProperty(following, UProperty.EMOJI_MODIFIER)) {
                    next += Character.charCount(following);
                } else {
                    break;
                }
            }
            if (out == null) {
                out = new SpannableString(text);
            }
            if (out.getSpans(offset, next, EmojiSpan.class).length == 0) {
                out.setSpan(new EmojiSpan(), offset, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            offset = next;
        }
        return out == null ? text : out;
    }
}
