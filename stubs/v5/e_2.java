// Stand-in for a shrunk activity class whose (13, false) instance is the
// RequestMultiplePermissions contract.
package v5;

public final class e_2 {
    public e_2(int kind, boolean flag) {
    }
}
