package app.repository

/**
 * Returns the count of image rows whose name equals key; zero means none exist.
 */
suspend fun checkRowExist(repository: dataRepository, key: String): Int {
    return repository.imageDao.countByName(key)
}
