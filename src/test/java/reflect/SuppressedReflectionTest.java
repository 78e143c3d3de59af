/*
 * Checks that invoking SuppressedReflection.addSuppressedMethod on one exception with another
 * leaves the second as the first's only suppressed exception.
 */
package reflect;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class SuppressedReflectionTest {
    @Test
    public void foundMethodAddsASuppressedThrowable() throws Exception {
        Exception outer = new Exception("outer");
        Exception inner = new Exception("inner");
        SuppressedReflection.addSuppressedMethod.invoke(outer, inner);
        assertArrayEquals(new Throwable[] {inner}, outer.getSuppressed());
    }
}
