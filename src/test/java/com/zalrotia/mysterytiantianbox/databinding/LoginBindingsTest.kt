/*
 * Checks three generated bindings for the login and account screens. The SMS login form is
 * two-way: text typed into etPhone is written back to the LoginViewModel's phoneField, a code set
 * in smsCodeField appears in etCode, and login enables only once both are filled. The
 * account-security rows read the hasPhone and hasIdentity flags of an AccountInfoBean. The
 * permission row maps isOn to its status text and hides an empty description.
 */
package com.zalrotia.mysterytiantianbox.databinding

import android.view.LayoutInflater
import android.view.View
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean
import com.zalrotia.mysterytiantianbox.bean.PermissionBean
import com.zalrotia.mysterytiantianbox.ui.login.LoginViewModel
import com.zalrotia.mysterytiantianbox.ui.mine.AccountSecurityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginBindingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    @Test
    fun smsLoginTakesTypedTextAndEnablesLoginOnceBothFieldsAreFilled() {
        val binding = FragmentSmsLoginBindingImpl(null, inflater.inflate(R.layout.fragment_sms_login, null, false))
        val viewModel = LoginViewModel(app)
        binding.setLoginViewModel(viewModel)
        // Before any input, login is disabled and the clear icon is hidden, since the phone field
        // is empty.
        binding.executePendingBindings()
        assertFalse(binding.tvLogin.isEnabled)
        assertEquals(View.GONE, binding.ivClear.visibility)

        // Typing goes from view to model: the text change updates phoneField, which also shows
        // ivClear, while the still-empty code keeps login off.
        binding.etPhone.setText("13800138000")
        binding.executePendingBindings()
        assertEquals("13800138000", viewModel.phoneField.get())
        assertEquals(View.VISIBLE, binding.ivClear.visibility)
        assertFalse(binding.tvLogin.isEnabled)

        // This is the other direction, model to view: the code set on the field is copied into
        // etCode, and with both fields filled the login button enables.
        viewModel.smsCodeField.set("123456")
        binding.executePendingBindings()
        assertEquals("123456", binding.etCode.text.toString())
        assertTrue(binding.tvLogin.isEnabled)
    }

    @Test
    fun accountRowsShowThePhoneOnlyWhenBoundAndTheIdentityState() {
        val binding = ActivityAccountSecurityBindingImpl(null, inflater.inflate(R.layout.activity_account_security, null, false))
        val viewModel = AccountSecurityViewModel(app)
        binding.setViewModel(viewModel)
        viewModel.accountInfo.set(AccountInfoBean(hasPhone = 1, realPhone = "138****8000", hasIdentity = 0))
        binding.executePendingBindings()
        assertEquals("138****8000", binding.tvPhone.text.toString())
        assertEquals("未认证", binding.tvAuth.text.toString())

        // hasPhone 0 shows 未绑定 even though realPhone is still present, so the flag decides the row
        // and the number does not.
        viewModel.accountInfo.set(AccountInfoBean(hasPhone = 0, realPhone = "138****8000", hasIdentity = 1))
        binding.executePendingBindings()
        assertEquals("未绑定", binding.tvPhone.text.toString())
        assertEquals("已认证", binding.tvAuth.text.toString())
    }

    @Test
    fun permissionRowShowsItsStateAndHidesAnEmptyDescription() {
        val binding = ItemSystemPermissionBindingImpl(null, inflater.inflate(R.layout.item_system_permission, null, false))
        binding.setPermission(PermissionBean(title = "通知权限", isOn = true))
        binding.executePendingBindings()
        assertEquals("已开启", binding.tvStatus.text.toString())
        // No desc was given, so the description row is hidden.
        assertEquals(View.GONE, binding.tvDesc.visibility)

        binding.setPermission(PermissionBean(title = "读写手机存储", desc = "用于上传照片", isOn = false))
        binding.executePendingBindings()
        assertEquals("去设置", binding.tvStatus.text.toString())
        assertEquals(View.VISIBLE, binding.tvDesc.visibility)
    }
}
