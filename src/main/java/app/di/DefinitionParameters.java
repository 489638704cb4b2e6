package app.di;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class DefinitionParameters {
    public final List<Object> values;

    /**
     * Starts with an empty, mutable list.
     */
    public DefinitionParameters() {
        this.values = new ArrayList();
    }

    // Bit 0 of the mask set means no list was given, so an empty one is used
    public DefinitionParameters(List list, int mask) {
        // When bit 0 is clear, the given list itself is kept, not copied, so later changes to it
        // show up here.
        this.values = (mask & 1) != 0 ? new ArrayList() : list;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DefinitionParameters");
        builder.append(CollectionsKt.toList(this.values));
        return builder.toString();
    }
}
