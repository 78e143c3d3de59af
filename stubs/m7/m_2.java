// Stand-in for a renamed kotlinx.coroutines class (CompletableDeferred); only a type here.
package m7;

public abstract class m_2 extends z0_2 {
}
