// Stands in for the rating bar's change-listener type that the bundled CallbackDispatcher declares it implements
// (the rating library, not served); the class implements no method of it, so it has none here.
package results;

public final class ResultSource {
    private ResultSource() {
    }

    public interface Listener {
    }
}
