/*
 * RuntimeException that carries a message, with getCause overridden to always return null.
 */
package app.errors;

public class RuntimeFailure extends RuntimeException {
    @Override
    public Throwable getCause() {
        return null;
    }

    public RuntimeFailure(String s) {
        super(s);
    }
}
