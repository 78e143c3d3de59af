// Stand-in for a renamed kotlin-stdlib type (kotlin.Unit, short name): the one value lambdas
// return. Java code keeps it in locals of this type, so it can't be the real (final) kotlin.Unit.
package p6;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
