// Stands in for Crashlytics' CrashlyticsReportJsonTransform (Firebase Crashlytics, not served) as the bundled MapperDispatcher
// names it: the parser of one JSON object, and the parsing of one stack frame (pc, symbol, file, offset, importance;
// other keys skipped).
package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Map<String, Object> parseFrame(JsonReader reader) throws IOException {
        Map<String, Object> frame = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "pc":
                case "offset":
                    frame.put(name, reader.nextLong());
                    break;
                case "symbol":
                case "file":
                    frame.put(name, reader.nextString());
                    break;
                case "importance":
                    frame.put(name, reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return frame;
    }
}
