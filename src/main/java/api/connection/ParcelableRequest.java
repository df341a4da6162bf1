/*
 * An immutable parcelable that holds a ClientSettings2 config, two flags, two int arrays and a
 * count, written in safe-parcel form. writeToParcel writes field ids 1 to 6 in a fixed order
 * inside one object header. CREATOR is a ConfigCreator.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelWriter;

public class ParcelableRequest
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ConfigCreator();
  private final boolean enabled;
  private final int count;
  private final int[] ids;
  private final int[] extraIds;
  private final boolean visible;
  private final ClientSettings2 config;
  
  public ParcelableRequest( ClientSettings2 paramConfigInfo, boolean paramBoolean1, boolean paramBoolean2, int[] paramArrayOfInt, int paramInt, int[] paramArrayOfInt2 )
  {
    
    config = paramConfigInfo;
    enabled = paramBoolean1;
    visible = paramBoolean2;
    // Both arrays are stored by reference and the getters return them as they are, so callers
    // share them with this object.
    ids = paramArrayOfInt;
    count = paramInt;
    extraIds = paramArrayOfInt2;
  }
  
  public int getCount()
  {
    return count;
  }
  
  public int[] getIds()
  {
    return ids;
  }
  
  public int[] getExtraIds()
  {
    return extraIds;
  }
  
  public boolean isEnabled()
  {
    return enabled;
  }
  
  public boolean isVisible()
  {
    return visible;
  }
  
  public final ClientSettings2 getConfig()
  {
    return config;
  }
  
  @Override
  public final void writeToParcel( Parcel paramParcel, int paramInt )
  {
    // The position returned here must be passed to finishObjectHeader after the last field, so the
    // object's size can be filled in.
    int i = SafeParcelWriter.beginObjectHeader( paramParcel );
    SafeParcelWriter.writeParcelable( paramParcel, 1, config, paramInt, false);
    SafeParcelWriter.writeBoolean( paramParcel, 2, isEnabled() );
    SafeParcelWriter.writeBoolean( paramParcel, 3, isVisible() );
    // The field ids act as keys on the wire; changing an id or its type breaks readers of these
    // parcels.
    SafeParcelWriter.writeIntArray( paramParcel, 4, getIds(), false );
    SafeParcelWriter.writeInt( paramParcel, 5, getCount() );
    SafeParcelWriter.writeIntArray( paramParcel, 6, getExtraIds(), false );
    SafeParcelWriter.finishObjectHeader( paramParcel, i );
  }
}
