/*
 * Checks the synthesis screen bindings. The target goods' name and price follow the
 * SyntheticGoodViewModel's currentTargetGoods field. The price gets a ¥ prefix and becomes empty
 * when the goods has no price. A material row picks its tag drawable from its groupType, and a
 * null type falls back to the blue tag.
 */
package com.zalrotia.mysterytiantianbox.databinding

import android.view.LayoutInflater
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.ui.synthesis.SyntheticGoodViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SynthesisBindingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theTargetsNameAndPriceFollowTheCurrentTarget() {
        val binding = ActivitySyntheticGoodBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.activity_synthetic_good, null, false))
        val viewModel = SyntheticGoodViewModel(app)
        viewModel.currentTargetGoods.set(ComposeTargetGoods(goodsName = "合成款", salePrice = "99.00"))
        // 27 is the id the mapper names viewModel, and the field was filled before binding, so the
        // first pass already shows it.
        binding.setVariable(27, viewModel)
        binding.executePendingBindings()
        assertEquals("合成款", binding.tvGoodsName.text.toString())
        assertEquals("¥99.00", binding.tvGoodsPrice.text.toString())

        // salePrice is left out here, and the expected price text is empty, not a bare ¥.
        viewModel.currentTargetGoods.set(ComposeTargetGoods(goodsName = "无价款"))
        binding.executePendingBindings()
        assertEquals("无价款", binding.tvGoodsName.text.toString())
        assertEquals("", binding.tvGoodsPrice.text.toString())
    }

    @Test
    fun aMaterialShowsTheTagOfItsTier() {
        val binding = ItemMaterialAllBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.item_material_all, null, false))
        binding.setItem(MaterialBean(goodsName = "传说款", groupType = 4))
        binding.executePendingBindings()
        assertEquals("传说款", binding.tvName.text.toString())
        // The shadow keeps the resource id the drawable was loaded from, which shows which tag was
        // picked: groupType 4 gives tag_violet_b.
        assertEquals(R.drawable.tag_violet_b, shadowOf(binding.ivTag.drawable).createdFromResId)

        binding.setItem(MaterialBean(goodsName = "未知款", groupType = null))
        binding.executePendingBindings()
        // A null groupType falls back to tag_blue_b.
        assertEquals(R.drawable.tag_blue_b, shadowOf(binding.ivTag.drawable).createdFromResId)
    }
}
