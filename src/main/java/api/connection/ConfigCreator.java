/*
 * Rebuilds a ParcelableRequest from a parcel in the safe-parcel layout. The value returned by
 * validateObjectHeader bounds a loop that reads one field header at a time and dispatches on its
 * field id: 1 is a ClientSettings2, 2 and 3 are booleans, 4 and 6 are int arrays, 5 is an int, and
 * any other id is skipped. Fields absent from the parcel keep null, false or 0, and the six values
 * reach the ParcelableRequest constructor in one fixed order.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is the parcel position where this object's fields stop; the loop below reads until
        // dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String state;
        int step;
        if (Integer.parseInt("0") != 0) {
            state = "0";
            end = 1;
            step = 4;
        }
        else {
            step = 9;
            state = "40";
        }
        // Since Integer.parseInt("0") is zero, step is 9, so firstFlag starts false and state
        // becomes "0", which makes secondFlag start false too.
        boolean firstFlag;
        if (step != 0) {
            state = "0";
            firstFlag = false;
        }
        else {
            firstFlag = true;
        }
        boolean secondFlag = Integer.parseInt(state) != 0;
        ClientSettings2 settings = null;
        int[] firstArray = null;
        int[] secondArray = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readFieldHeader(parcel);
            // Fields may arrive in any order and some may be missing; each case stores its value
            // and continues to the next header.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    final Parcelable parcelable = SafeParcelReader.createParcelable(parcel, header, ClientSettings2.CREATOR);
                    int next;
                    if (Integer.parseInt("0") != 0) {
                        next = 7;
                        settings = null;
                        firstFlag = true;
                    }
                    else {
                        // On the path taken, next is 5, so the case continues with settings
                        // holding the ClientSettings2 read from field 1.
                        settings = (ClientSettings2)parcelable;
                        next = 5;
                    }
                    if (next != 0) {
                        continue;
                    }
                    break;
                }
                case 2: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        firstFlag = true;
                        secondFlag = true;
                    }
                    continue;
                }
                case 3: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        secondFlag = true;
                        firstFlag = true;
                    }
                    continue;
                }
                case 4: {
                    firstArray = SafeParcelReader.createIntArray(parcel, header);
                    int next;
                    if (Integer.parseInt("0") != 0) {
                        firstArray = null;
                        next = 4;
                        firstFlag = true;
                    }
                    else {
                        next = 8;
                    }
                    if (next != 0) {
                        continue;
                    }
                    secondFlag = true;
                    intValue = 1;
                    continue;
                }
                case 5: {
                    intValue = SafeParcelReader.readInt(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        intValue = 1;
                        firstFlag = true;
                    }
                    continue;
                }
                case 6: {
                    secondArray = SafeParcelReader.createIntArray(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        secondArray = null;
                        firstFlag = true;
                    }
                    continue;
                }
                // Unknown ids are skipped using their header, so the loop can move past fields
                // this creator does not read.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        break;
                    }
                    continue;
                }
            }
            firstFlag = true;
            secondFlag = true;
        }
        // Called with the same end that bounded the loop, once the cursor has reached or passed
        // it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match field ids 1, 2, 3, 4, 5, then 6, so the two booleans and the
        // two int arrays must not be swapped.
        return new ParcelableRequest(settings, firstFlag, secondFlag, firstArray, intValue, secondArray);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ParcelableRequest[n];
    }
}
