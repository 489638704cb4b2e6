/*
 * BaseIoException subclass with only a message constructor, so getCause still returns null.
 */
package app.errors;

public class FormatIoException extends BaseIoException {
    public FormatIoException(String s) {
        super(s);
    }
}
