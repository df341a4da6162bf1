/*
 * Wraps an Account in a binder-backed AccountProvider stub and offers a static helper that reads
 * an Account from any AccountProvider. The helper clears the calling binder identity around the
 * remote getAccount call and restores it in a finally block, so the identity is put back whether
 * the call returns or throws. A RemoteException does not propagate: it is logged as a warning and
 * the helper returns null.
 */
package api.connection;

import lang.StringDecoder;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;
import jp.qualenex.app194.view.TextHelper;

public class AccountHelper extends AccountProvider.Stub {
    /**
     * Reads the Account from the given provider with the caller's binder identity cleared.
     *
     * @param provider The {@link AccountProvider} to fetch Account information from, may be null.
     * @return The Account object fetched from the AccountProvider, or null if the provider is null
     * or the call failed.
     */
    public static Account getAccountSafely(AccountProvider provider) {
        Account accountToReturn = null;
        if (provider != null) {
            // The token from clearCallingIdentity must go back to restoreCallingIdentity; the
            // finally block does that on both the success and the exception path.
            long token = Binder.clearCallingIdentity();
            try {
                accountToReturn = provider.getAccount();
            } catch (RemoteException ex) {
                int parseInt = Integer.parseInt("0");
                int seed = 1;
                int tagSeed;
                int tagDivisor;
                int tagKey;
                // Integer.parseInt("0") yields 0, so the else branch runs: the tag is built with
                // key 3 from a freshly fetched seed.
                if (parseInt != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagKey = 3;
                    tagDivisor = tagSeed;
                }
                String tag = StringDecoder.decode(tagKey,
                        tagSeed * 4 % tagDivisor != 0 ? TextHelper.transform("", 3) : "");
                int branch;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    branch = 9;
                    messageKey = 1;
                } else {
                    // Again the else branch runs, giving branch 14 and message key 50; branch is
                    // then nonzero, so a new seed is fetched and factor 5 is used.
                    branch = 14;
                    messageKey = 50;
                }
                int factor;
                int divisor;
                if (branch != 0) {
                    seed = StringDecoder.seed();
                    factor = 5;
                    divisor = seed;
                } else {
                    factor = 1;
                    divisor = 1;
                }
                // Only the decoded tag and message are logged; the exception object itself is
                // neither logged nor rethrown, so callers see just the null result.
                Log.w(tag, StringDecoder.decode(messageKey,
                        seed * factor % divisor == 0 ? ""
                        : TextHelper.transform("", 16)));
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
        // Null when the provider is null or when getAccount threw a RemoteException.
        return accountToReturn;
    }

    /**
     * Fixed at construction; getAccount returns this same reference on every call.
     */
    private final Account account;

    public AccountHelper(Account account) {
        this.account = account;
    }

    @Override
    public Account getAccount() {
        return account;
    }
}
