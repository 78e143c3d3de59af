// Stand-in for activity-compose's ManagedActivityResultLauncher: T(input) asks the Activity for
// the permissions in input (the one contract the code uses, RequestMultiplePermissions); the
// Activity hands the answer, a map of permission to granted, to onResult.
package c;

public final class m_2 {
    private final androidx.activity.ComponentActivity activity;
    private final kotlin.jvm.functions.Function1 onResult;

    public m_2(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function1 onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    public void T(Object input) {
        activity.requestPermissions((String[]) input, onResult);
    }
}
