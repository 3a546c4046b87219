/*
 * Binds a BannerItem into a BannerViewPager row. convert turns the style values into padding and
 * works out the usable width. It sizes the pager from the first image's aspect ratio, then applies
 * the corner radius, the page style chosen by bannerStyle, and the indicator settings. It attaches
 * a new adapter and the lifecycle last, then hands the list to create.
 */
package app.home.binder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.ModuleBean
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderBannerBinding
import com.zalrotia.mysterytiantianbox.ui.home.binder.BannerAdapter
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import app.ui.image.BaseItemBinder
import app.ui.image.loadBackgroundDrawable
import app.analytics.ImageSizeReader
import com.zhpan.bannerview.utils.BannerUtils

class BannerBinder(val lifecycleOwner: LifecycleOwner) :
    BaseItemBinder<BannerItem, ItemBinderBannerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_binder_banner
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBinderBannerBinding>,
        data: BannerItem
    ) {

        // Style 1 uses the full width, and any other style takes 82.idp() off it. For example, if
        // that is 246 on a 1080 screen with no padding, bannerWidth is 834.
        val sideMargin = when (data.bannerStyle) {
            1 -> 0
            else -> 82.idp()
        }

        // Missing style values default to 0 before conversion, so a null moduleItemStyleVo gives
        // no padding on any side.
        val paddingTop = (data.moduleItemStyleVo?.paddingTop ?: 0).idp()
        val paddingLeft = (data.moduleItemStyleVo?.paddingLeft ?: 0).idp()
        val paddingRight = (data.moduleItemStyleVo?.paddingRight ?: 0).idp()
        val paddingBottom = (data.moduleItemStyleVo?.paddingBottom ?: 0).idp()

        // banner可用宽度
        val bannerWidth = ScreenUtil.getScreenWidth(context) - paddingLeft - paddingRight - sideMargin


        /**
         * 设置背景图
         */
        holder.dataBinding?.apply {
            b.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            b.loadBackgroundDrawable(data.moduleItemStyleVo?.bgUrl)
        }

        val mBanner = holder.getView<BannerViewPager<ModuleBean>>(R.id.banner)

        val layoutParams = mBanner.getLayoutParams()


        // The height keeps the first item's image ratio, with index 0 as width and index 1 as
        // height. The multiply happens before the integer divide, so for example 834 * 400 / 750 =
        // 444. A null list or a null imageUrl falls back to WRAP_CONTENT.
        val height = data.dataList?.get(0)?.imageUrl?.run {
            ImageSizeReader.getImageSize(this).let {
                bannerWidth * it[1] / it[0]
            }
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT


        layoutParams.height = height

        val radius = (data.moduleItemStyleVo?.bannerRadius ?: 0).idp()

        // 更新圆角
        mBanner.setRoundRect(radius)

        /**
         * 配置样式
         */
        when (data.bannerStyle) {
            // 单个卡片
            1 -> {
                // Style 1 sets page style, margin and reveal width all to 0. Style 2 below uses
                // page style 8, 6.idp() margin and 35.idp() reveal. Any other value leaves all
                // three unchanged.
                mBanner.setPageStyle(0)
                mBanner.setPageMargin(0)
                mBanner.setRevealWidth(0)
            }
            // 多个卡片
            2 -> {
                mBanner.setPageStyle(8)
                mBanner.setPageMargin(6.idp())
                mBanner.setRevealWidth(35.idp())
            }
        }

        mBanner.setIndicatorSliderWidth(BannerUtils.dp2px(7f));

        mBanner.setIndicatorMargin(0, 0, 0, 8.idp());
        mBanner.setIndicatorHeight(BannerUtils.dp2px(2f))
        mBanner.setIndicatorSliderGap(BannerUtils.dp2px(3f))
        // 没有轮播能力或者只有一张图片无需展示指示器
        val indicatorVisibility = when (data.bannerStyle) {
            // The indicator shows only for style 1 with more than one item. The elvis binds
            // tighter than the comparison, so a null list counts as 0 and hides it.
            1 -> if (data.dataList?.size ?: 0 > 1) View.VISIBLE else View.GONE
            else -> View.GONE
        }
        mBanner.setIndicatorVisibility(indicatorVisibility)

        // A new BannerAdapter is made on every bind. create runs after all the setters above, so
        // they are in place when the list is handed over.
        mBanner.setAdapter(BannerAdapter("box_banner", lifecycleOwner))
        mBanner.setLifecycleRegistry(lifecycleOwner.lifecycle)
        mBanner.create(data.dataList)

    }

}
