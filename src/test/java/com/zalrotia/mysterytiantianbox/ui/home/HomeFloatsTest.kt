package com.zalrotia.mysterytiantianbox.ui.home

import android.os.Looper
import android.view.ViewGroup
import app.api.ApiStandInRule
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.bean.FloatBean
import com.zalrotia.mysterytiantianbox.ui.main.launchMain
import com.zalrotia.mysterytiantianbox.ui.main.showTab
import com.zalrotia.mysterytiantianbox.view.FloatView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["journey.floats"])
class HomeFloatsTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /** The float list answer lands in the view model as the home's request leaves it there. */
    @Test
    fun theHomeShowsTheFloatsOfItsFloatList() {
        val home = standIn.showTab(standIn.launchMain(), 0) as HomeFragment
        home.viewModel.floatListEvent.value = listOf(FloatBean(uniquenessCode = "sign", position = "1", image = "", protocol = "morebox://app/SignInActivity"))
        shadowOf(Looper.getMainLooper()).idle()

        val root = home.requireView().findViewById<ViewGroup>(R.id.clRoot)
        assertEquals(1, (0 until root.childCount).count { root.getChildAt(it) is FloatView })
    }
}
