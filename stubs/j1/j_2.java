// Stand-in for Compose's PathNode: c is Close.
package j1;

public class j_2 {
    public static final j_2 c = new j_2();
}
