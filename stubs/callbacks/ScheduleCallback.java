// Stands in for Google Datatransport's TransportScheduleCallback (an SDK internal, not served): told when scheduling an
// event is done, with the failure or null.
package callbacks;

public interface ScheduleCallback {
    void onComplete(Exception error);
}
