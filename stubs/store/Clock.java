// Stands in for Google Datatransport's Clock (an SDK internal, not served): the current time in milliseconds.
package store;

public interface Clock {
    long getTime();
}
