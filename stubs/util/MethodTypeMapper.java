// Stand-in for the shrinker's switch map of protobuf-javalite's MethodToInvoke enum: the runtime
// passes a method to a message's d(int) as its ordinal plus one; both names give the ordinal back.
package util;

public final class MethodTypeMapper {
    private MethodTypeMapper() {
    }

    public static int ordinal(int method) {
        return method - 1;
    }

    public static int getMethodType(int method) {
        return method - 1;
    }
}
