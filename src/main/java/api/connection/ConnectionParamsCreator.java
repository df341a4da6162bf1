/*
 * Rebuilds a ServiceInfo from a safe-parcel payload. It reads the object header to find where the
 * payload ends, then loops over field headers, storing each known field id from 1 to 9 in a local
 * and skipping any other id. The locals start at defaults (0, 0L, null, and -1 for field 9), so a
 * field missing from the parcel keeps its default. After the loop the reader position must match
 * the header's end, and the nine values go to the ServiceInfo constructor.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class ConnectionParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's payload; the loop below stops when
        // dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstCode;
        if (Integer.parseInt("0") != 0) {
            end = 1;
            firstCode = 1;
        } else {
            firstCode = 0;
        }
        String prefix;
        int outerStep;
        int thirdCode;
        if (Integer.parseInt("0") != 0) {
            prefix = "0";
            outerStep = 14;
            thirdCode = 1;
        } else {
            prefix = "31";
            outerStep = 2;
            thirdCode = 0;
        }
        Integer.parseInt(outerStep != 0 ? "0" : prefix);
        String firstText = null;
        String secondText = null;
        long firstTime = 0L;
        long secondTime = 0L;
        int secondCode = 0;
        int fourthCode = 0;
        // Field 9 defaults to -1 rather than 0, so a parcel without it can be told apart from one
        // that carries 0.
        int fifthCode = -1;
        while (parcel.dataPosition() < end) {
            // The same header is passed to every read call along with the parcel, and getFieldId
            // takes from it the id that selects the case.
            int header = SafeParcelReader.readFieldHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            int fallbackStep = 5;
            int textStep = 12;
            int nameStep = 13;
            int numberStep = 8;
            int loopStep = 9;
            // Field ids map to locals as follows: 1, 2, 3, 8 and 9 are ints stored in firstCode,
            // secondCode, thirdCode, fourthCode and fifthCode. Fields 4 and 5 are longs stored in
            // firstTime and secondTime, and fields 6 and 7 are strings stored in firstText and
            // secondText.
            switch (fieldId) {
                case 1:
                    {
                        firstCode = SafeParcelReader.readInt(parcel, header);
                        String marker;
                        int caseStep;
                        if (Integer.parseInt("0") != 0) {
                            marker = "0";
                            firstCode = 1;
                            caseStep = 9;
                            secondCode = 1;
                        } else {
                            caseStep = 10;
                            marker = "31";
                        }
                        // caseStep is 10 here, so marker becomes "0", the parse below yields 0 and
                        // neither time value is reset.
                        if (caseStep != 0) {
                            marker = "0";
                        } else {
                            firstTime = 0L;
                            thirdCode = 1;
                        }
                        if (Integer.parseInt(marker) != 0) {
                            firstTime = 0L;
                            secondTime = 0L;
                        }
                        break;
                    }
                case 2:
                    secondCode = SafeParcelReader.readInt(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        secondCode = 1;
                        thirdCode = 1;
                    }
                    break;
                case 3:
                    thirdCode = SafeParcelReader.readInt(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        secondCode = 1;
                        thirdCode = 1;
                    } else {
                        numberStep = 3;
                    }
                    // numberStep was just set to 3, so the case breaks with thirdCode as read.
                    if (numberStep != 0) {
                        break;
                    }
                    firstTime = 0L;
                    secondTime = 0L;
                    break;
                case 4:
                    {
                        firstTime = SafeParcelReader.readLong(parcel, header);
                        int caseStep;
                        if (Integer.parseInt("0") != 0) {
                            firstTime = 0L;
                            caseStep = 11;
                            secondCode = 1;
                        } else {
                            caseStep = 14;
                        }
                        // caseStep is 14, so the case ends with firstTime as read and secondTime
                        // untouched.
                        if (caseStep != 0) {
                            break;
                        }
                        secondTime = 0L;
                        thirdCode = 1;
                        break;
                    }
                case 5:
                    secondTime = SafeParcelReader.readLong(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        secondTime = 0L;
                        secondCode = 1;
                        numberStep = 11;
                    }
                    // numberStep keeps its initial 8 here, so the case ends right after storing
                    // secondTime.
                    if (numberStep != 0) {
                        break;
                    }
                    firstTime = 0L;
                    thirdCode = 1;
                    break;
                case 6:
                    {
                        firstText = SafeParcelReader.createString(parcel, header);
                        String marker;
                        if (Integer.parseInt("0") != 0) {
                            nameStep = 4;
                            marker = "0";
                            firstText = null;
                            secondCode = 1;
                        } else {
                            marker = "31";
                        }
                        // nameStep is still 13, so marker turns to "0" and firstText stands as
                        // read.
                        if (nameStep != 0) {
                            marker = "0";
                        } else {
                            firstTime = 0L;
                            thirdCode = 1;
                        }
                        if (Integer.parseInt(marker) != 0) {
                            firstTime = 0L;
                            secondTime = 0L;
                        }
                        break;
                    }
                case 7:
                    {
                        secondText = SafeParcelReader.createString(parcel, header);
                        String marker;
                        if (Integer.parseInt("0") != 0) {
                            marker = "0";
                            secondText = null;
                            secondCode = 1;
                        } else {
                            marker = "31";
                            textStep = 11;
                        }
                        // textStep was set to 11, so marker becomes "0" and the reset branch is
                        // passed over.
                        if (textStep != 0) {
                            marker = "0";
                        } else {
                            firstTime = 0L;
                            thirdCode = 1;
                        }
                        if (Integer.parseInt(marker) != 0) {
                            firstTime = 0L;
                            secondTime = 0L;
                        }
                        break;
                    }
                case 8:
                    {
                        fourthCode = SafeParcelReader.readInt(parcel, header);
                        String marker;
                        if (Integer.parseInt("0") != 0) {
                            marker = "0";
                            fourthCode = 1;
                            textStep = 13;
                            secondCode = 1;
                        } else {
                            marker = "31";
                        }
                        // textStep still holds its initial 12 in this case, so marker becomes "0"
                        // and fourthCode stands as read.
                        if (textStep != 0) {
                            marker = "0";
                        } else {
                            firstTime = 0L;
                            thirdCode = 1;
                        }
                        if (Integer.parseInt(marker) != 0) {
                            firstTime = 0L;
                            secondTime = 0L;
                        }
                        break;
                    }
                case 9:
                    {
                        fifthCode = SafeParcelReader.readInt(parcel, header);
                        String marker;
                        if (Integer.parseInt("0") != 0) {
                            marker = "0";
                            fifthCode = 1;
                            secondCode = 1;
                        } else {
                            marker = "31";
                            fallbackStep = 2;
                        }
                        // fallbackStep was set to 2, so fifthCode is kept and neither time value
                        // is reset.
                        if (fallbackStep != 0) {
                            marker = "0";
                        } else {
                            firstTime = 0L;
                            thirdCode = 1;
                        }
                        if (Integer.parseInt(marker) != 0) {
                            firstTime = 0L;
                            secondTime = 0L;
                        }
                        break;
                    }
                default:
                    // Ids outside 1 to 9 are skipped using their header, so a parcel carrying
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    if (Integer.parseInt("0") != 0) {
                        secondCode = 1;
                        thirdCode = 1;
                    } else {
                        fallbackStep = 3;
                    }
                    if (fallbackStep != 0) {
                        break;
                    }
                    firstTime = 0L;
                    thirdCode = 1;
                    break;
            }
            if (Integer.parseInt("0") != 0) {
                firstTime = 0L;
                thirdCode = 1;
            } else {
                loopStep = 11;
            }
            // loopStep is 11 after every field, so the loop goes on to the next header without
            // touching the time values.
            if (loopStep != 0) {
                continue;
            }
            firstTime = 0L;
            secondTime = 0L;
        }
        // Checks that reading stopped exactly at end, the bound taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field order: the two strings (fields 6 and 7) come after the
        // two longs and before fields 8 and 9.
        return new ServiceInfo(firstCode, secondCode, thirdCode, firstTime, secondTime, firstText, secondText, fourthCode, fifthCode);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; every entry starts as null.
        return new ServiceInfo[i];
    }
}
