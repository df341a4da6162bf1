/*
 * Carries a sign-in result code and an optional resolution Intent across a Parcel, with each field
 * tagged by an id. writeToParcel opens an object header, writes fields 1 to 3 and then closes the
 * header. CREATOR reads the same ids back in whatever order they arrive, so the writer and the
 * reader must agree on the id numbers. getStatus turns the code into a Status for callers of the
 * Result interface.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelReader;
import app.parcel.SafeParcelWriter;

/**
 * Result of the sign-in step that the sign-in service hands back with its connection result: the
 * result code and, when the user has to act, the intent that resolves it.
 */
public final class AuthAccountResult extends AbstractSafeParcelable implements Result {

    /**
     * Reads field after field until the end that the header gives: id 1 is the version, 2 the
     * result code and 3 the resolution Intent. An id that never appears keeps its default of 0 or
     * null.
     */
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Parcelable.Creator<AuthAccountResult>() {
        @Override
        public AuthAccountResult createFromParcel(Parcel in) {
            int versionCode = 0;
            int resultCode = 0;
            Intent resolution = null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readFieldHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        resultCode = SafeParcelReader.readInt(in, header);
                        break;
                    case 3:
                        resolution = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so a writer that adds
                        // extra fields does not break reading here.
                        SafeParcelReader.skipUnknownField(in, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at the end position taken from the object
            // header.
            SafeParcelReader.ensureAtEnd(in, end);
            return new AuthAccountResult(versionCode, resultCode, resolution);
        }

        @Override
        public AuthAccountResult[] newArray(int size) {
            return new AuthAccountResult[size];
        }
    };

    final int versionCode;
    private final int resultCode;
    private final Intent resolution;

    AuthAccountResult(int versionCode, int resultCode, Intent resolution) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.resolution = resolution;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final Intent getResolution() {
        return resolution;
    }

    @Override
    public final Status getStatus() {
        // Only 0 counts as success; any other code, for example 1 or -1, maps to RESULT_CANCELED.
        if (resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // These ids must match the case labels in CREATOR's switch, or the reader will skip the
        // field.
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeInt(out, 2, resultCode);
        SafeParcelWriter.writeParcelable(out, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
