// Stand-in for a shrinker-made helper class (exception creation moved out of its callers).
package errors;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The exception to throw for a message's object: itself when unchecked, else wrapped. */
    public static RuntimeException create(Object cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        return cause instanceof Throwable ? new RuntimeException((Throwable) cause) : new RuntimeException(String.valueOf(cause));
    }
}
