package app.ui;

import lazy.LazyValue;

public final class ErrorMessages {
  /**
   * Wraps the shared supplier; the message text comes from its invoke().
   */
  public static final LazyValue errorMessages = new LazyValue<>(ErrorMessageSupplier.INSTANCE);
}
