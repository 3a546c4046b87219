/*
 * Agreement that the factory returns for one of its matched bank codes. Its key is looked up in
 * AppConfig under "cmb_agreement", and its title is its name wrapped in 《》 marks.
 */
package app.bank.agreement;

import app.api.AppConfig;

import com.zalrotia.mysterytiantianbox.bean.BankCardCode;

import org.jetbrains.annotations.Nullable;

public final class CmbAgreement extends BankAgreement {
   @Override
   @Nullable
   public String getAgreementKey() {
      return AppConfig.getConfig("cmb_agreement");
   }

   @Override
   @Nullable
   public String getAgreementTitle() {
      return "《招商银行服务协议》";
   }

   @Override
   @Nullable
   public String getAgreementName() {
      return "招商银行服务协议";
   }

   public CmbAgreement(@Nullable BankCardCode code) {
      super(code);
   }
}
