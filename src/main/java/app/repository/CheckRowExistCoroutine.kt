package app.repository

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Returns the count of image rows whose name equals key; zero means none exist.
 */
suspend fun checkRowExist(repository: DocumentRepository, key: String): Int {
    return suspendCoroutineUninterceptedOrReturn { repository.imageDao.countByName(key, it) } as Int
}
