/*
 * Holds the supplier's message, computed on first access and then cached.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ErrorMessages {
  public static final Lazy errorMessages = LazyKt.lazy(ErrorMessageSupplier.INSTANCE);
}
