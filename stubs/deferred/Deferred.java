// Stands in for Firebase's com.google.firebase.inject.Deferred (Firebase components, not served): a dependency that
// may arrive later; its handler is given the provider once it does.
package deferred;

public interface Deferred {
    interface Handler {
        void a(ValueProvider provider);
    }
}
