// Stand-in for a Compose foundation class (the weight modifier).
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements x0.l_2 {
    /**
     * Weight and fill are dropped in this stub.
     */
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
