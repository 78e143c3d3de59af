// Stand-in for a Compose foundation class (ColumnScope, the receiver of a card's content).
package w;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
