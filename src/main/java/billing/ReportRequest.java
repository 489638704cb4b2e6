/*
 * Immutable request holding one string, copied from the mutable Builder's value field at
 * construction.
 */
package billing;

public final class ReportRequest {
    public final String value;

    public ReportRequest(Builder builder) {
        this.value = builder.value;
    }

    public static class Builder {
        public String value;
    }
}
