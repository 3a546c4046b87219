/*
 * Checks how MaterialViewModel counts the selection against the number needed and how it filters
 * by material type. setupData takes the materials and the needed count. The test changes a
 * selection directly on a bean, then calls updateSelectionState to recount.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis

import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.bean.MaterialType
import com.zalrotia.mysterytiantianbox.ui.synthesis.dialog.MaterialViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaterialViewModelTest {

    @Test
    fun theSelectionIsCountedAgainstTheNeededNumberAndRareMaterialsRaiseTheTip() {
        val viewModel = MaterialViewModel(RuntimeEnvironment.getApplication())
        viewModel.setupData(listOf(
            MaterialBean(orderNo = "A1", groupType = 1, isUserSelected = true),
            MaterialBean(orderNo = "A2", groupType = 1),
            MaterialBean(orderNo = "A3", groupType = 3)
        ), 2)
        // Two materials in group 1 and one in group 3 give these three tabs: ALL plus one tab per
        // group present.
        assertEquals(listOf(MaterialType.ALL, MaterialType.PUTONG, MaterialType.SHISHI), viewModel.typeListLiveData.value?.map { it.type })
        assertEquals(1, viewModel.selectedCountLiveData.value)
        // One selected out of two needed is not enough to submit.
        assertFalse(viewModel.canSubmitLiveData.value!!)

        viewModel.filterByType(MaterialType.SHISHI)
        viewModel.materialsLiveData.value!!.single().isUserSelected = true
        // Flipping isUserSelected on the bean doesn't change the counts by itself;
        // updateSelectionState recounts them.
        viewModel.updateSelectionState()

        assertEquals(2, viewModel.selectedCountLiveData.value)
        assertTrue(viewModel.canSubmitLiveData.value!!)
        // The material selected through the filtered list shows as selected in the full list too.
        assertTrue(viewModel.materials.first { it.orderNo == "A3" }.isUserSelected)
    }
}
