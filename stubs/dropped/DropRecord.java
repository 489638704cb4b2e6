// Stand-in for Google Datatransport's LogEventDropped (an SDK internal, not served): why an event was dropped.
package dropped;

public final class DropRecord {
    public enum Reason { MESSAGE_TOO_OLD }
}
