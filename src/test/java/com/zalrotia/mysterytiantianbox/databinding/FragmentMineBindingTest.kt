/*
 * Checks that FragmentMineBindingImpl shows the MineViewModel's user and keeps following its
 * userInfo ObservableField. A new UserInfo set into the field reaches the views on the next
 * executePendingBindings without binding the model again. The pending-pay badge shows the count
 * for 2 and hides for 0.
 */
package com.zalrotia.mysterytiantianbox.databinding

import android.view.LayoutInflater
import android.view.View
import app.api.ApiStandInRule
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.ui.mine.MineViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentMineBindingTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun showsTheUserAndFollowsTheObservableField() {
        val app = RuntimeEnvironment.getApplication()
        val binding = FragmentMineBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.fragment_mine, null, false))
        val viewModel = MineViewModel(app)
        viewModel.userInfo.set(UserInfo(nickname = "小明", energyAmount = "12.50", waitPayCount = 2))
        // Id 27 is the variable the mapper names viewModel.
        binding.setVariable(27, viewModel)
        binding.executePendingBindings()
        assertEquals("小明", binding.tvNickname.text.toString())
        assertEquals("12.50", binding.tvEnergyAmount.text.toString())
        assertEquals(View.VISIBLE, binding.tvWaitPayCount.visibility)
        assertEquals("2", binding.tvWaitPayCount.text.toString())

        // The model is not set again and only the field changes, so the update can only arrive
        // through the binding's observer on userInfo.
        viewModel.userInfo.set(UserInfo(nickname = "小红", waitPayCount = 0))
        binding.executePendingBindings()
        assertEquals("小红", binding.tvNickname.text.toString())
        assertEquals(View.GONE, binding.tvWaitPayCount.visibility)
    }
}
