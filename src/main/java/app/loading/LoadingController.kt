package app.loading

/** Told by ActionCallback kind 20 that loading has finished. */
interface LoadingController {
    fun onLoadingFinished()
}
