/*
 * A test over any Object, not only T, that also counts as a Kotlin classifier.
 */
package functional;

public interface Predicate<T> extends kotlin.reflect.KClassifier {
    boolean test(Object value);
}
