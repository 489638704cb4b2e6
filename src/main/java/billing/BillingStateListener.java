package billing;

/**
 * Callback for the outcome of a billing connection attempt and for a later loss of that
 * connection.
 */
public interface BillingStateListener {
    void onResult(BillingStatus result);
    void onServiceDisconnected();
}
