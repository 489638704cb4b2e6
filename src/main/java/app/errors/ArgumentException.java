/*
 * IllegalArgumentException subclass whose constructor only forwards the message to its superclass.
 */
package app.errors;

public class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String s) {
        super(s);
    }
}
