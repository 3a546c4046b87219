package com.xy.xframetiantianwork.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the data-bound fragments. onCreate reads the arguments through initArgument() and then
 * creates the view model named by VM; the view from getLayoutId() gets it as variable
 * initVariableId(). initView() and initViewObservable() run once per view: on the first onResume
 * when isLazyLoad() is true, otherwise in onViewCreated.
 */
abstract class XBaseFragment<V : ViewDataBinding, VM : XBaseViewModel> : Fragment() {

    lateinit var binding: V

    lateinit var viewModel: VM

    private var viewInitialized = false

    abstract fun getLayoutId(): Int

    abstract fun initVariableId(): Int

    open fun initArgument() {}

    open fun initView() {}

    open fun initViewObservable() {}

    open fun isLazyLoad(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgument()
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        viewModel.showLoadingEvent.observe(this) { showLoading(it) }
        viewModel.dismissLoadingEvent.observe(this) { dismissLoading() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        if (!isLazyLoad()) initViewOnce()
    }

    override fun onResume() {
        super.onResume()
        initViewOnce()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewInitialized = false
    }

    private fun initViewOnce() {
        if (viewInitialized) return
        viewInitialized = true
        initView()
        initViewObservable()
    }

    /**
     * The loading dialog belongs to the host activity; outside an XBaseActivity nothing shows.
     */
    open fun showLoading(title: String? = null) {
        (activity as? XBaseActivity<*, *>)?.showLoading(title)
    }

    open fun dismissLoading() {
        (activity as? XBaseActivity<*, *>)?.dismissLoading()
    }
}
