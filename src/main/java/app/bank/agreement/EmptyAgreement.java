/*
 * Fallback that BankAgreementFactory returns for a null card, a null bank code or an unmatched
 * one. Its key, title and name are all empty strings, not null.
 */
package app.bank.agreement;

import com.zalrotia.mysterytiantianbox.bean.BankCardCode;

import org.jetbrains.annotations.Nullable;

public final class EmptyAgreement extends BankAgreement {
   @Override
   @Nullable
   public String getAgreementKey() {
      return "";
   }

   @Override
   @Nullable
   public String getAgreementTitle() {
      return "";
   }

   @Override
   @Nullable
   public String getAgreementName() {
      return "";
   }

   public EmptyAgreement(@Nullable BankCardCode code) {
      super(code);
   }
}
