/*
 * Converts GetServiceRequest objects to and from the safe-parcel format. write emits each request
 * field under a numbered field id inside an object header. createFromParcel walks the fields up to
 * the header's end, filling locals that start at fixed defaults, then builds the request from
 * them. Reading dispatches on each field's id rather than its position, so fields may arrive in
 * any order, missing fields keep their defaults, and ids with no case, including 9, which write
 * never emits, are skipped.
 */
package api.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.Scope;

import app.parcel.SafeParcelReader;
import app.parcel.SafeParcelWriter;

public final class AuthRequestCreator implements Parcelable.Creator {
    
    /**
     * Field ids here must stay in step with the switch in createFromParcel. finishObjectHeader has
     * to run after every field is written, with the value that beginObjectHeader returned.
     */
    static void write(GetServiceRequest request, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, request.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, request.sessionNumber);
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeBinder(parcel, 5, request.binder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.availableFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.autoConnect);
        SafeParcelWriter.writeInt(parcel, 13, request.extraVersion);
        SafeParcelWriter.writeBoolean(parcel, 14, request.hasFlag);
        // Field 15 comes from getCallingPackage rather than from a field read directly, so
        // whatever that method returns is what a reader gets back as callingPackage.
        SafeParcelWriter.writeString(parcel, 15, request.getCallingPackage(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; the loop below reads fields
        // until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int step;
        String flag;
        Scope[] scopes;
        // Integer.parseInt("0") is 0, so the else branch runs: scopes starts as the empty scope
        // array, flag becomes "20" and step 9. Because step is nonzero, the next block starts
        // features as the empty feature array, resets flag to "0" and sets counter to 0.
        if (Integer.parseInt("0") != 0) {
            step = 13;
            flag = "0";
            scopes = null;
            end = 1;
        } else {
            scopes = GetServiceRequest.EMPTY_SCOPES;
            flag = "20";
            step = 9;
        }
        Bundle extras = new Bundle();
        int counter;
        Feature[] features;
        if (step != 0) {
            features = GetServiceRequest.EMPTY_FEATURES;
            flag = "0";
            counter = 0;
        } else {
            counter = step + 15;
            features = null;
        }
        int versionCode;
        int serviceId;
        // flag is "0" here, so counter becomes 14 and versionCode and serviceId start at 0. The
        // following test sees counter 14, so sessionNumber starts at 0, flag stays "0" and counter
        // returns to 0.
        if (Integer.parseInt(flag) != 0) {
            counter += 11;
            versionCode = 1;
            serviceId = 1;
        } else {
            counter += 14;
            flag = "20";
            versionCode = 0;
            serviceId = 0;
        }
        int sessionNumber;
        if (counter != 0) {
            flag = "0";
            counter = 0;
            sessionNumber = 0;
        } else {
            counter += 4;
            sessionNumber = 1;
        }
        // flag is "0", so counter ends at 7 and autoConnect starts false; extraVersion starts at 0
        // and hasFlag at false.
        if (Integer.parseInt(flag) != 0) {
            counter += 4;
        } else {
            counter += 7;
        }
        boolean autoConnect = counter == 0;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String callingPackage = null;
        // availableFeatures starts as the same empty array object as features, so a parcel with
        // neither field 10 nor field 11 leaves both sharing one instance.
        Feature[] availableFeatures = features;
        int extraVersion = 0;
        boolean hasFlag = false;
        // Each pass reads one field header and dispatches on its id. A field id that appears twice
        // overwrites the earlier value with the later one.
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readFieldHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // These step values start nonzero, and the cases only ever replace them with other
            // nonzero values, so each field changes only the local it carries. For example,
            // autoConnect is set only by field 12 and extraVersion only by field 13.
            int stepEight = 8;
            int stepFive = 5;
            int stepThree = 3;
            int stepSix = 6;
            int stepTen = 10;
            switch (fieldId) {
                // Ids 1 to 3 are plain ints read with readInt; in case 1 branch becomes 14, so
                // only versionCode changes.
                case 1:
                    {
                        versionCode = SafeParcelReader.readInt(parcel, fieldHeader);
                        int branch;
                        if (Integer.parseInt("0") != 0) {
                            versionCode = 1;
                            branch = 11;
                            serviceId = 1;
                        } else {
                            branch = 14;
                        }
                        if (branch == 0) {
                            autoConnect = true;
                            extraVersion = 1;
                        }
                        break;
                    }
                case 2:
                    {
                        serviceId = SafeParcelReader.readInt(parcel, fieldHeader);
                        int branch;
                        if (Integer.parseInt("0") != 0) {
                            serviceId = 1;
                            branch = 11;
                            sessionNumber = 1;
                        } else {
                            branch = 9;
                        }
                        if (branch == 0) {
                            autoConnect = true;
                            extraVersion = 1;
                        }
                        break;
                    }
                case 3:
                    sessionNumber = SafeParcelReader.readInt(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        sessionNumber = 1;
                        stepTen = 4;
                        serviceId = 1;
                    }
                    if (stepTen == 0) {
                        autoConnect = true;
                        extraVersion = 1;
                    }
                    break;
                case 4:
                    // Field 4 sets packageName; stepFive becomes 15, so the case breaks before
                    // touching anything else.
                    packageName = SafeParcelReader.createString(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        packageName = null;
                        serviceId = 1;
                    } else {
                        stepFive = 15;
                    }
                    if (stepFive != 0) {
                        break;
                    }
                    autoConnect = true;
                    extraVersion = 1;
                    break;
                case 5:
                    binder = SafeParcelReader.readBinder(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        binder = null;
                        stepSix = 10;
                        serviceId = 1;
                    }
                    if (stepSix != 0) {
                        break;
                    }
                    autoConnect = true;
                    extraVersion = 1;
                    break;
                case 6:
                    {
                        // The array is built with Scope.CREATOR and then cast to Scope[], so the
                        // cast needs createTypedArray to return an array of that runtime type.
                        Object[] values = SafeParcelReader.createTypedArray(parcel, fieldHeader, Scope.CREATOR);
                        String flagText;
                        if (Integer.parseInt("0") != 0) {
                            stepSix = 12;
                            flagText = "0";
                            scopes = null;
                            serviceId = 1;
                        } else {
                            scopes = (Scope[]) values;
                            flagText = "20";
                        }
                        if (stepSix != 0) {
                            flagText = "0";
                        } else {
                            serviceId = 1;
                            sessionNumber = 1;
                        }
                        if (Integer.parseInt(flagText) != 0) {
                            autoConnect = true;
                            extraVersion = 1;
                        }
                        break;
                    }
                case 7:
                    // A field 7 replaces the empty Bundle made before the loop, so extras is that
                    // empty Bundle only when the field is absent.
                    extras = SafeParcelReader.createBundle(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        extras = null;
                        serviceId = 1;
                    } else {
                        stepEight = 11;
                    }
                    if (stepEight == 0) {
                        autoConnect = true;
                        extraVersion = 1;
                    }
                    break;
                case 8:
                    {
                        // Account.CREATOR rebuilds the account, and the result is cast to Account;
                        // stepFive stays 5, so flagText ends as "0" and nothing else changes.
                        Parcelable parcelable = SafeParcelReader.createParcelable(parcel, fieldHeader, Account.CREATOR);
                        String flagText;
                        if (Integer.parseInt("0") != 0) {
                            flagText = "0";
                            account = null;
                            stepFive = 7;
                            serviceId = 1;
                        } else {
                            account = (Account) parcelable;
                            flagText = "20";
                        }
                        if (stepFive != 0) {
                            flagText = "0";
                        } else {
                            serviceId = 1;
                            sessionNumber = 1;
                        }
                        if (Integer.parseInt(flagText) != 0) {
                            autoConnect = true;
                            extraVersion = 1;
                        }
                        break;
                    }
                case 10:
                    {
                        // Field 10 fills features and field 11 fills availableFeatures, both
                        // through Feature.CREATOR, which ends the sharing of the default empty
                        // array.
                        Object[] values = SafeParcelReader.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                        String flagText;
                        if (Integer.parseInt("0") != 0) {
                            flagText = "0";
                            features = null;
                            serviceId = 1;
                        } else {
                            features = (Feature[]) values;
                            flagText = "20";
                            stepTen = 15;
                        }
                        if (stepTen != 0) {
                            flagText = "0";
                        } else {
                            serviceId = 1;
                            sessionNumber = 1;
                        }
                        if (Integer.parseInt(flagText) != 0) {
                            autoConnect = true;
                            extraVersion = 1;
                        }
                        break;
                    }
                case 11:
                    {
                        Object[] values = SafeParcelReader.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                        if (Integer.parseInt("0") != 0) {
                            availableFeatures = null;
                            serviceId = 1;
                        } else {
                            availableFeatures = (Feature[]) values;
                        }
                        if (Integer.parseInt("0") != 0) {
                            autoConnect = true;
                            extraVersion = 1;
                        }
                        break;
                    }
                case 12:
                    // stepThree is still 3 here, so the case breaks right after storing
                    // autoConnect; the same holds for extraVersion in case 13.
                    autoConnect = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        stepThree = 6;
                        serviceId = 1;
                        autoConnect = true;
                    }
                    if (stepThree != 0) {
                        break;
                    }
                    extraVersion = 1;
                    hasFlag = true;
                    break;
                case 13:
                    extraVersion = SafeParcelReader.readInt(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        stepThree = 11;
                        serviceId = 1;
                        extraVersion = 1;
                    }
                    if (stepThree != 0) {
                        break;
                    }
                    autoConnect = true;
                    hasFlag = true;
                    break;
                case 14:
                    // Field 14 sets hasFlag and nothing else.
                    hasFlag = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        hasFlag = true;
                        serviceId = 1;
                    }
                    break;
                case 15:
                    callingPackage = SafeParcelReader.createString(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        callingPackage = null;
                        stepThree = 14;
                        serviceId = 1;
                    }
                    if (stepThree != 0) {
                        break;
                    }
                    autoConnect = true;
                    extraVersion = 1;
                    break;
                default:
                    // Ids with no case of their own, such as 9, go to skipUnknownField and leave
                    // every local unchanged.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        serviceId = 1;
                        sessionNumber = 1;
                    } else {
                        stepEight = 2;
                    }
                    if (stepEight != 0) {
                        break;
                    }
                    autoConnect = true;
                    extraVersion = 1;
                    break;
            }
            if (Integer.parseInt("0") != 0) {
                autoConnect = true;
                extraVersion = 1;
            }
        }
        // Called with the same end that bounded the loop, after the last field has been consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the GetServiceRequest constructor. Absent fields arrive as
        // the defaults traced above: zeros, false, null strings, binder and account, empty scopes
        // and features, and an empty Bundle.
        return new GetServiceRequest(versionCode, serviceId, sessionNumber, packageName, binder, scopes, extras,
                account, features, availableFeatures, autoConnect, extraVersion, hasFlag, callingPackage);
    }
    
    @Override
    public final Object[] newArray(int size) {
        // The array has the requested length, and every element is null.
        return new GetServiceRequest[size];
    }
}
