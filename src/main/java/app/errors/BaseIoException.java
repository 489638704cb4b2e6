/*
 * IOException subclass whose getCause returns its own cause field. The constructor always sets
 * that field to null.
 */
package app.errors;

import java.io.IOException;

public class BaseIoException extends IOException {
    public final Throwable cause;

    public BaseIoException(String s) {
        super(s);
        cause = null;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
