// Stand-in for the Compose runtime's ProvidableCompositionLocal.
package l0;

public abstract class l1_2 {
    public abstract Object defaultValue();
}
