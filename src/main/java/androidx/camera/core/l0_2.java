package androidx.camera.core;

import android.util.JsonReader;

import androidx.arch.core.util.Function;
import configs.ConfigSnapshot;
import androidx.work.impl.model.WorkSpec;
import kotlin.collections.CollectionsKt;
import report.ReportList;
import report.ThreadRecord;
import reportjson.ReportJsonParser;
import app.codec.XmlStrings;
import tasks.PendingTask;
import tasks.TaskContinuation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One class serves several roles chosen by y; A and B both take the default branch of apply().
 */
public final class l0_2 implements Function, ReportJsonParser.ObjectParser, TaskContinuation {
    public static final l0_2 z = new l0_2(0);
    public static final l0_2 A = new l0_2(2);
    public static final l0_2 B = new l0_2(3);
    public final int y;

    public l0_2(int i) {
        this.y = i;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Case 0 always returns null whatever the input.
        switch (this.y) {
            case 0:
                ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                return null;
            default:
                Iterable iterable = (List) obj;
                // A null list maps to null and an empty list to an empty ArrayList.
                if (iterable == null) {
                    return null;
                }
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((WorkSpec.WorkInfoPojo) it.next()).toWorkInfo());
                }
                return arrayList;
        }
    }

    @Override // reportjson.ReportJsonParser.ObjectParser
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        Integer num = null;
        ReportList frames = null;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            Objects.requireNonNull(nextName);
            nextName.hashCode();
            switch (nextName) {
                case "name":
                    str = reader.nextString();
                    Objects.requireNonNull(str, "Null name");
                    break;
                case "importance":
                    num = Integer.valueOf(reader.nextInt());
                    break;
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    // The whole frames array is consumed here; an empty array still yields a
                    // ReportList and counts as present.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        arrayList.add(ReportJsonParser.parseFrame(reader));
                    }
                    reader.endArray();
                    frames = new ReportList(arrayList);
                    break;
                default:
                    // Unknown keys are skipped with their full value, nested parts included, so
                    // the next nextName() stays aligned.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Each missing key adds a space-led name, so an object with only a name fails with
        // "Missing required properties: importance frames".
        String str2 = str == null ? " name" : "";
        if (num == null) {
            str2 = XmlStrings.concat(str2, " importance");
        }
        if (frames == null) {
            str2 = XmlStrings.concat(str2, " frames");
        }
        if (str2.isEmpty()) {
            return new ThreadRecord(str, num, frames, null);
        }
        throw new IllegalStateException(XmlStrings.concat("Missing required properties:", str2));
    }

    @Override // tasks.TaskContinuation
    public PendingTask then(Object obj) {
        ConfigSnapshot container = (ConfigSnapshot) obj;
        return PendingTask.forResult(null);
    }
}
