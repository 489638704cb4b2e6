// Stands in for Crashlytics' ImmutableList (Firebase Crashlytics, not served) as the bundled MapperDispatcher names it: a
// read-only list of report parts.
package report;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ReportList<E> extends AbstractList<E> {
    private final List<E> items;

    public ReportList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
