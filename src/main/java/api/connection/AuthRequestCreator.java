package api.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.codec.Feature;

import com.google.android.gms.common.api.Scope;

import parcels.Reader;
import parcels.Writer;

public final class AuthRequestCreator implements Parcelable.Creator {
    
    static void write(ServiceRequest request, Parcel parcel, int flags) {
        int header = Writer.beginHeader(parcel);
        Writer.writeInt(parcel, 1, request.versionCode);
        Writer.writeInt(parcel, 2, request.serviceId);
        Writer.writeInt(parcel, 3, request.sessionNumber);
        Writer.writeString(parcel, 4, request.packageName, false);
        Writer.writeBinder(parcel, 5, request.binder, false);
        Writer.writeTypedArray(parcel, 6, request.scopes, flags, false);
        Writer.writeBundle(parcel, 7, request.extras, false);
        Writer.writeParcelable(parcel, 8, request.account, flags, false);
        Writer.writeTypedArray(parcel, 10, request.features, flags, false);
        Writer.writeTypedArray(parcel, 11, request.availableFeatures, flags, false);
        Writer.writeBoolean(parcel, 12, request.autoConnect);
        Writer.writeInt(parcel, 13, request.extraVersion);
        Writer.writeBoolean(parcel, 14, request.hasFlag);
        Writer.writeString(parcel, 15, request.getCallingPackage(), false);
        Writer.finishHeader(parcel, header);
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readHeader(parcel);
        int step;
        String flag;
        Scope[] scopes;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            flag = "0";
            scopes = null;
            end = 1;
        } else {
            scopes = ServiceRequest.EMPTY_SCOPES;
            flag = "20";
            step = 9;
        }
        Bundle extras = new Bundle();
        int counter;
        Feature[] features;
        if (step != 0) {
            features = ServiceRequest.EMPTY_FEATURES;
            flag = "0";
            counter = 0;
        } else {
            counter = step + 15;
            features = null;
        }
        int versionCode;
        int serviceId;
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
        Feature[] availableFeatures = features;
        int extraVersion = 0;
        boolean hasFlag = false;
        while (parcel.dataPosition() < end) {
            int fieldHeader = Reader.readFieldHeader(parcel);
            int fieldId = Reader.getFieldId(fieldHeader);
            int stepEight = 8;
            int stepFive = 5;
            int stepThree = 3;
            int stepSix = 6;
            int stepTen = 10;
            switch (fieldId) {
                case 1:
                    {
                        versionCode = Reader.readInt(parcel, fieldHeader);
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
                        serviceId = Reader.readInt(parcel, fieldHeader);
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
                    sessionNumber = Reader.readInt(parcel, fieldHeader);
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
                    packageName = Reader.readString(parcel, fieldHeader);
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
                    binder = Reader.readBinder(parcel, fieldHeader);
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
                        Object[] values = Reader.readTypedArray(parcel, fieldHeader, Scope.CREATOR);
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
                    extras = Reader.readBundle(parcel, fieldHeader);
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
                        Parcelable parcelable = Reader.readParcelable(parcel, fieldHeader, Account.CREATOR);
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
                        Object[] values = Reader.readTypedArray(parcel, fieldHeader, Feature.CREATOR);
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
                        Object[] values = Reader.readTypedArray(parcel, fieldHeader, Feature.CREATOR);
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
                    autoConnect = Reader.readBoolean(parcel, fieldHeader);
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
                    extraVersion = Reader.readInt(parcel, fieldHeader);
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
                    hasFlag = Reader.readBoolean(parcel, fieldHeader);
                    if (Integer.parseInt("0") != 0) {
                        hasFlag = true;
                        serviceId = 1;
                    }
                    break;
                case 15:
                    callingPackage = Reader.readString(parcel, fieldHeader);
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
                    Reader.skipUnknownField(parcel, fieldHeader);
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
        Reader.finishHeader(parcel, end);
        return new ServiceRequest(versionCode, serviceId, sessionNumber, packageName, binder, scopes, extras,
                account, features, availableFeatures, autoConnect, extraVersion, hasFlag, callingPackage);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
