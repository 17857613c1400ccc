package app.base

import android.os.Bundle

abstract class BasePresenter<V>
{

    /**
     * Non-null only between attach and detach.
     */
    protected var view: V? = null
        private set

    protected val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    fun attach(view: V, savedInstanceState: Bundle?)
    {
        this.view = view
        // The view is set first so onViewBound can already use it.
        onViewBound(savedInstanceState)
    }

    abstract fun onViewBound(savedInstanceState: Bundle?)

    fun detach()
    {
        disposables.dispose()
        this.view = null
    }

    /**
     * To be overridden for receiving the intent extras or the arguments of the screen
     */
    abstract fun onArgumentsReceived(arguments: Bundle?)

    /**
     * To be overridden for saving the presenter's state into [outState]
     */
    abstract fun onSaveState(outState: Bundle?)
}
