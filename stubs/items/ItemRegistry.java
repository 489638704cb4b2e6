// Stands in for WorkManager's WorkSpec (androidx.work, pulled in by the ads SDK, not on this build's classpath) as the
// bundled l0_2 names it: the row type that its work-info mapper takes.
package items;

public final class ItemRegistry {
    /** Stands in for WorkSpec.WorkInfoPojo: one work row. */
    public static final class Item {
    }
}
