// Stand-in for the event type that an unidentified bundled library's callback (callback/ImageItemHandler) receives; no
// member of it is used.
package events;

public interface EventInfo {
}
