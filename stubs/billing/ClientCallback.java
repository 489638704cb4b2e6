// Stand-in for the alternative-billing listener that Play Billing's private broadcast manager takes (the bundled
// billing code names it billing.ClientCallback): only a type here, since nothing calls it.
package billing;

public interface ClientCallback {
}
