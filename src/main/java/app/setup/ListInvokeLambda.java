/*
 * Function1 whose body is picked by caseId and works on the captured callbacks list. Case 0 treats
 * the argument as an index, reads that list element and returns null. Any other case calls each
 * element in list order as a Function1 with the same argument, then returns Unit.
 */
package app.setup;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListInvokeLambda extends Lambda implements Function1 {
    public final List callbacks;
    public final int caseId;

    public ListInvokeLambda(int caseId, List callbacks) {
        super(1);
        this.caseId = caseId;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.caseId) {
            case 0:
                // An index outside the list makes the get below throw IndexOutOfBoundsException.
                int index = ((Number) p).intValue();
                this.callbacks.get(index);
                return null;
            default:
                Iterator iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ((Function1) next).invoke(p);
                }
                return Unit.INSTANCE;
        }
    }
}
