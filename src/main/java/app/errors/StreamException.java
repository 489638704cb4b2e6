/*
 * IOException subclass whose constructor only forwards the message to its superclass.
 */
package app.errors;

import java.io.IOException;

public class StreamException extends IOException {
    public StreamException(String s) {
        super(s);
    }
}
