/*
 * Fills LoginActivity.routerUrl from the launching intent's "routerUrl" extra during ARouter
 * injection, keeping the current value when there are no extras or the key is absent.
 */
package com.zalrotia.mysterytiantianbox.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// 类名遵循 ARouter 注入类的命名约定
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LoginActivity
    val extras = substitute.intent.extras
    substitute.routerUrl = if (extras == null) substitute.routerUrl else extras.getString("routerUrl", substitute.routerUrl)
  }
}
