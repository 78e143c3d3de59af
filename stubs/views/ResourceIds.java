// Stand-in for a renamed androidx.core class (ViewCompat's accessibility ids): this app reserves
// no ids for custom accessibility actions.
package views;

public final class ResourceIds {
    public static final int[] ids = {};

    private ResourceIds() {
    }
}
