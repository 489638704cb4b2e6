/*
 * Callback interface whose one method signals that an operation has completed.
 */
package app.ads;

public interface Listener {
    void onCompleted();
}
