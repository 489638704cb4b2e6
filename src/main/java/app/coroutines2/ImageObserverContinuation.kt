package app.coroutines2

/**
 * Empties the whole image queue table through the view model's repository; it must run from a
 * coroutine.
 */
suspend fun ImageObserverContinuation(fragment: ImageToPdfFragment) {
    fragment.viewModel.repository.queueDao.deleteAll()
}
