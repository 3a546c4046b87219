/*
 * Shows the installed version name and a list of agreements loaded by the view model. Each row
 * opens the web page route with the item's url, and its name as the title.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.RouterManager
import app.api.buildUrl
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.AboutUsBean
import com.zalrotia.mysterytiantianbox.databinding.AboutUsBinding
import com.zalrotia.mysterytiantianbox.databinding.AboutUsItemBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * About us, opened from the settings: the app's version and its agreements, each opening its page.
 */
@Route(path = "/app/AboutUsActivity")
class AboutUsActivity : MBBaseActivity<AboutUsBinding, AboutUsViewModel>() {

    /**
     * An inline adapter that binds only the agreement name; the url is used when the row is
     * clicked.
     */
    private val adapter = object : BaseQuickAdapter<AboutUsBean, BaseDataBindingHolder<AboutUsItemBinding>>(R.layout.about_us_item) {
        override fun convert(holder: BaseDataBindingHolder<AboutUsItemBinding>, item: AboutUsBean) {
            holder.dataBinding?.tvName?.text = item.name
        }
    }

    override fun getLayoutId() = R.layout.about_us

    override fun getPageName(): String = "关于我们"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("关于我们")
        // Reads versionName for this app's own package from the package manager and puts v in
        // front of it.
        binding.tvVersion.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The item is looked up by position in the current data at click time. A null url or name
        // goes into the route as an empty string.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            RouterManager.route("/app/WebActivity".buildUrl(mapOf("url" to (item.url ?: ""), "title" to (item.name ?: ""))))
        }
        // Loads after the click listener is set; the results arrive through the observer below.
        viewModel.loadAgreements()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission replaces the whole list.
        viewModel.agreements.observe(this) { adapter.setList(it) }
    }
}
