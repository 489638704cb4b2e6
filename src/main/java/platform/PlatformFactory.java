/*
 * Picks the Kotlin default Random by Android API level. The level is read once through reflection
 * into SdkVersion.sdkInt. Below 34 a FallbackThreadLocalRandom is used; otherwise RandomProvider
 * is used.
 */
package platform;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import app.random.RandomProvider;

import kotlin.internal.jdk7.JDK7PlatformImplementations;

public class PlatformFactory extends JDK7PlatformImplementations {
    @Override
    public Random defaultPlatformRandom() {
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown SDK version is treated like 34 or newer
        return (sdkInt != null && sdkInt.intValue() < 34) ? new FallbackThreadLocalRandom() : new RandomProvider();
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer valueOf;
            try {
                // Reflection keeps this class loadable off Android; any lookup or access failure
                // leaves the value null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                valueOf = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable th) {
                valueOf = null;
            }
            // Zero or negative readings are also treated as unknown and stored as null.
            sdkInt = (valueOf == null || valueOf.intValue() <= 0) ? null : valueOf;
        }
    }
}
