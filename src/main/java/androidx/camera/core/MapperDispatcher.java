/*
 * apply() either returns null for type 0 or maps a list of WorkSpec.WorkInfoPojo to WorkInfo
 * objects. parse() reads one thread record object from JSON. then() casts its input to
 * ConfigSnapshot and yields a task completed with null.
 */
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
 * One class serves several roles chosen by type; WORK_INFO_MAPPER and DEFAULT_MAPPER both take the default branch of apply().
 */
public final class MapperDispatcher implements Function, ReportJsonParser.ObjectParser, TaskContinuation {
    /**
     * With type 0, apply() returns null for every input.
     */
    public static final MapperDispatcher NULL_MAPPER = new MapperDispatcher(0);
    public static final MapperDispatcher WORK_INFO_MAPPER = new MapperDispatcher(2);
    public static final MapperDispatcher DEFAULT_MAPPER = new MapperDispatcher(3);
    public final int type;

    public MapperDispatcher(int type) {
        this.type = type;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                return null;
            default:
                // A null list maps to null. Otherwise every element must be a WorkInfoPojo, and
                // the output keeps the input order, so three pojos give three WorkInfo objects in
                // the same order.
                Iterable iterable = (List) obj;
                if (iterable == null) {
                    return null;
                }
                // Only the initial capacity depends on this call: the collection's size when the
                // input is a Collection, otherwise 10.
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
        String name = null;
        Integer importance = null;
        ReportList frames = null;
        // Keys may come in any order and unknown keys are skipped, so extra fields do not break
        // parsing. A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            Objects.requireNonNull(nextName);
            nextName.hashCode();
            switch (nextName) {
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "importance":
                    importance = Integer.valueOf(reader.nextInt());
                    break;
                // Each array element is read by parseFrame, and the whole array is wrapped in a
                // ReportList.
                case "frames":
                    ArrayList frameList = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        frameList.add(ReportJsonParser.parseFrame(reader));
                    }
                    reader.endArray();
                    frames = new ReportList(frameList);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Each absent required property (name, importance, frames) adds its name to missing. Only
        // when all three were read does missing stay empty and a ThreadRecord get built. Otherwise
        // an IllegalStateException lists every absent name.
        String missing = name == null ? " name" : "";
        if (importance == null) {
            missing = XmlStrings.concat(missing, " importance");
        }
        if (frames == null) {
            missing = XmlStrings.concat(missing, " frames");
        }
        if (missing.isEmpty()) {
            return new ThreadRecord(name, importance, frames, null);
        }
        throw new IllegalStateException(XmlStrings.concat("Missing required properties:", missing));
    }

    @Override // tasks.TaskContinuation
    public PendingTask then(Object obj) {
        // An input of another type throws ClassCastException. Otherwise the snapshot is not used,
        // and the result is always a task completed with null.
        ConfigSnapshot container = (ConfigSnapshot) obj;
        return PendingTask.forResult(null);
    }
}
