package com.xy.xframetiantianwork.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the data-bound dialogs. The view comes from getLayoutId(); once it exists,
 * initView(), initListener() and initViewObservable() run in that order. The window takes its
 * size, gravity and animation from the getters each time the dialog starts.
 */
abstract class XDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun initViewObservable() {}

    /**
     * Whether back and taps outside close the dialog.
     */
    open fun cancelable(): Boolean = true

    open fun getGravity(): Int = Gravity.CENTER

    /**
     * A style with the window animations; 0 or less keeps the default.
     */
    open fun getAnimation(): Int = -1

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Pixels taken from a MATCH_PARENT width, shared by both sides. For example, 80dp on a 360dp
     * screen leaves a 280dp dialog.
     */
    open fun getMargin(): Int = 0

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
        binding.lifecycleOwner = viewLifecycleOwner
        isCancelable = cancelable()
        initView()
        initListener()
        initViewObservable()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = if (getWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
            resources.displayMetrics.widthPixels - getMargin()
        } else {
            getWidth()
        }
        window.setLayout(width, getHeight())
        window.setGravity(getGravity())
        if (getAnimation() > 0) {
            window.setWindowAnimations(getAnimation())
        }
    }
}
