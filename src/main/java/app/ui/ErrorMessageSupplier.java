/*
 * Supplies one fixed message string as a zero-argument Kotlin function, with a shared INSTANCE for
 * lazy initializers.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageSupplier extends Lambda implements Function0 {

    public static final ErrorMessageSupplier INSTANCE = new ErrorMessageSupplier();

    public ErrorMessageSupplier() {
      // Arity 0 matches Function0.
      super(0);
    }

    @Override
    public final Object invoke() {
      return "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631";
    }
 }
