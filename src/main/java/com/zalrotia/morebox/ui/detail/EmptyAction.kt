/*
 * A shared no-op function object for any () -> Unit parameter.
 */
package com.zalrotia.morebox.ui.detail

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
