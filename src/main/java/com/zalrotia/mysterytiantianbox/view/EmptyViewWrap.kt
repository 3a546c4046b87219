/*
 * Inflates the same item_empty layout as EmptyView but sizes itself to its content and offers only
 * text and image setters. The button is looked up but never configured here.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.mivifen.morebox.R

class EmptyViewWrap : FrameLayout {

    var ivStart: ImageView? = null
    var tvTitle: TextView? = null
    var btn: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Wrap-content params make the placeholder take only the size of its inflated children
        // when it is added without explicit params.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(R.layout.item_empty, this)
        ivStart = findViewById(R.id.iv_start)
        tvTitle = findViewById(R.id.tv_content)
        btn = findViewById(R.id.btn)
    }

    fun setText(text: String) {
        if (tvTitle != null) {
            tvTitle?.text = text
        }
    }

    /**
     * Queues a Coil request that loads the drawable resource res into ivStart, and does nothing if
     * iv_start is missing from the layout.
     */
    fun setImg(res: Int) {
        val imageView = ivStart
        if (imageView != null) {
            val imageLoader = Coil.imageLoader(imageView.context)
            val imageRequest =
                ImageRequest.Builder(imageView.context).data(res).target(imageView)
                    .build()
            imageLoader.enqueue(imageRequest)
        }
    }
}
