/*
 * Suspends while the fragment repository's queue DAO runs deleteAll.
 */
package app.fragments

suspend fun clearImageQueue(fragment: ImageToPdfFragment) {
    fragment.viewModel.repository.queueDao.deleteAll()
}
