// Stand-in for a Compose UI type (Modifier). The stand-in draws no modifier, so chaining keeps the first.
package x0;

public interface l_2 {
    default l_2 c(l_2 other) {
        return this;
    }
}
