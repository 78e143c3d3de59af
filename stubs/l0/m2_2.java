// Stand-in for the Compose runtime's StaticProvidableCompositionLocal: a local whose value,
// where nothing provides one, comes from its default factory.
package l0;

public class m2_2 extends l1_2 {
    private final kotlin.jvm.functions.Function0 defaultFactory;

    public m2_2(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue() {
        // Calls the factory on every read; Compose computes the default once.
        return defaultFactory.invoke();
    }
}
