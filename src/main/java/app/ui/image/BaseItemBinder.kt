package app.ui.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * An item binder for BaseBinderAdapter whose items are a data-binding layout: subclasses name the
 * layout and fill the holder's binding in convert.
 */
abstract class BaseItemBinder<T, VB : ViewDataBinding> :
    com.chad.library.adapter.base.binder.BaseItemBinder<T, BaseDataBindingHolder<VB>>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<VB> =
        BaseDataBindingHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))
}
