/*
 * Parcelable result holding an integer code and an optional list of FeedItem entries. It is
 * written with field ids 1 and 2, which ResultCreator reads back.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ResultList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultList> CREATOR = new ResultCreator();
    private final int code;
    @Nullable
    private List<FeedItem> items;

    public ResultList(int i, @Nullable List<FeedItem> list) {
        this.code = i;
        this.items = list;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the held list itself, possibly null, so a caller's changes show up in this object.
     */
    public final List<FeedItem> getItems() {
        return this.items;
    }

    /**
     * Creates the list on first use, so adding to a result built with null works.
     */
    public final void addItem(FeedItem feedItem) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(feedItem);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must go back to finishObjectHeader so the total length
        // can be written.
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
