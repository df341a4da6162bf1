/*
 * Picks, from a binder's interface descriptor, which of two transports carries outgoing messages,
 * and keeps exactly one of the two fields non-null. The constructor compares the descriptor
 * against two decoded names and builds the matching wrapper. When neither name matches, it logs a
 * warning and throws RemoteException. send then forwards to whichever transport was set.
 */
package app.messenger;

import lang.StringDecoder;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import jp.qualenex.app194.view.TextHelper;

/** Wraps a {@link Messenger} or a {@link RemoteMessenger} in one API. */
final class MessengerWrapper {
  private final Messenger messenger;
  private final RemoteMessenger binder;

  /**
   * IBinder.getInterfaceDescriptor is declared to throw RemoteException, so a dead binder can fail
   * construction before any comparison.
   */
  MessengerWrapper(IBinder binder) throws RemoteException {
    String descriptor = binder.getInterfaceDescriptor();
    int seed = TextHelper.seed();
    if (TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 24), 5).equals(descriptor)) {
      messenger = new Messenger(binder);
      this.binder = null;
      return;
    }
    int remoteSeed = TextHelper.seed();
    if (TextHelper.transform(remoteSeed * 4 % remoteSeed != 0 ? TextHelper.transform("", 114) : "", -26).equals(descriptor)) {
      this.binder = new RemoteMessenger(binder);
      messenger = null;
      return;
    }
    // String.valueOf turns a null descriptor into the text "null", so the length check and concat
    // below never see null.
    String valueOf = String.valueOf(descriptor);
    int prefixSeed = TextHelper.seed();
    String prefix = TextHelper.transform(prefixSeed * 4 % prefixSeed != 0 ? StringDecoder.decode(50, "") : "", 6);
    String message = valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix);
    int tagSeed = TextHelper.seed();
    Log.w(TextHelper.transform(tagSeed * 3 % tagSeed != 0 ? TextHelper.transform("", 64) : "", 133), message);
    throw new RemoteException();
  }
  /**
   * The local Messenger is tried first, then RemoteMessenger. The constructor always sets one of
   * them, so the IllegalStateException branch is not reached through it. Any throwable, including
   * the checked RemoteException, goes through rethrow unchanged.
   */
  final void send(Message message) throws RemoteException {
    try {
      if (messenger != null) {
        messenger.send(message);
      } else if (binder != null) {
        binder.send(message);
      } else {
        int seed = TextHelper.seed();
        throw new IllegalStateException(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(109, ""), -36));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // rethrows checked exceptions such as RemoteException without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
