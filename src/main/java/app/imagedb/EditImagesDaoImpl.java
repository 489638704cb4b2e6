/*
 * Prepares Room statements for rows of EditImageModel_Table from a RoomDatabase. They are an
 * insert-or-replace writer that turns an EditImagesModel into nine bound values, a delete by id,
 * two partial updates and a rename that pick rows with name LIKE ?, and a statement that empties
 * the table. The image list is written as text made by the shared ImageQueueConverter, and
 * nullable Boolean flags become 1, 0 or NULL.
 */
package app.imagedb;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.EditImagesModel;

import converter.ImageQueueConverter;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EditImagesDaoImpl implements EditImagesDao {
    /**
     * Turns each model's image list into the string that the insert binds as its eighth value.
     */
    public final ImageQueueConverter converter;

    public EditImagesDaoImpl(RoomDatabase database) {
        this.converter = new ImageQueueConverter();
        // Placeholders follow the column list, so id is bound last at position 9, unlike the
        // id-first order of the ImagetoPdf_Table insert; moving a column means moving its bind
        // index too.
        new EntityInsertionAdapter<EditImagesModel>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so a model with id 0 is written with no
                // id value while id 12 is written as 12; OR REPLACE deletes a row that clashes on
                // a unique constraint before inserting.
                return "INSERT OR REPLACE INTO `EditImageModel_Table` (`name`,`date`,`NoImages`,`fileSize`,`isPdf`,`isPasswordProtected`,`passwordValue`,`imagesList`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EditImagesModel entity) {
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }

                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }

                if (entity.getNoImages() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNoImages());
                }

                if (entity.getFileSize() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFileSize());
                }

                // A nullable Boolean has three stored states: null binds NULL, true binds 1 and
                // false binds 0; the same temporary is reset and reused for the password flag.
                Integer _tmp = null;
                if (entity.isPdf() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isPdf() ? 1 : 0;
                }

                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }

                _tmp = null;
                if (entity.isPasswordProtected() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isPasswordProtected() ? 1 : 0;
                }

                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }

                if (entity.getPasswordValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPasswordValue());
                }

                // The converter turns the list into the string bound at position 8.
                String imagesJson = converter.fromList(entity.getImagesList());
                statement.bindString(8, imagesJson);
                statement.bindLong(9, entity.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<EditImagesModel>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EditImageModel_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EditImagesModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        // These updates and the rename pick rows with LIKE, so % and _ in the bound name act as
        // wildcards and ASCII letters match regardless of case; for example a pattern of "doc%"
        // matches both "Doc1" and "doc_2".
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE EditImageModel_Table SET NoImages = ? ,fileSize= ?,imagesList= ? WHERE name LIKE ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE EditImageModel_Table SET imagesList= ? WHERE name LIKE ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE EditImageModel_Table SET name = ? ,isPdf= ? ,isPasswordProtected= ?, passwordValue= ?  WHERE name LIKE ?";
            }
        };
        // With no WHERE clause this statement removes every row of the table.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from EditImageModel_Table";
            }
        };
    }

}
