/*
 * Flattens a DeviceSwitchStatus into an Android Parcel and rebuilds it. It uses an
 * IdentityCollection so that an instance seen twice in one pass is written once and then referred
 * to by its integer key. write emits the key and, on a first sighting, deviceSerial, enable as 1
 * or 0, and then type; read consumes the same sequence and must stay in step with it. CREATOR and
 * writeToParcel each start a new IdentityCollection per top-level object.
 */
package com.videogo.pre.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;

public class DeviceSwitchStatus$$Parcelable implements Parcelable, ParcelWrapper<DeviceSwitchStatus> {
    /**
     * The wrapped model instance, returned unchanged by getParcel.
     */
    private DeviceSwitchStatus deviceSwitchStatus$$3;

    public static final Creator<DeviceSwitchStatus$$Parcelable> CREATOR = new Creator<DeviceSwitchStatus$$Parcelable>() {
        @Override
        public DeviceSwitchStatus$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DeviceSwitchStatus$$Parcelable(DeviceSwitchStatus$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DeviceSwitchStatus$$Parcelable[] newArray(int size$$0) {
            return new DeviceSwitchStatus$$Parcelable[size$$0];
        }
    };

    public DeviceSwitchStatus$$Parcelable(DeviceSwitchStatus deviceSwitchStatus$$3) {
        this.deviceSwitchStatus$$3 = deviceSwitchStatus$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(deviceSwitchStatus$$3, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(DeviceSwitchStatus deviceSwitchStatus$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
        // -1 means the instance has not been written in this pass; any other value is its earlier
        // key, and then only that key is written.
        int identityHash = identity$$1.getKey(deviceSwitchStatus$$1);
        if (identityHash != -1) {
            parcel$$1.writeInt(identityHash);
        } else {
            parcel$$1.writeInt(identity$$1.put(deviceSwitchStatus$$1));
            parcel$$1.writeString(deviceSwitchStatus$$1.realmGet$deviceSerial());
            // The boolean travels as an int, 1 for true and 0 for false; read treats only 1 as
            // true, so any other int reads back as false.
            parcel$$1.writeInt(deviceSwitchStatus$$1.realmGet$enable() ? 1 : 0);
            parcel$$1.writeInt(deviceSwitchStatus$$1.realmGet$type());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DeviceSwitchStatus getParcel() {
        return deviceSwitchStatus$$3;
    }

    public static DeviceSwitchStatus read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int handle$$0 = parcel$$3.readInt();
        // A known handle normally yields the instance already built. A handle that is still
        // reserved means that instance is mid-construction, so the cycle is reported instead of
        // returning a half-built object.
        if (identity$$2.containsKey(handle$$0)) {
            if (identity$$2.isReserved(handle$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identity$$2.get(handle$$0);
        }
        // The slot is reserved and the empty object stored before any field is read, so the
        // instance is registered while its fields are filled in.
        int position$$0 = identity$$2.reserve();
        DeviceSwitchStatus deviceSwitchStatus$$2 = new DeviceSwitchStatus();
        identity$$2.put(position$$0, deviceSwitchStatus$$2);

        deviceSwitchStatus$$2.realmSet$deviceSerial(parcel$$3.readString());
        deviceSwitchStatus$$2.realmSet$enable(parcel$$3.readInt() == 1);
        deviceSwitchStatus$$2.realmSet$type(parcel$$3.readInt());
        identity$$2.put(handle$$0, deviceSwitchStatus$$2);

        return deviceSwitchStatus$$2;
    }
}
