package common;

import kotlin.jvm.functions.Function0;

/** Called by the GATT queue when it has nothing left to start. */
public interface IdleCallback extends Function0 {
}
