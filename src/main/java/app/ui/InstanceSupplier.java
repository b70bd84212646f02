/*
 * Supplies a shared no-argument Kotlin function that does nothing and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceSupplier extends Lambda<Unit> implements Function0<Unit> {
   public static final InstanceSupplier instance = new InstanceSupplier();

   public InstanceSupplier() {
      super(0);
   }

@Override
public Unit invoke() {
      // Always the shared Unit singleton.
      return Unit.INSTANCE;
   }
}
