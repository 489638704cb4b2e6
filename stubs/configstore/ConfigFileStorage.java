// Stands in for Firebase Remote Config's ConfigStorageClient (Firebase Remote Config, not served): the app-private
// file that one config cache is kept in.
package configstore;

import android.content.Context;

public final class ConfigFileStorage {
    public final Context context;
    public final String fileName;

    public ConfigFileStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
