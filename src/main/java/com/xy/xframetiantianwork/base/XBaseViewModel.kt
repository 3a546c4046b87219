package com.xy.xframetiantianwork.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.xy.xframetiantianwork.command.SingleLiveEvent
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Base of the screens' view models. Loading requests reach the screen through the two events, so
 * a view model never holds a view.
 */
open class XBaseViewModel(application: Application) : AndroidViewModel(application) {

    val showLoadingEvent: SingleLiveEvent<String?> by lazy { SingleLiveEvent() }
    val dismissLoadingEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    fun showLoading(title: String? = null) {
        showLoadingEvent.send(title)
    }

    fun dismissLoading() {
        dismissLoadingEvent.send(Unit)
    }

    /**
     * Set at once on the main thread, so a show followed by a dismiss keeps its order; posted from
     * any other thread.
     */
    private fun <T> SingleLiveEvent<T>.send(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}

/**
 * The view model class named in a screen's generic supertype, e.g. MainViewModel for
 * MainActivity : MBBaseActivity<MainBinding, MainViewModel>. The nearest supertype that names one
 * wins; XBaseViewModel itself when none does.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : XBaseViewModel> viewModelClassOf(screen: Any): Class<VM> {
    var type: Type? = screen.javaClass.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull {
                it is Class<*> && XBaseViewModel::class.java.isAssignableFrom(it)
            }?.let { return it as Class<VM> }
            type.rawType as Class<*>
        } else {
            type as? Class<*>
        }
        type = raw?.genericSuperclass
    }
    return XBaseViewModel::class.java as Class<VM>
}
