// Stand-in for a shrunk activity class whose (13, false) instance is the
// RequestMultiplePermissions contract.
package v5;

public final class e_2 {
    public e_2(int kind, boolean flag) {
    }

    /** Typeface creation for a family name, weight and style; only MultiLambda's unreached case 2 calls it. */
    public static android.graphics.Typeface e(String familyName, h2.k_2 weight, int style) {
        return android.graphics.Typeface.create(familyName, style);
    }
}
