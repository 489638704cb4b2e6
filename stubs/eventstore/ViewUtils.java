// Stand-in for Google Datatransport's SQLiteEventStore (an SDK internal, not served): the event store's contexts and
// its count of dropped events per transport.
package eventstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dropped.DropRecord;

public class ViewUtils {
    public interface Transform<T> {
        Object apply(T t);
    }

    public final List<Object> contexts = new ArrayList<>();
    public final Map<String, Integer> dropped = new HashMap<>();

    public Iterable<Object> activeContexts() { return contexts; }

    public void recordDropped(int count, DropRecord.Reason reason, String transport) {
        dropped.merge(transport, count, Integer::sum);
    }
}
