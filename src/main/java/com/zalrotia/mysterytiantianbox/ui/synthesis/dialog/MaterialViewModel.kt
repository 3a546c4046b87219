/*
 * Holds the dialog's working copy of materials and publishes the type tabs, the visible list, the
 * selected count and a submit flag. setupData must run first: it copies the input and emits the
 * initial state. filterByType and updateSelectionState then re-emit from that same list.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.bean.MaterialType
import com.zalrotia.mysterytiantianbox.bean.MaterialTypeBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

class MaterialViewModel(app: Application) : MBBaseViewModel(app) {
    var maxSize: Int = 0
        private set
    val materials = mutableListOf<MaterialBean>()
    val typeListLiveData = MutableLiveData<List<MaterialTypeBean>>()
    val materialsLiveData = MutableLiveData<List<MaterialBean>>()
    val selectedCountLiveData = MutableLiveData<Int>()
    val canSubmitLiveData = MutableLiveData<Boolean>(false)


    /**
     * Data-class copies mean toggles change these beans, not the caller's.
     */
    fun setupData(inputList: List<MaterialBean>?, maxSize: Int) {
        materials.clear()
        this.maxSize = maxSize
        // ALL always comes first and starts selected. distinctBy keeps first occurrences, so
        // groupTypes A, B, A give tabs ALL, A, B.
        val tempTypes = mutableListOf(MaterialTypeBean(MaterialType.ALL, true))
        inputList?.forEach { bean ->
            materials.add(bean.copy())
            tempTypes.add(MaterialTypeBean(MaterialType.getTypeByStatus(bean.groupType), false))
        }
        val toList = tempTypes.distinctBy { it.type }.toMutableList()
        typeListLiveData.value = toList
        materialsLiveData.value = materials
        updateSelectionState()
    }

    fun updateSelectionState() {
        val selectedCount = materials.filter { it.isUserSelected }.size
        selectedCountLiveData.value = selectedCount
        var canSubmit = false
        materials.forEach {
            // A null groupType counts as 1. Submission applies once any marked material's
            // groupType exceeds PUTONG's status.
            if ((it.groupType ?: 1) > MaterialType.PUTONG.status && it.isUserSelected) {
                canSubmit = true
            }
        }
        canSubmitLiveData.value = canSubmit
    }

    fun filterByType(type: MaterialType) {
        val toMutableList = if (type == MaterialType.ALL) {
            // ALL emits the backing list itself. Other types emit a new list of materials whose
            // groupType equals the type's status.
            materials
        } else {
            materials.filter { it.groupType == type.status }.toMutableList()
        }
        materialsLiveData.value = toMutableList
    }

}
