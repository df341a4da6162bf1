/*
 * Handles a status message for the registration screen on the given looper. It resets the screen's
 * state, then continues only when the request's device id equals a string from StringDecoder. An
 * empty password with device name 0 saves the selection and stops. Otherwise details are logged
 * and a message is shown.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class EntryStatusHandler extends Handler {

    private final S04_00_008_00 owner;

    EntryStatusHandler(S04_00_008_00 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // initState runs before any check, so it still happens when the device id does not match
        // and nothing else is done.
        this.owner.initState();
        int key;
        if (StringDecoder.decode(89, (key = StringDecoder.nextKey()) * 3 % key == 0 ? "" : StringDecoder.decode(108, ""))
           .equals(this.owner.registerRequest.getDeviceId())) {
           // A null password skips this block, because "".equals(null) is false, and goes straight
           // to the log and message below.
           if ("".equals(this.owner.registerRequest.getPassword())) {
              // With device name 0 the selection is saved and the method returns before the log
              // and message below. A non-zero name is logged here and then again below.
              if (this.owner.registerRequest.getDeviceName() == 0) {
                 this.owner.saveSelection();
                 return;
              } else {
                 Logger.log(this.getClass().getSimpleName(), StringDecoder.decode(-49, (key = StringDecoder.nextKey()) * 3 % key != 0 ? StringDecoder.decode(37, "") : "") + this.owner.registerRequest.getDeviceName());
              }
           }
           Logger.log(this.getClass().getSimpleName(), StringDecoder.decode(21, (key = StringDecoder.nextKey()) * 4 % key == 0 ? "" : TextHelper.transform("", 51)) + this.owner.registerRequest.getDeviceName());
           this.owner.showMessage(StringDecoder.decode(1125, (key = StringDecoder.nextKey()) * 5 % key != 0 ? TextHelper.transform("", 25) : ""));
        }
    }
}
