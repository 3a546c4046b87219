package app.ui.storage

/**
 * An order list page inside the order tabs. The tabs' bottom float leaves room under itself while
 * the selected page shows its bottom buttons.
 */
interface OrderListContract {
    fun isSpaceVisible(): Boolean = false
}
