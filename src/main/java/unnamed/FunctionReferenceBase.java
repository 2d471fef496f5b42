/*
 * Base for callable references that identify a function by owner, name, signature, receiver and
 * arity. equals, hashCode and toString all work from fields set once in the constructors. Because
 * reflect() always returns this, toString falls back to fixed text.
 */
package unnamed;

public abstract class FunctionReferenceBase extends ReferenceBase implements FunctionWithArity, ReflectedFunction, LambdaMarker {
   public final int arity;
   public final int flags;

   public FunctionReferenceBase(int arity, Class owner, String name, String signature, int options) {
      // Unbound references share NoReceiver.INSTANCE as receiver, so two unbound references to the
      // same function pass the receiver check in equals.
      this(arity, NoReceiver.INSTANCE, owner, name, signature, options, 0);
   }

   public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int options, int extra) {
      // Only bit 0 of options reaches the superclass, as a boolean; the other bits are dropped.
      super(receiver, owner, name, signature, (options & 1) == 1);
      this.arity = arity;
      this.flags = 0;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final ReflectedFunction reflect() {
      // Dereferences Reflection.factory as a null check, then returns this.
      Reflection.factory.getClass();
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof FunctionReferenceBase) {
            FunctionReferenceBase reference = (FunctionReferenceBase)other;
            // All six parts must match; owner is compared by equals after the cheaper field
            // checks.
            if (this.name.equals(reference.name) && this.signature.equals(reference.signature) && this.flags == reference.flags && this.arity == reference.arity && Intrinsics.areEqual(this.receiver, reference.receiver) && this.getOwner().equals(reference.getOwner())) {
               return true;
            }
         } else if (other instanceof FunctionReferenceBase) {
            ReflectedFunction cached = this.reflected;
            ReflectedFunction target = cached;
            if (cached == null) {
               this.reflect();
               target = this;
               this.reflected = this;
            }

            return other.equals(target);
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      this.getOwner();
      // The hash covers owner, name and signature only, so references differing just in receiver
      // or arity share a hash, which equals still separates.
      int hash = DataClassHelpers.mixHash(this.getOwner().hashCode() * 31, 31, this.name);
      return this.signature.hashCode() + hash;
   }

   @Override
   public final String toString() {
      ReflectedFunction cached = this.reflected;
      ReflectedFunction target = cached;
      if (cached == null) {
         this.reflect();
         target = this;
         this.reflected = this;
      }

      if (target != this) {
         return target.toString();
      } else if ("<init>".equals(this.name)) {
         return "constructor (Kotlin reflection is not available)";
      } else {
         return RegexUtils.concatTriple("function ", this.name, " (Kotlin reflection is not available)");
      }
   }

   /** CoroutineContext.plus as a static call: left's elements with right's added (right wins per key). */
   public static CoroutineContext2 plus(CoroutineContext2 left, CoroutineContext2 right) {
      return left.plus(right);
   }
}
