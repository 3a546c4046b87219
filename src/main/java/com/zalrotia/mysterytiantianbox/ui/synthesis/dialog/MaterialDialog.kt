/*
 * Bottom-sheet picker that lets the user mark materials, browse them by type tab, and hand the
 * list back on confirm. show2 attaches the dialog and passes the input list and maxSize to
 * MaterialViewModel, whose LiveData drive both adapters, the confirm label and the tips view. A
 * type tap selects that tab alone and asks the view model to filter. A material tap flips
 * isUserSelected on the shared bean and triggers a recount. The confirm callback set in show2
 * receives the whole working list, selected or not.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis.dialog

import androidx.appcompat.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.bean.MaterialTypeBean
import com.zalrotia.mysterytiantianbox.databinding.DialogMaterialAllBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.xy.xframetiantianwork.utils.ScreenUtil

class MaterialDialog : MBBaseDialogFragment<DialogMaterialAllBinding>() {
    private var onConfirmCallback: ((List<MaterialBean>) -> Unit)? = null
    private var toastCallback: ((String) -> Unit)? = null
    private var typeAdapter = MaterialTypeAdapter()
    private var materialAdapter = MaterialAdapter()
    /**
     * Constructed directly, so its state belongs to this dialog object and is reset by each
     * setupData call.
     */
    private val viewModel: MaterialViewModel = MaterialViewModel(MyApplication.instance)
    override fun getLayoutId() = R.layout.dialog_material_all
    override fun getGravity() = Gravity.BOTTOM
    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    /**
     * Fixed sheet height of 620dp, converted to pixels for the current screen.
     */
    override fun getHeight(): Int = ScreenUtil.dip2px(requireContext(), 620f)

    override fun initView() {
        // Set up click listeners
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener {
            // Passes every material, not only the marked ones; callers read each bean's
            // isUserSelected to find the selection.
            onConfirmCallback?.invoke(viewModel.materials)
            dismissAllowingStateLoss()
        }
        binding.typeRecycler.setAdapter(typeAdapter)
        binding.materialRecycler.setAdapter(materialAdapter)
    }

    override fun initListener() {
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MaterialTypeBean

            // Clearing every flag before setting the tapped one keeps exactly one tab selected,
            // and notifyDataSetChanged redraws them all.
            adapter.data.forEach {
                it as MaterialTypeBean
                it.isSelected = false
            }
            item.isSelected = true
            viewModel.filterByType(item.type)
            typeAdapter.notifyDataSetChanged()
        }
        materialAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MaterialBean
            // The adapter's list copies only references, so this flips the same bean held in
            // viewModel.materials, and the recount below sees it.
            item.isUserSelected = !item.isUserSelected
            adapter.notifyItemChanged(position)
            viewModel.updateSelectionState()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.materialsLiveData.observe(this) {
            // Emptiness is judged on the full list, so a type filter with no matches still goes to
            // setNewInstance with an empty list.
            if (viewModel.materials.size == 0) {
                materialAdapter.setEmptyView(R.layout.item_nodata_material)
            } else {
                materialAdapter.setNewInstance(it.toMutableList())
            }
        }
        viewModel.typeListLiveData.observe(this) {
            typeAdapter.setNewInstance(it.toMutableList())
        }
        // LiveData setValue emits on every recount, so the toast fires again after each toggle
        // while the value stays true.
        viewModel.canSubmitLiveData.observe(this) {
            if (it) {
                binding.tipsView.visibility = View.VISIBLE
                toastCallback?.invoke(ResourceUtils.getStringResource(R.string.synthetic_goods_bubble_tips))
            } else {
                binding.tipsView.visibility = View.GONE
            }
        }
        viewModel.selectedCountLiveData.observe(this) {
            // With maxSize 3, two marked gives the not-enough text with (2/3); three or more
            // switches to the enough text.
            binding.confirmButton.text =
                "${if (it >= viewModel.maxSize) "合成材料够了" else "合成材料不足"}(${it}/${viewModel.maxSize})"
        }
    }

    fun setToastCallback(block: (text: String) -> Unit): MaterialDialog {
        toastCallback = block
        return this
    }

    fun getToastCallback(): ((String) -> Unit)? {
        return toastCallback
    }

    public fun show2(
        activity: AppCompatActivity,
        inputList: List<MaterialBean>?,
        maxSize: Int,
        callBack: ((List<MaterialBean>) -> Unit)?
    ) {
        // LiveData keeps its latest value, so observers registered later in the dialog's lifecycle
        // still get the data set here.
        showInActivity(activity)
        viewModel.setupData(inputList, maxSize)
        onConfirmCallback = callBack
    }
}
