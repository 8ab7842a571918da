/*
 * Holds one firmware code record that Simple XML maps to and from a FirmwareCode element and that
 * Android can pass between components as a Parcelable. The XML names channel and devTypeName map
 * onto channelNo and deviceType.
 */
package com.videogo.pre.model.isapi

import android.os.Parcel
import android.os.Parcelable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * index and channelNo default to 1 and the strings to null, so FirmwareCode() with no arguments is
 * valid.
 */
@Root(name = "FirmwareCode")
data class FirmwareCode(
    @Element(name = "index")
    var index: Int = 1,
    @Element(name = "code")
    var code: String? = null,
    @Element(name = "version")
    var version: String? = null,
    @Element(name = "channel")
    var channelNo: Int = 1,
    @Element(name = "devTypeName")
    var deviceType: String? = null
) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; swapping two writes of the same
     * type would silently swap their values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(code)
        dest.writeString(version)
        dest.writeInt(channelNo)
        dest.writeString(deviceType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirmwareCode> {

            // Reads positionally into the constructor, whose parameter order equals the write
            // order, so each field lands back in place.
            override fun createFromParcel(source: Parcel): FirmwareCode {
                return FirmwareCode(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString())
            }

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<FirmwareCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
