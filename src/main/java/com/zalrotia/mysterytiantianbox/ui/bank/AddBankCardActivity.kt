/*
 * Binds a card through the view model in two requests. startBinding checks the form and sends a
 * BindCard. Its result opens SignCodeDialog, and the code typed there sends a ConfirmBindCard
 * built from that same card. The bank comes from cardCode, which the card-number watcher requests,
 * so agreement, bindCard and lookedUpPrefix are the state carried between these steps. After
 * confirmation the page posts one of two events, chosen by payMoney, and closes.
 */
package com.zalrotia.mysterytiantianbox.ui.bank

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl
import app.bank.agreement.BankAgreement
import app.bank.agreement.BankAgreementFactory
import app.event.EventNames
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.BindCard
import com.zalrotia.mysterytiantianbox.bean.ConfirmBindCard
import com.zalrotia.mysterytiantianbox.databinding.AddBankCardBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * Adds a bank card: the bank is looked up from the card number, its agreement must be accepted,
 * and the SMS code the bank sends to the card's phone signs the binding. Opened from a payment
 * (payMoney set), the new card then pays it.
 */
@Route(path = "/app/AddBankCardActivity")
class AddBankCardActivity : MBBaseActivity<AddBankCardBinding, SMCodeViewModel>() {
    @JvmField
    @Autowired(name = "payMoney")
    var payMoney: String? = null

    /**
     * Starts as the factory's agreement for no card code and is replaced each time cardCode posts.
     * Its title decides whether the agreement row shows and whether its checkbox must be ticked.
     */
    private var agreement: BankAgreement = BankAgreementFactory.INSTANCE.createAgreement(null)
    /**
     * Stored by startBinding so the bindCardResult observer can copy the same card into
     * ConfirmBindCard. While it is null, a result is ignored.
     */
    private var bindCard: BindCard? = null
    /**
     * The last six-digit prefix sent for lookup, so further typing does not repeat the request.
     * Typing 1234567890 looks up 123456 once, and changing it to 123457 looks up again.
     */
    private var lookedUpPrefix = ""

    override fun getLayoutId(): Int = R.layout.add_bank_card

    override fun getPageName(): String = "添加银行卡页面"

    /**
     * Returns trimmed text, so input of only spaces counts as empty in every check below.
     */
    private fun text(id: Int) = binding.root.findViewById<EditText>(id).text.toString().trim()

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("添加银行卡")
        binding.root.findViewById<EditText>(R.id.etCardNo).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Input under six characters gives a shorter prefix and triggers nothing.
                val prefix = s?.toString()?.take(6).orEmpty()
                if (prefix.length == 6 && prefix != lookedUpPrefix) {
                    lookedUpPrefix = prefix
                    viewModel.lookupBank(prefix)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.root.findViewById<TextView>(R.id.tvAgreement).setSingleClick {
            // Opens the current agreement in the web page, with an empty url and title when the
            // agreement has none.
            RouterManager.route(buildUrl("/app/WebActivity", mapOf("url" to (agreement.agreementKey ?: ""), "title" to (agreement.agreementName ?: ""))))
        }
        binding.root.findViewById<TextView>(R.id.btnNext).setSingleClick { startBinding() }
        viewModel.loadCertTypes()
        viewModel.loadBanks()
        // The discount is only fetched when the page was opened for a payment. An empty payMoney
        // counts as none.
        payMoney?.takeIf { it.isNotEmpty() }?.let { viewModel.fetchBankDiscount(it) }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.certTypes.observe(this) {
            // Only the first certificate type is shown, and startBinding sends that same first
            // type.
            binding.root.findViewById<TextView>(R.id.tvCertType).text = it.firstOrNull()?.name
        }
        viewModel.cardCode.observe(this) {
            agreement = BankAgreementFactory.INSTANCE.createAgreement(it)
            binding.root.findViewById<TextView>(R.id.tvBankName).text = it.bankName
            val title = agreement.agreementTitle.orEmpty()
            // An empty title hides the agreement row, and startBinding then skips the checkbox
            // check.
            binding.root.findViewById<View>(R.id.llAgreement).visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            binding.root.findViewById<TextView>(R.id.tvAgreement).text = title
        }
        viewModel.bankDiscount.observe(this) {
            binding.root.findViewById<TextView>(R.id.tvDiscount).text = it.discountText
        }
        viewModel.bindCardResult.observe(this) { result ->
            val card = bindCard ?: return@observe
            // The code from the dialog, the result's uniqueCode and the stored card's fields
            // together make the confirm request.
            SignCodeDialog.newInstance(card.phone) { code ->
                viewModel.confirmBindCard(ConfirmBindCard(result.uniqueCode, code, card.cardUserName, card.certificateType,
                    card.certificateNumber, card.cardNumber, card.phone, card.cardType, card.bankId))
            }.showInActivity(this)
        }
        viewModel.confirmBindCardResult.observe(this) {
            ToastUtils.f("绑定成功")
            // a pending charge reloads its pay types once, through chargeToPay, so a second reload cannot
            // reset the chosen card while the payment it started is on its way
            if (payMoney.isNullOrEmpty()) LiveEventBus.get(EventNames.addBankSuccess, Int::class.java).post(1)
            else LiveEventBus.get(EventNames.chargeToPay, String::class.java).post(it.userCardId ?: "")
            finish()
        }
    }

    /**
     * Checks the fields in order: name, certificate number, card number, bank, phone, then
     * agreement. It toasts only the first failure and sends nothing in that case.
     */
    private fun startBinding() {
        val cardNo = text(R.id.etCardNo)
        val code = viewModel.cardCode.value
        // This is the id of the loaded bank whose bankCode equals the looked-up one. It stays null
        // until both banks and cardCode have arrived, or when no bank matches, and that is
        // reported as an unsupported card.
        val bankId = viewModel.banks.value?.firstOrNull { it.bankCode == code?.bankCode }?.id
        when {
            text(R.id.etName).isEmpty() -> ToastUtils.f("请输入持卡人姓名")
            text(R.id.etCertNo).isEmpty() -> ToastUtils.f("请输入证件号码")
            cardNo.isEmpty() -> ToastUtils.f("请输入银行卡号")
            bankId == null -> ToastUtils.f("暂不支持该银行卡")
            text(R.id.etPhone).isEmpty() -> ToastUtils.f("请输入银行预留手机号")
            agreement.agreementTitle.orEmpty().isNotEmpty() && !binding.root.findViewById<CheckBox>(R.id.cbAgreement).isChecked ->
                ToastUtils.f("请阅读并同意${agreement.agreementTitle}")
            else -> BindCard(text(R.id.etName), viewModel.certTypes.value?.firstOrNull()?.type, text(R.id.etCertNo), cardNo,
                text(R.id.etPhone), "1", bankId).let {
                // Stored before the request, so the result observer finds the card when
                // bindCardResult arrives.
                bindCard = it
                viewModel.bindCard(it)
            }
        }
    }
}
