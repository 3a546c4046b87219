/*
 * Shows one operation popup described by an OperationCustomBean, picks a layout from its type
 * string and adds the built views to binding.container. The page code and bean travel in the
 * arguments Bundle, and onCreate, show and initView each read them again if their field is still
 * null. onCreate sizes the dialog, show records and reports the display, and initView builds the
 * content. Image, button and list-item clicks report the click, open the link through
 * openProtocol, then run handleActionType. Auto close and the delayed close button run as
 * coroutines on lifecycleScope.
 */
package com.zalrotia.mysterytiantianbox.dialog.operation

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.CustomCommonBean
import com.zalrotia.mysterytiantianbox.bean.MulImageBean
import com.zalrotia.mysterytiantianbox.bean.OperationCustomBean
import com.zalrotia.mysterytiantianbox.databinding.DialogOperationCustomBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationH5Binding
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationImageBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationTextBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.mivifen.morebox.R
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.xy.common.lifecycle.ActivityManager
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.xy.xframetiantianwork.web.WebBaseFragment
import com.xy.xframetiantianwork.web.WebCallback
import app.analytics.EventReporter
import app.analytics.ImageSizeReader
import app.api.AppPrefs
import app.api.RouterManager
import app.ui.image.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The framework recreates a Fragment through its public no-argument constructor, so state set on
 * the fields is lost then and only the arguments Bundle survives.
 */
class OperationCustomDialog() : MBBaseDialogFragment<DialogOperationCustomBinding>() {

    override fun getLayoutId() = R.layout.dialog_operation_custom
    override fun initListener() {

    }

    /**
     * Both stay null until a lifecycle method copies them out of the arguments.
     */
    var pageCode: String? = null
    var operationData: OperationCustomBean? = null

    override fun cancelable(): Boolean = false

    /**
     * onCreate switches these for the "custom" type, so they must be set before the base class
     * reads them through getHeight and getMargin.
     */
    private var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    private var dialogMargin = 50.idp()

    override fun getHeight(): Int = dialogHeight

    override fun getMargin() = dialogMargin


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the secondary constructor was used, only the arguments are filled at this point.
        if(operationData == null){
            operationData = arguments?.getParcelable("data")
        }

        // Custom (H5) popups fill the screen without margin
        if(operationData?.type == "custom"){
            dialogMargin = 0
            dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The margin is subtracted once; for "custom" it is 0, so on a 1080-pixel-wide screen
        // contentWidth is 1080.
        contentWidth = ScreenUtil.getScreenWidth(requireContext()) - dialogMargin

    }

    /**
     * Used as the base width for scaled image heights and list item widths; it is 0 until onCreate
     * runs.
     */
    private var contentWidth = 0


