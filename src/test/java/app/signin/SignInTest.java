/*
 * Checks that AuthResult and SessionResult survive a SafeParcel round trip. It also checks that
 * AuthResult's reader skips unknown fields, defaults absent ones and rejects a wrong header.
 * Finally, it checks that HandlerSignInCallbacks answers by code and delivers the sign-in response
 * through the main looper.
 */
package app.signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

  /**
   * Writes the raw ints and rewinds, so the parcel reads back from its first int.
   */
  private static Parcel parcelOf(int... ints) {
    Parcel parcel = Parcel.obtain();
    for (int value : ints) {
      parcel.writeInt(value);
    }
    parcel.setDataPosition(0);
    return parcel;
  }

  private static int[] intsOf(Parcel parcel) {
    // Reads every whole int and rewinds again, which leaves the parcel ready for createFromParcel
    // without another setDataPosition.
    int[] ints = new int[parcel.dataSize() / 4];
    parcel.setDataPosition(0);
    for (int i = 0; i < ints.length; i++) {
      ints[i] = parcel.readInt();
    }
    parcel.setDataPosition(0);
    return ints;
  }

  @Test
  public void resultsRoundTripThroughSafeParcels() {
    Parcel parcel = Parcel.obtain();
    new AuthResult(2, 7, null).writeToParcel(parcel, 0);
    // A header int carrying id 20293 and a payload length of 16 come first. Two fields follow,
    // each a header int plus a value int: 2 × (4 + 4) = 16 bytes.
    assertArrayEquals(new int[] {0xFFFF4F45, 16, 0x00040001, 2, 0x00040002, 7}, intsOf(parcel));
    AuthResult auth = AuthResult.CREATOR.createFromParcel(parcel);
    assertEquals(2, auth.statusCode);
    assertEquals(7, auth.resultCode);
    assertNull(auth.data);
    assertSame(Status.RESULT_CANCELED, auth.getStatus());
    assertSame(Status.RESULT_SUCCESS, new AuthResult().getStatus());

    parcel = Parcel.obtain();
    new SessionResult("tok", new ArrayList<>(Arrays.asList("a", "b"))).writeToParcel(parcel, 0);
    // Unlike in the AuthResult case, nothing has rewound this parcel since writing, so it is
    // rewound here.
    parcel.setDataPosition(0);
    SessionResult session = SessionResult.CREATOR.createFromParcel(parcel);
    assertEquals("tok", session.token);
    assertEquals(Arrays.asList("a", "b"), session.names);
    assertSame(Status.RESULT_SUCCESS, session.getStatus());
  }

  @Test
  public void handBuiltParcelSkipsUnknownFieldsAndDefaultsAbsentOnes() {
    // The 24-byte payload holds three 8-byte fields. Id 5 is unknown and skipped, and ids 2 and 1
    // arrive in reverse order yet still land in the right fields.
    AuthResult auth = AuthResult.CREATOR.createFromParcel(
        parcelOf(0xFFFF4F45, 24, 0x00040005, 99, 0x00040002, 7, 0x00040001, 2));
    assertEquals(2, auth.statusCode);
    assertEquals(7, auth.resultCode);

    // A valid header with an empty payload leaves both codes at 0.
    auth = AuthResult.CREATOR.createFromParcel(parcelOf(0xFFFF4F45, 0));
    assertEquals(0, auth.statusCode);
    assertEquals(0, auth.resultCode);
  }

  @Test
  public void parcelWithWrongHeaderIsRejected() {
    try {
      AuthResult.CREATOR.createFromParcel(parcelOf(0x00040001, 2));
      fail("a header without id 20293 should be rejected");
    } catch (SafeParcelReader.ParseException expected) {
      // validateObjectHeader refuses it
    }
  }

  @Test
  public void stubDispatchesKnownCodesAndDeliversTheSignInResponse() throws Exception {
    HandlerSignInCallbacks callbacks = new HandlerSignInCallbacks(new Handler(Looper.getMainLooper()));
    Parcel reply = Parcel.obtain();
    // Code 4 is handled and writes a no-exception reply, which readException accepts.
    assertTrue(callbacks.zaa(4, parcelOf(0), reply, 0));
    reply.setDataPosition(0);
    reply.readException();
    reply = Parcel.obtain();
    // The unknown code 5 returns false and writes nothing to the reply.
    assertFalse(callbacks.zaa(5, parcelOf(0), reply, 0));
    assertEquals(0, reply.dataSize());

    Parcel data = Parcel.obtain();
    data.writeInt(1);
    new RequestEnvelope(7, null, null).writeToParcel(data, 0);
    data.setDataPosition(0);
    assertTrue(callbacks.zaa(8, data, Parcel.obtain(), 0));
    // The response is posted to the main looper, so it stays null until the looper runs its
    // pending work.
    assertNull(callbacks.response);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(7, callbacks.response.requestCode);
  }
}
