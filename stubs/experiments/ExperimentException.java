// Stands in for Firebase A/B Testing's AbtException (Firebase, not served): an experiment update failed.
package experiments;

public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
