// Stand-in for a renamed kotlin-stdlib type (kotlin.Unit, readable name): the one value lambdas
// return. Java code keeps it in locals of this type, so it can't be the real (final) kotlin.Unit.
package p6;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
