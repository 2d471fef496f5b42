/*
 * Value object for checkout payment state: the cart checkout signature plus the payment browser's
 * return target and merchant. equals, hashCode and toString cover all three fields. copy builds a
 * changed copy field by field, using a bit mask to choose which fields keep their old value.
 */
package unnamed;

public final class PaymentState {
   public final String cartCheckoutSignature;
   public final AppRoute paymentBrowserReturnTarget;
   public final String paymentBrowserMerchant;

   public PaymentState(String cartCheckoutSignature, AppRoute paymentBrowserReturnTarget, String paymentBrowserMerchant) {
      this.cartCheckoutSignature = cartCheckoutSignature;
      this.paymentBrowserReturnTarget = paymentBrowserReturnTarget;
      this.paymentBrowserMerchant = paymentBrowserMerchant;
   }

   // Copies the state; each set bit in mask keeps the original value for that field
   public static PaymentState copy(PaymentState state, String signature, AppRoute returnTarget, String merchant, int mask) {
      // Bit 1 keeps the signature, bit 2 keeps the return target and bit 4 keeps the merchant.
      // Mask 6 keeps target and merchant and takes the new signature.
      if ((mask & 1) != 0) {
         signature = state.cartCheckoutSignature;
      }

      AppRoute target = (mask & 2) != 0 ? state.paymentBrowserReturnTarget : returnTarget;
      String merchantName = (mask & 4) != 0 ? state.paymentBrowserMerchant : merchant;
      // state and the resulting signature must be non-null or this throws. The target and merchant
      // may be null.
      state.getClass();
      signature.getClass();
      return new PaymentState(signature, target, merchantName);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PaymentState) {
            PaymentState state = (PaymentState)other;
            // The signature is compared directly because it is never null; the two nullable fields
            // use a null-safe comparison.
            if (cartCheckoutSignature.equals(state.cartCheckoutSignature) && TypefaceCompatBase.equalsNullSafe(paymentBrowserReturnTarget, state.paymentBrowserReturnTarget) && TypefaceCompatBase.equalsNullSafe(paymentBrowserMerchant, state.paymentBrowserMerchant)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Multiply-by-31 hashing in which a null field adds 0, so it matches equals.
      int hash = cartCheckoutSignature.hashCode() * 31;
      AppRoute target = this.paymentBrowserReturnTarget;
      int combined = (hash + (target == null ? 0 : target.hashCode())) * 31;
      String merchant = this.paymentBrowserMerchant;
      return combined + (merchant != null ? merchant.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return RegexUtils.appendAndBuild(new StringBuilder("PaymentState(cartCheckoutSignature=").append(cartCheckoutSignature)
            .append(", paymentBrowserReturnTarget=").append(paymentBrowserReturnTarget).append(", paymentBrowserMerchant="), paymentBrowserMerchant, ")");
   }
}
