/*
 * Counts image rows matching the given name key through the repository's DAO.
 */
package app.repository

suspend fun checkRowExist(repository: DocumentRepository, key: String): Int {
    return repository.imageDao.countByName(key)
}
