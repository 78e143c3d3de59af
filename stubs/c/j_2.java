// Stand-in for activity-compose's LocalActivity.
package c;

public final class j_2 {
    public static final l0.m2_2 a = new l0.m2_2(() -> null);

    private j_2() {
    }
}
