package app.imagedb;

/**
 * Data access for EditImageModel_Table; the table has no queries of its own yet.
 */
public interface EditImagesDao {
}
