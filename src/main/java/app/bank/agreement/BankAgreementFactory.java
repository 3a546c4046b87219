/*
 * Maps a card's bank code to a BankAgreement subclass through the singleton INSTANCE, and returns
 * a non-null object for every input.
 */
package app.bank.agreement;

import com.zalrotia.mysterytiantianbox.bean.BankCardCode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BankAgreementFactory {
   @NotNull
   public static final BankAgreementFactory INSTANCE = new BankAgreementFactory();

   @NotNull
   public final BankAgreement createAgreement(@Nullable BankCardCode code) {
      // A null card gives an EmptyAgreement that holds null.
      if (code == null) {
         return new EmptyAgreement(code);
      }
      String bankCode = code.getBankCode();
      if (bankCode != null) {
         // The string switch matches exactly and is case-sensitive, so a lowercase form of a
         // listed code, or a null bank code, falls through to an EmptyAgreement that keeps the
         // card.
         switch (bankCode) {
         case "CCB":
            return new CcbAgreement(code);
         case "CMB":
            return new CmbAgreement(code);
         case "ICBC":
            return new IcbcAgreement(code);
         case "PSBC":
            return new PsbcAgreement(code);
         default:
            break;
         }
      }
      return new EmptyAgreement(code);
   }
}
