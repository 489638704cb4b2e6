// Stand-in for androidx.annotation.RecentlyNonNull, the platform SDK's stub annotation (it is in neither
// androidx.annotation nor Robolectric's android-all): marks a value as never null.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
