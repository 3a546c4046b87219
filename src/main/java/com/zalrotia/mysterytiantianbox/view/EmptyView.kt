/*
 * Fills its parent with a placeholder inflated from a layout and keeps nullable references to the
 * views with ids iv_start, tv_content and btn. Callers then use setText, setButton and setImg, and
 * each of these does nothing if its view is missing from the inflated layout.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.mivifen.morebox.R

class EmptyView : FrameLayout {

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
        inflateAndBind(context)
    }

    /**
     * Takes a custom layout in place of item_empty, and the setters only reach views in it that
     * use the same ids.
     */
    constructor(context: Context, layoutId: Int) : super(context, null, 0) {
        inflateAndBind(context, layoutId)
    }

    private fun inflateAndBind(context: Context, layoutId: Int? = null) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        LayoutInflater.from(context).inflate(layoutId ?: R.layout.item_empty, this)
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
     * Shows the button, sets its label and forwards clicks to click; until this is called, the
     * button keeps the visibility set in the layout.
     */
    fun setButton(text:String ,click:()->Unit){
        if(btn != null){
            btn?.visibility = View.VISIBLE
        }
        if(btn != null){
            btn?.text = text
        }

        if(btn != null){
            btn?.setOnClickListener { click.invoke() }
        }
    }

    fun setImg(res: Int) {
        val imageView = ivStart
        if (imageView != null) {
            val imageLoader = Coil.imageLoader(imageView.context)
            val imageRequest =
                ImageRequest.Builder(imageView.context).data(res).target(imageView)
                    .build()
            // Coil loads asynchronously, so the image appears some time after setImg returns.
            imageLoader.enqueue(imageRequest)
        }
    }


}
