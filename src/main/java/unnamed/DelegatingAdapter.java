/*
 * One adapter serves several unrelated functional interfaces, and the type expected of delegate
 * depends on the method called: test casts it to SideSheetBehavior, then to
 * FirebaseAuthCredentialsProvider, apply to IOBaseStream or Appendable, get to IOIterator and
 * accept to UncheckedFilterOutputStream. mode picks the apply branch and is passed on by test and
 * then. A caller must pair each delegate with the interface it will be used through, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class DelegatingAdapter implements ViewPredicate, Continuation, IOFunction, IOSupplier, IOTriConsumer {
   /**
    * In apply, 0 selects onClose and any other value selects append, so 1 and 5 behave alike.
    */
   public final int mode;
   public final Object delegate;

   public DelegatingAdapter(Object delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public boolean test(View view) {
      SideSheetBehavior behavior = (SideSheetBehavior)this.delegate;
      int unusedStateField = SideSheetBehavior.y;
      int state = this.mode;
      behavior.w(state);
      return true;
   }

   @Override
   public Object then(Task task) {
      return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider)this.delegate, this.mode, task);
   }

   @Override
   public IOConsumer andThen(Consumer consumer) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.a(this, consumer);
   }

   @Override
   public IOConsumer andThen(IOConsumer consumer) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.b(this, consumer);
   }

   @Override
   public IOFunction andThen(Function function) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.c(this, function);
   }

   @Override
   public IOFunction andThen(IOFunction function) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.d(this, function);
   }

   @Override
   public Function asFunction() {
      // Both branches call the same helper, so mode does not change the result.
      switch(this.mode) {
      case 0:
         return org.apache.commons.io.function.g.e(this);
      default:
         return org.apache.commons.io.function.g.e(this);
      }
   }

   @Override
   public IOTriConsumer andThen(IOTriConsumer consumer) {
      return org.apache.commons.io.function.m.a(this, consumer);
   }

   @Override
   public Supplier asSupplier() {
      return SupplierAdapters.toJavaSupplier(this);
   }

   @Override
   public Object apply(Object input) throws IOException {
      int mode = this.mode;
      Object target = this.delegate;
      switch(mode) {
      case 0:
         // With mode 0 the input must be an IORunnable, and the value returned by onClose is the
         // result.
         return ((IOBaseStream)target).onClose((IORunnable)input);
      default:
         // Example: a StringBuilder delegate holding "ab" with input 'c' becomes "abc" and is
         // returned; a null input throws when unboxed.
         return ((Appendable)target).append(((Character)input).charValue());
      }
   }

   @Override
   public IOFunction compose(Function function) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.f(this, function);
   }

   @Override
   public IOFunction compose(IOFunction function) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.g(this, function);
   }

   @Override
   public IOSupplier compose(Supplier supplier) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.h(this, supplier);
   }

   @Override
   public IOSupplier compose(IOSupplier supplier) {
      int mode = this.mode;
      return org.apache.commons.io.function.g.i(this, supplier);
   }

   @Override
   public Object get() throws IOException {
      // Returns the iterator's hasNext answer boxed as a Boolean; an IOException from the iterator
      // propagates.
      return ((IOIterator)this.delegate).hasNext();
   }

   @Override
   public void accept(Object bytes, Object offset, Object length) {
      // Offset and length must be Integer objects; they go with the byte array and the delegate to
      // UncheckedFilterOutputStream.b.
      UncheckedFilterOutputStream.b((UncheckedFilterOutputStream)this.delegate, (byte[])bytes, (Integer)offset, (Integer)length);
   }
}
