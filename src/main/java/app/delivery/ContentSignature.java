/*
 * Immutable value of two ints and an icon flag, compared and hashed over all three fields. copy
 * always keeps text, always takes iconInvalidated from its argument, and lets the mask choose
 * where full comes from.
 */
package app.delivery;

public final class ContentSignature {
    public final int full;
    public final boolean iconInvalidated;
    public final int text;

    public ContentSignature(int text, int full, boolean iconInvalidated) {
        this.text = text;
        this.full = full;
        this.iconInvalidated = iconInvalidated;
    }

    // Copies the signature; bit 2 of the mask keeps the current full value
    public static ContentSignature copy(ContentSignature signature, int full, boolean iconInvalidated, int mask) {
        int text = signature.text;
        // Example: mask 2 with full 7 keeps the old full, while mask 0 uses 7; other mask bits
        // have no effect.
        int newFull = (mask & 2) != 0 ? signature.full : full;
        return new ContentSignature(text, newFull, iconInvalidated);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSignature)) {
            return false;
        }
        ContentSignature contentSignature = (ContentSignature) obj;
        if (this.text != contentSignature.text) {
            return false;
        }
        return this.full == contentSignature.full && this.iconInvalidated == contentSignature.iconInvalidated;
    }

    public final int hashCode() {
        // Mixes text, full and iconInvalidated, the same fields equals compares, so equal
        // signatures hash alike.
        return Boolean.hashCode(this.iconInvalidated) + r.MethodTypeMapper.b(this.full, Integer.hashCode(this.text) * 31, 31);
    }

    public final String toString() {
        return "ContentSignature(text=" + this.text + ", full=" + this.full + ", iconInvalidated=" + this.iconInvalidated + ")";
    }
}
