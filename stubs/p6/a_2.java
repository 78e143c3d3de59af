// Stand-in for a renamed kotlin-stdlib annotation (kotlin.Deprecated, short name): the marker the
// project looks for among a getter's annotations.
package p6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
