/*
 * Binds a DanMuBean to one barrage item, showing a circle-cropped avatar, the nickname followed by
 * "获得 ", and the energy amount. The three views are looked up once in init and reused on every
 * bind.
 */
package app.danmu.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.image.loadCircleImage
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import com.mivifen.morebox.R
import com.orient.tea.barragephoto.adapter.BarrageAdapter

/**
 *
 * 描述: 弹幕 Item view holder
 *
 */
class DanMuViewHolder(itemView: View) : BarrageAdapter.BarrageViewHolder<DanMuBean>(itemView) {

    private val headImage: ImageView
    private val nicknameText: TextView
    private val energyText: TextView

    init {
        headImage = itemView.findViewById(R.id.imageView28)
        nicknameText = itemView.findViewById(R.id.textView55)
        energyText = itemView.findViewById(R.id.textView56)
    }



    override fun onBind(bean: DanMuBean?) {
        // A null bean changes nothing, so the views keep whatever they showed before.
        bean?.let {
            headImage.loadCircleImage(it.headImg)
            // A null nickname or energyAmount would be rendered as the text "null" by the string
            // template.
            nicknameText.text = "${it.nickname}获得 "
            energyText.text = "${it.energyAmount}"
        }
    }
}
