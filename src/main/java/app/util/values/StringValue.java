/*
 * Wraps a string as a Koin qualifier, with equality and hashing based only on that string, so two
 * instances with the same text are equal. toString returns the raw value.
 */
package app.util.values;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;

public final class StringValue implements Qualifier {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        StringValue stringValue = (StringValue) other;
        if (!Intrinsics.areEqual(this.value, stringValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls into the string directly, so it needs a non-null value, whereas equals
        // compares null values through Intrinsics.areEqual.
        return this.value.hashCode();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
