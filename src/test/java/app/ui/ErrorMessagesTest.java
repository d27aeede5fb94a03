/*
 * Checks that ErrorMessages.errorMessages yields the supplier's text and keeps the same instance
 * on later reads, and that the supplier takes no arguments.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ErrorMessagesTest {

  @Test
  public void errorMessageIsTheSuppliersTextComputedOnce() {
    Object message = ErrorMessages.errorMessages.getValue();
    assertEquals(ErrorMessageSupplier.INSTANCE.invoke(), message);
    assertSame(message, ErrorMessages.errorMessages.getValue());
    assertEquals(0, ErrorMessageSupplier.INSTANCE.getArity());
  }
}
