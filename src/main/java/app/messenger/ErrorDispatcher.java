/*
 * Fails its target client with a decoded message when run. The flag parsed from "0" is zero, so
 * the else branch always supplies stage 4, state 2, key 5 and multiplier 61.
 */
package app.messenger;

import lang.StringDecoder;

public final class ErrorDispatcher implements Runnable {

    public final ServiceClient target;

    public ErrorDispatcher(ServiceClient target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ServiceClient client = this.target;
        int flag = Integer.parseInt("0");
        int seed = 1;
        int stage;
        int state;
        int key;
        int multiplier;
        if (flag != 0) {
            stage = 9;
            state = 1;
            key = 1;
            multiplier = 0;
        } else {
            stage = 4;
            state = 2;
            key = 5;
            multiplier = 61;
        }
        int divisor;
        if (stage != 0) {
            // With the values above, the key becomes 5 * 61 = 305, and the failure is reported
            // with state 2 as its code.
            key *= multiplier;
            seed = StringDecoder.seed();
            divisor = seed;
        } else {
            divisor = 1;
        }
        client.failWithMessage(state, StringDecoder.decode(key,
                seed * 3 % divisor == 0 ? ""
                : StringDecoder.decode(23, "")));
    }
}
