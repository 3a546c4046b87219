/*
 * Base for per-bank agreement text. Subclasses supply the key, title and name, while the card code
 * passed to the constructor is stored and returned by the final getCardCode.
 */
package app.bank.agreement;

import com.zalrotia.mysterytiantianbox.bean.BankCardCode;

import org.jetbrains.annotations.Nullable;

public abstract class BankAgreement {
   @Nullable
   public BankCardCode cardCode;

   public BankAgreement(@Nullable BankCardCode cardCode) {
      this.cardCode = cardCode;
   }

   @Nullable
   public abstract String getAgreementKey();

   @Nullable
   public abstract String getAgreementTitle();

   @Nullable
   public abstract String getAgreementName();

   @Nullable
   public final BankCardCode getCardCode() {
      return this.cardCode;
   }
}
