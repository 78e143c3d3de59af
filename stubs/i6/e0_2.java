// Stand-in for a shrunk class that is, on the Compose side, the pager state's Saver.
package i6;

public class e0_2 {
    public Object e;
    public Object f;
}
