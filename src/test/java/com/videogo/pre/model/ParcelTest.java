/*
 * Writes models to an Android Parcel and reads them back, either with Parceler wrappers or with a
 * model's own RealmList converter. The checks cover nested objects, lists, fields derived after
 * reading, and null members surviving the trip.
 */
package com.videogo.pre.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import com.videogo.pre.model.camera.CameraInfo;
import com.videogo.pre.model.camera.ChannelInfo;
import com.videogo.pre.model.camera.VideoQualityInfo;
import com.videogo.pre.model.camera.VtmInfo;
import com.videogo.pre.model.device.DeviceSwitchStatus;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(model), 0);
        // The write leaves the position at the end, so reading without rewinding would find no
        // data.
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(ParcelTest.class.getClassLoader());
        parcel.recycle();
        return (T) Parcels.unwrap(read);
    }

    @Test
    public void cameraComesBackWithItsChannelStreamServerAndQualities() {
        CameraInfo camera = new CameraInfo();
        camera.setCameraId("A1-1");
        camera.setDeviceSerial("A1");
        camera.setChannelNo(1);
        camera.setVideoLevel(2);
        ChannelInfo channel = new ChannelInfo();
        channel.setSignalStatus(3);
        camera.setDeviceChannelInfo(channel);
        camera.setVtmInfo(new VtmInfo());
        // Called after the serial, channel and VtmInfo are set; the VtmInfo key read back is
        // "A1_1".
        camera.setKey();
        camera.setVideoQualityInfos(new RealmList<VideoQualityInfo>());
        for (int level = 1; level <= 2; level++) {
            VideoQualityInfo quality = new VideoQualityInfo();
            quality.realmSet$videoLevel(level);
            // Levels 1 and 2 get stream types 5 and 6; with the camera at video level 2,
            // getStreamType reads 6 after the trip.
            quality.realmSet$streamType(level + 4);
            camera.getVideoQualityInfos().add(quality);
        }

        CameraInfo read = roundTrip(camera);
        assertEquals("A1-1", read.getCameraId());
        assertEquals(3, read.getDeviceChannelInfo().getSignalStatus());
        assertEquals("A1_1", read.getVtmInfo().realmGet$key());
        assertEquals(2, read.getVideoQualityInfos().size());
        assertEquals(6, read.getStreamType());
        assertEquals(3, roundTrip(channel).getSignalStatus());
    }

    @Test
    public void switchStatusListKeepsSharedItemsAndHiddnsInfoItsPorts() {
        DeviceSwitchStatus status = new DeviceSwitchStatus();
        status.setDeviceSerial("A1");
        status.setEnable(true);
        status.setType(7);
        RealmList<DeviceSwitchStatus> list = new RealmList<>();
        list.add(status);
        // The same object is added twice, and the converter returns two entries that both carry
        // its values.
        list.add(status);
        Parcel parcel = Parcel.obtain();
        new DeviceSwitchStatus.RealmListParcelConverter().toParcel(list, parcel);
        parcel.setDataPosition(0);
        RealmList<DeviceSwitchStatus> read = new DeviceSwitchStatus.RealmListParcelConverter().fromParcel(parcel);
        assertEquals(2, read.size());
        assertEquals(7, read.get(0).getType());
        assertEquals(true, read.get(1).isEnable());

        DeviceHiddnsInfo hiddns = new DeviceHiddnsInfo();
        hiddns.realmSet$deviceSerial("A1");
        hiddns.realmSet$upnpMappingMode(1);
        hiddns.realmSet$mappingHiddnsCmdPort(8000);
        DeviceHiddnsInfo hiddnsRead = roundTrip(hiddns);
        // With mapping mode 1, the current-mode command port comes from the mapped HiDDNS port,
        // 8000.
        assertEquals(8000, hiddnsRead.getCurrentModeCmdPort());
        // A camera with no VtmInfo still reads back null there.
        assertNull(((CameraInfo) roundTrip(new CameraInfo())).getVtmInfo());
    }
}
