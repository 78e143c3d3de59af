// Stand-in for a shrinker-made helper class: the exception to throw for a message's object (that
// object itself when it is unchecked, else wrapped).
package errors;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static RuntimeException create(Object cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        return cause instanceof Throwable ? new RuntimeException((Throwable) cause)
                : new RuntimeException(String.valueOf(cause));
    }
}
