// Stands in for Firebase's com.google.firebase.inject.Provider (Firebase components, not served): gives the value.
package deferred;

public interface ValueProvider {
    Object get();
}
