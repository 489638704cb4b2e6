// Stand-in for the event type that an unidentified bundled library's callback (callback/Handler2) receives; no
// member of it is used.
package events;

public interface EventInfo {
}
