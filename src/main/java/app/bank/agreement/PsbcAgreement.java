/*
 * Agreement that the factory returns for one of its matched bank codes. Its key is looked up in
 * AppConfig under "cpb_agreement", and its title is its name wrapped in 《》 marks.
 */
package app.bank.agreement;

import app.api.AppConfig;

import com.zalrotia.mysterytiantianbox.bean.BankCardCode;

import org.jetbrains.annotations.Nullable;

public final class PsbcAgreement extends BankAgreement {
   @Override
   @Nullable
   public String getAgreementKey() {
      return AppConfig.getConfig("cpb_agreement");
   }

   @Override
   @Nullable
   public String getAgreementTitle() {
      return "《邮政银行服务协议》";
   }

   @Override
   @Nullable
   public String getAgreementName() {
      return "邮政银行服务协议";
   }

   public PsbcAgreement(@Nullable BankCardCode code) {
      super(code);
   }
}