    /**
     * Writing into arguments rather than the fields lets the data survive recreation through the
     * no-argument constructor.
     */
    constructor(pageCode: String, data: OperationCustomBean) : this() {
        arguments = Bundle().apply {
            putString("pageCode", pageCode)
            putParcelable("data", data)
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        // A missing page code becomes "", so the per-page map below uses "" as its key.
        pageCode = arguments?.getString("pageCode")?:""
        operationData = arguments?.getParcelable("data")

        // The map is changed in place and then assigned back, so the write goes through the
        // AppPrefs setter.
        val list = AppPrefs.getInstance().operationDialogShowTimeList


        // With no uniquenessCode, nothing is reported or recorded.
        operationData?.uniquenessCode?.let {
            EventReporter.reportPopEvent(it)

            // 记录

            // 展示的次数列表（只要打开了一次就算展示了一次）
            AppPrefs.getInstance().operationDialogShowList.add(it)
            // Each show overwrites the earlier time for the same code, so only the latest time is
            // kept.
            list[it] = System.currentTimeMillis()
            AppPrefs.getInstance().operationDialogShowTimeList = list


            // 如果选了每页1次
            if(operationData?.frequency == 4){
                // The first show on a page creates the list; later shows append, so the same code
                // can appear more than once.
                if(AppPrefs.getInstance().operationDialogShowPageList[pageCode] == null){
                    AppPrefs.getInstance().operationDialogShowPageList[pageCode?:""] = mutableListOf(it)
                }else{
                    AppPrefs.getInstance().operationDialogShowPageList[pageCode]?.add(it)
                }

            }
        }



    }

    override fun initView() {

        if(pageCode == null){
            pageCode = arguments?.getString("pageCode") ?: ""
        }

        if(operationData == null){
            operationData = arguments?.getParcelable("data")
        }

        operationData?.let { data ->

            if(data.showCloseButton == 1){
                // 1 uses the bottom close view and 2 the top one; any other value sets up no close
                // button.
                when(data.closeButtonPosition){
                    1 -> {
                        setupCloseButton(binding.ivCloseBottom, data)
                    }
                    2 -> {
                        setupCloseButton(binding.ivCloseTop, data)
                    }
                }
            }

            // autoCloseMark is in seconds, so 3 dismisses after 3000 ms; the coroutine is tied to
            // lifecycleScope.
            if((data.autoCloseMark?:0) > 0){
                lifecycleScope.launch {
                    delay((data.autoCloseMark?:0) * 1000L)
                    dismissAllowingStateLoss()
                }
            }

            // An unknown or null type dismisses the dialog straight away.
            when (data.type) {
                "single_image" -> {
                    // The default isTwoBtn of false binds only the left button, from the
                    // unnumbered button fields.
                    showSingleImage(data.singleImageModuleVo)
                }
                "single_image_button" -> {
                    showSingleImage(data.singleImageButtonModuleVo, false)
                }
                "single_image_two_button" -> {
                    showSingleImage(data.singleImageTwoButtonModuleVo, true)
                }
                "mul_image_across" -> {
                    showMulImage(data.mulImageAcrossModuleVo, true)
                }
                "mul_image_vertical" -> {
                    showMulImage(data.mulImageVerticalModuleVo, false)
                }
                "text" -> {
                    showTextModule(data.textModuleVo)
                }
                "custom" -> {
                    showCustomModule(data.customModuleVo)
                }

                else -> dismissAllowingStateLoss()
            }
        }

    }

    private fun showMulImage(data: MulImageBean?, isAcross: Boolean){
        data?.let {

            val rv = RecyclerView(requireContext())

            // Across mode gives each item the full contentWidth; vertical mode splits it by item
            // count, for example 900 / 3 = 300, and uses 1 when the list is null.
            val adapter =
                OperationAdapter(if(isAcross) R.layout.item_operation_across else R.layout.item_operation_vertical,
                    if(isAcross)contentWidth else contentWidth / (data.list?.size?:1), data.list).apply {
                    // Each item click reports, opens its link, then applies its protocolAfterMark.
                    setOnItemClickListener { baseQuickAdapter, view, i ->

                        getItem(i).let {
                            EventReporter.reportPop(operationData?.uniquenessCode, it.protocolUrl)
                            openProtocol(it.protocolUrl)
                            handleActionType(it.protocolAfterMark)
                        }
                    }
                }

            rv.apply {
                this.adapter = adapter
                // A LinearLayoutManager defaults to vertical orientation, so across mode stacks
                // full-width rows, while vertical mode uses one grid row with a span per item.
                layoutManager = if(isAcross) LinearLayoutManager(this.context) else GridLayoutManager(this.context, data.list?.size?:1)
                if(it.bgImage.isNullOrBlank()){
                    rv.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }else{
                    val imageSize = ImageSizeReader.getImageSize(it.bgImage!!)
                    val width = contentWidth
                    // Height keeps the background's aspect ratio: width 900 with size [600, 400]
                    // gives 900 * 400 / 600 = 600, with integer division after the multiply.
                    val height = width * imageSize[1] / imageSize[0]
                    rv.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                }

                loadBackgroundDrawable(this, data.bgImage)

            }

            binding.container.addView(rv)

        }
    }

    private fun showTextModule(data: CustomCommonBean?){
        data?.let {

            val viewBinding = ItemOperationTextBinding.inflate(layoutInflater)
            viewBinding.tvTitle.setHtmlText(data.textTitle)
            // LinkMovementMethod makes links in the HTML content respond to taps.
            viewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.tvContent.setHtmlText(data.textContent)
            // bindButton hides a button whose image URL is blank.
            viewBinding.ivLeftBtn.bindButton(
                it.btnImage1Url,
                it.btnProtocol1Url,
                it.btn1protocolAfterMark
            )
            viewBinding.ivRightBtn.bindButton(
                it.btnImage2Url,
                it.btnProtocol2Url,
                it.btn2protocolAfterMark
            )


            loadBackgroundDrawable(viewBinding.clRoot, data.imageUrl)

            binding.container.addView(viewBinding.root)


        }

    }

    private fun showCustomModule(data: CustomCommonBean?){
        // A null or empty URL leaves nothing to show, so the dialog closes.
        if(data?.protocolUrl.isNullOrEmpty()){
            dismissAllowingStateLoss()
        }else{
            // The web content is given the full screen height, matching the MATCH_PARENT height
            // set in onCreate.
            binding.container.layoutParams.height = ScreenUtil.getScreenHeight(requireContext())
            ItemOperationH5Binding.inflate(layoutInflater).let { h5Binding ->
                binding.container.addView(h5Binding.root)
                // The page URL reaches WebBaseFragment through its "url" argument, and a close
                // request from the page dismisses this dialog.
                val fr = WebBaseFragment().apply {
                    this.webCallback = object : WebCallback {
                        override fun initView(webView: WebView) {
                            // A transparent WebView lets the dialog background show through.
                            webView.setBackgroundColor(Color.TRANSPARENT)
                        }

                        override fun onCloseWeb() {
                            dismissAllowingStateLoss()
                        }

                        override fun onShowFileChooser(
                            webView: WebView?,
                            filePathCallback: ValueCallback<Array<Uri>>?,
                            fileChooserParams: WebChromeClient.FileChooserParams?,
                        ) {
                            super.onShowFileChooser(
                                webView,
                                filePathCallback,
                                fileChooserParams
                            )
                        }

                        override fun interceptBack(isCanBack: Boolean) {
                        }

                        override fun onReceivedTitle(title: String?) {
                        }
                    }

                    arguments = Bundle().apply {
                        putString("url", data?.protocolUrl?:"")
                    }
                }

                // The child fragment is committed only while the host activity is not destroyed.
                activity?.let {
                    if (!it.isDestroyed) {
                        childFragmentManager.beginTransaction()
                            .replace(h5Binding.flContainer.id, fr)
                            .commit()
                    }
                }

            }



        }
    }

    private fun showSingleImage(data: CustomCommonBean?, isTwoBtn: Boolean = false){
        data?.let {

            val viewBinding = ItemOperationImageBinding.inflate(layoutInflater)

            val params = viewBinding.image.layoutParams

            // Without an image URL, the view's height falls back to WRAP_CONTENT.
            it.imageUrl?.let { url ->
                val imageSize = ImageSizeReader.getImageSize(url)
                val width = contentWidth
                // Same aspect-ratio scaling as the list background, based on contentWidth.
                val height = width * imageSize[1] / imageSize[0]
                params.height = height
            } ?: kotlin.run {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            viewBinding.image.bindButton(it.imageUrl, it.protocolUrl, it.protocolAfterMark)

            // Two-button mode uses the numbered fields; otherwise only the left button is bound
            // and the right one is left as inflated.
            if(isTwoBtn){
                viewBinding.ivLeftBtn.bindButton(it.btnImage1Url, it.btnProtocol1Url, it.btn1protocolAfterMark)
                viewBinding.ivRightBtn.bindButton(it.btnImage2Url, it.btnProtocol2Url, it.btn2protocolAfterMark)
            }else{
                viewBinding.ivLeftBtn.bindButton(it.btnImageUrl, it.btnProtocolUrl, it.btnProtocolAfterMark)
            }

            binding.container.addView(viewBinding.root)

        }
    }

    private fun setupCloseButton(ivClose: ImageView, data: OperationCustomBean) {
        // A close tap reports the close, opens closeProtocolUrl, then applies closeAfterMark.
        ivClose.setSingleClick {
            EventReporter.reportPopClose(data.uniquenessCode)
            openProtocol(data.closeProtocolUrl)
            handleActionType(data.closeAfterMark)
        }

        lifecycleScope.launch {
            // delayShowCloseButton is in seconds; null gives a zero delay.
            delay((data.delayShowCloseButton?:0) * 1000L)
            ivClose.visibility = View.VISIBLE
        }



    }

    /**
     * The click handler and image load are set even when the view is hidden for a blank URL.
     */
    private fun ImageView.bindButton(imageUrl: String?, protocolUrl: String?,afterMark: Int?){
        visibility = if(imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        loadWebpDelayed(this, imageUrl, -1)
        this.setSingleClick {
            EventReporter.reportPop(operationData?.uniquenessCode, protocolUrl)
            openProtocol(protocolUrl)
            handleActionType(afterMark)
        }
    }

    /**
     * 1 dismisses; 2 finishes the host activity unless the current activity is MainActivity, where
     * it only dismisses; null or other values do nothing.
     */
    private fun handleActionType(type: Int?){
        when(type){
            1 -> dismissAllowingStateLoss()
            2 -> if(ActivityManager.getCurrentActivity() !is MainActivity){
                activity?.finish()
            }else{
                dismissAllowingStateLoss()
            }

        }
    }


    private fun openProtocol(url: String?) {
        // The "http" check alone also matches "https"; such URLs are posted on the
        // "operation_protocol_event" bus.
        if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
            LiveEventBus.get<String>("operation_protocol_event").post(url)
        } else {
            // Anything else, with null turned into "", is passed to RouterManager.route.
            val route: String? = if (url == null) {
                ""
            } else {
                url
            }
            RouterManager.route(route!!)
        }
    }


}
