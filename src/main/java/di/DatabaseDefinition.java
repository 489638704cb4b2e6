/*
 * Koin definition that builds the Room document database on the Context found in the calling
 * scope.
 */
package di;

import android.content.Context;

import androidx.room.Room;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.DataBase.Image2PdfDataBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the document database singleton on the Context registered in the scope.
 */
public final class DatabaseDefinition implements Function2<Scope, ParametersHolder, Image2PdfDataBase> {
    /**
     * Shared instance, passed to single() in Modules' DATA_MODULE, which creates the database
     * once.
     */
    public static final DatabaseDefinition instance = new DatabaseDefinition();

    @Override
    public Image2PdfDataBase invoke(Scope scope, ParametersHolder parameters) {
        // Resolves Context with no qualifier or parameters; ContextDefinition registers the
        // Application under that type.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return Room.databaseBuilder(context, Image2PdfDataBase.class, "ImageToPdf.db").build();
    }
}
