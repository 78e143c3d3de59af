// Stand-in for a renamed kotlin-stdlib class (kotlin.text.Regex, field e = the compiled pattern).
// The shrinker left only a number in place of the pattern text; kind 1 here is the preview's
// pattern of characters that would not show honestly: C0/C1 controls other than tab and line
// breaks, bidirectional overrides and isolates, and surrogates without their partner.
package d7;

import java.util.regex.Pattern;

public final class s_2 {
    public final Object e;

    public s_2(int kind) {
        this.e = Pattern.compile("[\\p{Cc}&&[^\\t\\n\\r]]|[\\u202A-\\u202E\\u2066-\\u2069]"
                + "|[\\uD800-\\uDBFF](?![\\uDC00-\\uDFFF])|(?<![\\uD800-\\uDBFF])[\\uDC00-\\uDFFF]");
    }
}
