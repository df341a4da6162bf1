/*
 * Receives the Book result of a request for a BaseActivity2. On success it applies the book as the
 * owner's profile, passes the verification state to the badge listener, marks the owner loaded
 * and, for S13_00_001_00, sends a broadcast limited to the app's own package. Both outcomes count
 * down the optional latch, so a waiting thread is released whether the request succeeded or
 * failed.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import app.model.Book;
import app.callback.ResultCallback;

class RequestCallback implements ResultCallback<Book> {

    final CountDownLatch latch;
    final BaseActivity2 owner;

    RequestCallback(BaseActivity2 $this, CountDownLatch latch) {
        super();

        this.owner = $this;
        this.latch = latch;
    }

    @Override
    public void onError(Throwable _void) {

        // The error itself is dropped; only the waiter is released.
        if (this.latch != null) {
            this.latch.countDown();
        }

        return;
    }

    @Override
    public void onSuccess(Book book) {
        BaseActivity2.applyProfile(this.owner, book);
        this.owner.setProfile(BaseActivity2.loadProfileState(this.owner));
        boolean verified = BaseActivity2.isVerified(this.owner);

        if (this.owner.badgeListener != null) {
            this.owner.badgeListener.onBadgeChanged(verified);
        }

        BaseActivity2.setLoaded(this.owner, true);

        if (this.owner instanceof S13_00_001_00) {
            Intent _intent = new Intent(StringDecoder.decode(341, ""));
            _intent.putExtra(StringDecoder.decode(6, ""), StringDecoder.decode(3, ""));
            _intent.setPackage(this.owner.getPackageName());

            this.owner.sendBroadcast(_intent);
        }

        // Counted down last, so a waiter resumes only after the profile, badge and broadcast work
        // is done.
        if (this.latch != null) {
            this.latch.countDown();
        }

        return;
    }

}
