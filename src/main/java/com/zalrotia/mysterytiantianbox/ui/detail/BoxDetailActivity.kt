/*
 * Declares an abstract base for detail activities on top of MBBaseActivity, adding three open
 * hooks that do nothing until a subclass overrides them.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import androidx.databinding.ViewDataBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

abstract class BoxDetailActivity<T : ViewDataBinding, VM : MBBaseViewModel> : MBBaseActivity<T, VM>() {

    /**
     * The default never calls block, so the block runs only in a subclass that overrides this.
     */
    open fun runWhenReady(block: () -> Unit) {
    }

    open fun onRefresh() {
    }

    open fun openItem(mItemId: String) {
    }
}
