/*
 * Binds a BlindBoxDetailBean into DialogRankBindingImpl and checks that the dialog's draw buttons
 * follow the bean's discount list. It also checks that the coin icon follows the currency type and
 * that the second price field shows the five-draw entry's price.
 */
package com.zalrotia.mysterytiantianbox.databinding

import android.view.LayoutInflater
import android.view.View
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.DiscountButton
import com.zalrotia.mysterytiantianbox.bean.DiscountListBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogRankBindingTest {
    @Test
    fun buttonsAndCurrencyIconsFollowTheDrawButtonsOfTheBox() {
        val app = RuntimeEnvironment.getApplication()
        val binding = DialogRankBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.dialog_rank, null, false))
        // Variable id 5 is the one this binding takes the detail bean through; the two discount
        // entries are for one draw and for five draws.
        binding.setVariable(5, BlindBoxDetailBean().apply {
            currencyType = 2
            drawButtons = DiscountButton().apply {
                discountList = listOf(DiscountListBean().apply { drawNum = 1; salePriceShow = "9.90" },
                    DiscountListBean().apply { drawNum = 5; salePriceShow = "44.55" })
            }
        })
        // setVariable only schedules the binding, so nothing reaches the views until the pending
        // bindings run.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.btnBuyFive.visibility)
        assertEquals(View.VISIBLE, binding.layoutBuyFour.visibility)
        // With entries for 1 and 5 draws only, layoutBuyThree stays hidden while the one-draw and
        // five-draw controls and layoutBuyFour show; currencyType 2 hides ivCoin.
        assertEquals(View.GONE, binding.layoutBuyThree.visibility)
        assertEquals(View.VISIBLE, binding.layoutBuyOne.visibility)
        assertEquals(View.GONE, binding.ivCoin.visibility)
        assertEquals("44.55", binding.tvShowBoxPrice2.text.toString())
    }
}
