/*
 * Checks the generated data-binding mapper under Robolectric. Inflating fragment_shop through
 * DataBindingUtil must give the Impl binding, with its included net_error binding attached under
 * the same root. Handing the mapper a view from another layout must fail with the mapper's tag
 * message. The mapper's reverse lookups must turn a layout tag into its layout id and a variable
 * id into its name.
 */
package com.zalrotia.mysterytiantianbox

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.databinding.FragmentShopBinding
import com.zalrotia.mysterytiantianbox.databinding.FragmentShopBindingImpl
import com.zalrotia.mysterytiantianbox.databinding.NetErrorBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    /**
     * The inflater is wrapped in a MaterialComponents theme because Material widgets fail to
     * inflate without one of those themes.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    @Test
    fun inflateGivesTheLayoutsBindingWithItsIncludeJoined() {
        val binding = DataBindingUtil.inflate<FragmentShopBinding>(inflater, R.layout.fragment_shop, null, false)
        assertTrue(binding is FragmentShopBindingImpl)
        assertTrue(binding.netError is NetErrorBindingImpl)
        // The included layout's root sits directly inside the outer root, which shows the include
        // was joined into the outer tree and not inflated on its own.
        assertSame(binding.root, binding.netError.root.parent)
    }

    @Test
    fun aViewFromAnotherLayoutIsRefused() {
        val netError = inflater.inflate(R.layout.net_error, null, false)
        // The root of net_error carries the tag layout/net_error_0, so asking for fragment_shop's
        // binding from that view is refused.
        val error = runCatching { DataBinderMapperImpl().getDataBinder(null, netError, R.layout.fragment_shop) }
            .exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertEquals("The tag for fragment_shop is invalid. Received: layout/net_error_0", error?.message)
    }

    @Test
    fun aTagGivesBackItsLayoutAndAnIdItsName() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.fragment_shop, mapper.getLayoutId("layout/fragment_shop_0"))
        // Only the _0 suffix maps to the layout; layout/fragment_shop_1 gives 0, the mapper's
        // answer for a tag it does not know.
        assertEquals(0, mapper.getLayoutId("layout/fragment_shop_1"))
        assertEquals("viewModel", mapper.convertBrIdToString(27))
    }
}
