// Stand-in for a Compose foundation class (FillElement, fillMaxWidth/fillMaxSize).
package androidx.compose.foundation.layout;

public final class FillElement implements x0.l_2 {
}
