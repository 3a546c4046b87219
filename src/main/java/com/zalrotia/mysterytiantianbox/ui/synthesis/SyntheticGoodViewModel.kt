package com.zalrotia.mysterytiantianbox.ui.synthesis

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.ComposeBean
import com.zalrotia.mysterytiantianbox.bean.ComposePromptBeen
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The synthesis page: a box's target goods, the user's materials for that box, the compose call
 * and the first-visit guide texts.
 */
class SyntheticGoodViewModel(application: Application) : MBBaseViewModel(application) {
    val targetGoodsList = MutableLiveData<List<ComposeTargetGoods>>()
    val materialList = MutableLiveData<List<MaterialBean>>()

    /** The compose result; an empty list when the compose failed. */
    val composeResult = MutableLiveData<List<ComposeBean>>()
    val composePrompt = MutableLiveData<ComposePromptBeen>()

    /** The target on the banner's current page, shown by the page's name and price. */
    val currentTargetGoods = ObservableField<ComposeTargetGoods>()

    /**
     * A box without targets publishes nothing, so the page keeps its empty banner.
     */
    fun loadTargetGoods(blindBoxId: String) {
        request({ ApiRepository.getComposeRewardList(blindBoxId) }, success = { list ->
            if (!list.isNullOrEmpty()) {
                targetGoodsList.value = list
            }
        })
    }

    fun loadMaterials(blindBoxId: String) {
        request({ ApiRepository.getComposeMaterials(blindBoxId) }, success = { list ->
            materialList.value = list ?: emptyList()
        })
    }

    /**
     * orderNos is the comma-separated list of the materials' order numbers.
     */
    fun compose(blindBoxId: String, composeGoodsId: String, orderNos: String) {
        request({ ApiRepository.compose(blindBoxId, composeGoodsId, orderNos) }, success = { list ->
            composeResult.value = list ?: emptyList()
        }, error = {
            composeResult.value = emptyList()
        }, showLoading = true)
    }

    fun loadComposePrompt(blindBoxId: String) {
        request({ ApiRepository.getComposePrompt(blindBoxId) }, success = { prompt ->
            if (prompt != null) {
                composePrompt.value = prompt
            }
        })
    }
}
