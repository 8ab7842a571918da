/*
 * Exercises the Realm-backed database layer through a DbSession, in which each model class gets
 * its own Dao and reads go through Query objects. The static EZDataSource.memoryCache flag
 * switches a Dao between answering from storage and answering from an in-memory copy of the table.
 * Setup turns the flag off, clears DbManager's cache and empties the tables the tests fill, so
 * each test starts from empty storage. Teardown releases the session and resets the flag. Several
 * tests run the same assertions twice, once for each setting of the flag, and clear the cache in
 * between so that the memory round loads fresh rows.
 */
package com.oblatix.ezdatasource.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblatix.ezdatasource.EZDataSource;
import com.videogo.pre.model.camera.CameraInfo;
import com.videogo.pre.model.camera.CameraInfoDao;
import com.videogo.pre.model.camera.ChannelInfo;
import com.videogo.pre.model.camera.VideoQualityInfo;
import com.videogo.pre.model.device.DeviceInfo;
import com.videogo.pre.model.device.DeviceInfoDao;
import com.videogo.pre.model.device.DeviceSwitchStatus;
import com.videogo.pre.model.device.DeviceSwitchStatusDao;
import com.videogo.pre.model.device.EZStreamDeviceInfo;
import com.videogo.pre.model.device.EZStreamDeviceInfoDao;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1Dao;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfo;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfoDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

import io.realm.RealmList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private DbSession session;

    @Before
    public void openSession() {
        // The flag is static, so a value left by an earlier test would otherwise carry over, and
        // clearing the cache drops any table already loaded into memory.
        EZDataSource.memoryCache = false;
        DbManager.clearCache();
        session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        // Only these four tables are filled by the tests below, so only they are emptied, each
        // through the Dao for its model.
        for (Class<?> model : new Class<?>[]{DeviceInfo.class, CameraInfo.class, EZStreamDeviceInfo.class, DeviceConnectionInfo1.class}) {
            session.dao(model).truncate();
        }
    }

    @After
    public void release() {
        session.release();
        // Put back to storage mode because several tests switch the static flag on, and it would
        // otherwise leak into the next test.
        EZDataSource.memoryCache = false;
    }

    private static DeviceInfo device(String serial, String name, int status) {
        DeviceInfo device = new DeviceInfo();
        device.realmSet$deviceSerial(serial);
        device.realmSet$name(name);
        device.realmSet$status(status);
        return device;
    }

    private static DeviceConnectionInfo1 connection(String serial, String localIp, int natType) {
        DeviceConnectionInfo1 connection = new DeviceConnectionInfo1();
        connection.realmSet$deviceSerial(serial);
        connection.realmSet$localIp(localIp);
        connection.realmSet$natType(natType);
        return connection;
    }

    private static EZStreamDeviceInfo stream(String serial) {
        EZStreamDeviceInfo info = new EZStreamDeviceInfo();
        // The serial is held as bytes, and the tests turn it back with new String, so ASCII
        // serials such as "A1" round-trip unchanged.
        info.setDeviceSerial(serial.getBytes());
        return info;
    }

    /**
     * Runs the query on the connection table and keeps the serials in the order the Dao returns
     * them, so the assertions also check sorting.
     */
    private List<String> serials(Query query) {
        List<String> serials = new ArrayList<>();
        for (DeviceConnectionInfo1 c : session.dao(DeviceConnectionInfo1.class).select(query)) {
            serials.add(c.realmGet$deviceSerial());
        }
        return serials;
    }

    @Test
    public void theAppDatabaseGivesADaoForEachModel() {
        assertTrue(session.dao(CameraInfo.class) instanceof CameraInfoDao);
        assertTrue(session.dao(DeviceInfo.class) instanceof DeviceInfoDao);
        assertTrue(session.dao(DeviceSwitchStatus.class) instanceof DeviceSwitchStatusDao);
        assertTrue(session.dao(EZStreamDeviceInfo.class) instanceof EZStreamDeviceInfoDao);
        assertTrue(session.dao(DeviceConnectionInfo1.class) instanceof DeviceConnectionInfo1Dao);
        assertTrue(session.dao(DeviceHiddnsInfo.class) instanceof DeviceHiddnsInfoDao);
    }

    @Test
    public void keyedModelsAreStoredUpdatedInPlaceAndDeleted() {
        Dao<DeviceInfo> dao = session.dao(DeviceInfo.class);
        dao.insertOrUpdate(device("A1", "door", 1));
        dao.insertOrUpdate(Arrays.asList(device("B2", "hall", 2), device("C3", "yard", 1)));
        // This uses the same serial as the first insert, so the row is replaced and the count
        // stays 3 (A1, B2, C3); A1 and B2 now both have status 2, which gives 2 for the status
        // filter below.
        dao.insertOrUpdate(device("A1", "front door", 2));
        assertEquals(3, dao.count());
        assertEquals("front door", dao.selectOne(new Query().equalTo("deviceSerial", "A1")).realmGet$name());
        assertEquals(2, dao.count(new Query().equalTo("status", 2)));

        // The row is found by its serial alone, because name and status are left null and 0 here
        // and the delete still succeeds.
        dao.delete(device("A1", null, 0));
        dao.delete(Arrays.asList(device("B2", null, 0)));
        assertEquals(Arrays.asList("C3"), Arrays.asList(dao.select().get(0).realmGet$deviceSerial()));
        dao.truncate();
        assertEquals(0, dao.count());
        // An empty table makes selectOne return null.
        assertNull(dao.selectOne());
    }

    @Test
    public void readsAreDeepCopiesThatOutliveTheSession() {
        CameraInfo camera = new CameraInfo();
        camera.setCameraId("A1-1");
        camera.setVideoLevel(2);
        camera.setDeviceChannelInfo(new ChannelInfo());
        VideoQualityInfo quality = new VideoQualityInfo();
        quality.realmSet$videoLevel(2);
        quality.realmSet$streamType(3);
        camera.setVideoQualityInfos(new RealmList<VideoQualityInfo>());
        camera.getVideoQualityInfos().add(quality);
        session.dao(CameraInfo.class).insertOrUpdate(camera);
        // This change comes after the insert, yet the read below still reports stream type 3, so
        // the write kept its own copy of the nested list.
        quality.realmSet$streamType(9);

        CameraInfo read = session.dao(CameraInfo.class).selectOne();
        // The read object is used after the release, so it must be a detached copy with its nested
        // objects already filled in.
        session.release();
        assertEquals(3, read.getStreamType());
        read.getDeviceChannelInfo().setPowerStatus(1);
        // Editing the read copy's channel info leaves storage untouched, and a fresh read still
        // shows power status 0; the released session still serves this read.
        assertEquals(0, session.dao(CameraInfo.class).selectOne().getDeviceChannelInfo().getPowerStatus());
    }

    @Test
    public void keylessModelsAppendAndDeleteEveryEqualRowInStorageAndInMemory() {
        // EZStreamDeviceInfo has no key, so in both modes every insert appends a row instead of
        // replacing one.
        for (boolean cache : new boolean[]{false, true}) {
            EZDataSource.memoryCache = cache;
            Dao<EZStreamDeviceInfo> dao = session.dao(EZStreamDeviceInfo.class);
            // The table is emptied in each round because the first round leaves B2 behind.
            dao.truncate();
            dao.insertOrUpdate(stream("A1"));
            dao.insertOrUpdate(Arrays.asList(stream("A1"), stream("B2")));
            // A1 written twice plus B2 gives 3 rows, not 2.
            assertEquals(3, dao.count());
            // Delete removes every row equal to the one given, so both A1 rows go and only B2
            // remains.
            dao.delete(stream("A1"));
            assertEquals(1, dao.count());
            assertEquals("B2", new String(dao.selectOne().getDeviceSerial()));
        }
    }

    @Test
    public void rollbackUndoesTheSessionsWritesAndCommitKeepsThem() {
        Dao<DeviceInfo> dao = session.dao(DeviceInfo.class);
        session.beginTransaction();
        dao.insertOrUpdate(device("A1", "door", 1));
        // Rollback discards the insert made since beginTransaction, so the table is empty again.
        session.rollback();
        assertEquals(0, dao.count());
        session.beginTransaction();
        dao.insertOrUpdate(device("A1", "door", 1));
        session.commit();
        // The row survives both commit and release, so commit wrote it to storage.
        session.release();
        assertEquals(1, dao.count());
    }

    @Test
    public void queryOperatorsMatchInStorageAndInMemory() {
        // The rows are chosen for edge cases: the serials differ in case, C3 has an empty local IP
        // and d4 a null one, and natType runs from 1 to 4.
        session.dao(DeviceConnectionInfo1.class).insertOrUpdate(Arrays.asList(
                connection("A1", "10.0.0.1", 1), connection("b2", "10.0.0.2", 2),
                connection("C3", "", 3), connection("d4", null, 4)));
        for (boolean cache : new boolean[]{false, true}) {
            EZDataSource.memoryCache = cache;
            // Clearing the cache makes the memory round load the table afresh, so both rounds see
            // the same four rows.
            DbManager.clearCache();
            String[] caseless = {"a1", "c3"};
            assertEquals(Arrays.asList("A1"), serials(new Query().equalTo("deviceSerial", "A1")));
            // A false third argument makes the match ignore case, so "B2" finds b2; the two
            // contains checks below show that true is case-sensitive.
            assertEquals(Arrays.asList("b2"), serials(new Query().equalTo("deviceSerial", "B2", false)));
            // Excluding natType 2 leaves A1, C3 and d4, and the case-blind sort puts d4 after C3.
            assertEquals(Arrays.asList("A1", "C3", "d4"), serials(new Query().notEqualTo("natType", 2).sort("deviceSerial", true)));
            assertEquals(Arrays.asList("A1", "C3"), serials(new Query().in("deviceSerial", caseless, false).sort("natType", true)));
            // Both ends are included: natType 2 and 3 match.
            assertEquals(Arrays.asList("b2", "C3"), serials(new Query().between("natType", 2, 3).sort("natType", true)));
            assertEquals(Arrays.asList("C3", "d4"), serials(new Query().greaterThan("natType", 2).sort("natType", true)));
            assertEquals(Arrays.asList("b2", "C3", "d4"), serials(new Query().greaterThanOrEqualTo("natType", 2).sort("natType", true)));
            assertEquals(Arrays.asList("A1"), serials(new Query().lessThan("natType", 2)));
            assertEquals(Arrays.asList("A1", "b2"), serials(new Query().lessThanOrEqualTo("natType", 2).sort("natType", true)));
            assertEquals(Arrays.asList("b2"), serials(new Query().endsWith("localIp", ".2")));
            assertEquals(Arrays.asList("A1", "b2"), serials(new Query().beginsWith("localIp", "10.").sort("natType", true)));
            assertEquals(Arrays.asList("b2"), serials(new Query().contains("deviceSerial", "B", false)));
            assertEquals(Arrays.asList(), serials(new Query().contains("deviceSerial", "B", true)));
            // Only d4 is null, because C3's empty string is not null.
            assertEquals(Arrays.asList("d4"), serials(new Query().isNull("localIp")));
            assertEquals(Arrays.asList("A1", "b2", "C3"), serials(new Query().isNotNull("localIp").sort("natType", true)));
            assertEquals(Arrays.asList("C3"), serials(new Query().isNotNull("localIp").isEmpty("localIp")));
            // isNotEmpty excludes both the empty C3 and the null d4.
            assertEquals(Arrays.asList("A1", "b2"), serials(new Query().isNotEmpty("localIp").sort("natType", true)));
            // Groups, or and not: natType 1, or not (natType 2 or 3).
            assertEquals(Arrays.asList("A1", "d4"), serials(new Query().equalTo("natType", 1).or().not()
                    .beginGroup().equalTo("natType", 2).or().equalTo("natType", 3).endGroup().sort("natType", true)));
            // Sorts: strings ignore case, false is descending, nulls come first ascending.
            assertEquals(Arrays.asList("A1", "b2", "C3", "d4"), serials(new Query().sort("deviceSerial", true)));
            assertEquals(Arrays.asList("b2", "A1", "C3", "d4"), serials(new Query().sort("localIp", false)));
        }
    }

    @Test
    public void byteArraysAreEmptyOrNotInStorageAndInMemory() {
        // stream("") stores a zero-length byte array, which isEmpty must match in both modes.
        session.dao(EZStreamDeviceInfo.class).insertOrUpdate(Arrays.asList(stream(""), stream("S1")));
        for (boolean cache : new boolean[]{false, true}) {
            EZDataSource.memoryCache = cache;
            DbManager.clearCache();
            Dao<EZStreamDeviceInfo> dao = session.dao(EZStreamDeviceInfo.class);
            assertEquals(0, dao.selectOne(new Query().isEmpty("deviceSerial")).getDeviceSerial().length);
            assertEquals("S1", new String(dao.selectOne(new Query().isNotEmpty("deviceSerial")).getDeviceSerial()));
        }
    }

    @Test
    public void onlyASessionThatTookAPermitGivesOneBack() throws Exception {
        // The semaphore is read by reflection from a static field, hence the null target; the test
        // only compares its free permits before and after.
        Field field = DbSession.class.getDeclaredField("mSemaphore");
        field.setAccessible(true);
        Semaphore permits = (Semaphore) field.get(null);
        // Every later check expects this same count, so no session may leave a permit taken or
        // give back one it never took.
        int free = permits.availablePermits();
        // the main thread takes none
        session.dao(DeviceInfo.class).count();
        session.release();
        assertEquals(free, permits.availablePermits());
        // a second session of the same worker thread takes none either
        Thread worker = new Thread(() -> {
            DbSession first = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
            DbSession second = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
            first.dao(DeviceInfo.class).count();
            second.dao(DeviceInfo.class).count();
            // Both sessions on the worker did work before releasing, and the count after join
            // shows that neither release returned an extra permit.
            first.release();
            second.release();
        });
        worker.start();
        worker.join();
        assertEquals(free, permits.availablePermits());
    }

    @Test
    public void orBindsLooserThanAndInStorage() {
        session.dao(DeviceConnectionInfo1.class).insertOrUpdate(Arrays.asList(
                connection("A1", "y", 1), connection("b2", "x", 2), connection("C3", "y", 2)));
        // Or binds looser than the implicit and, so this reads natType 1, or natType 2 with
        // localIp x; that gives A1 and b2 but not C3, whose IP is y.
        assertEquals(Arrays.asList("A1", "b2"), serials(new Query().equalTo("natType", 1).or()
                .equalTo("natType", 2).equalTo("localIp", "x").sort("natType", true)));
    }

    @Test
    public void listenersGetThePlainModelsWrittenAndDeleted() {
        final List<String> events = new ArrayList<>();
        DbListener<DeviceInfo> listener = new DbListener<DeviceInfo>() {
            @Override
            public void onChanged(List<DeviceInfo> items) {
                // This records the runtime class name, so the assertion sees whether listeners get
                // plain DeviceInfo objects rather than a subclass.
                events.add("changed " + items.get(0).getClass().getSimpleName() + " " + items.size());
            }

            @Override
            public void onDeleted(List<DeviceInfo> items) {
                events.add("deleted " + items.get(0).realmGet$deviceSerial());
            }
        };
        DbManager.addListener(DeviceInfo.class, listener);
        Dao<DeviceInfo> dao = session.dao(DeviceInfo.class);
        // A single change event carries both models written by the list call.
        dao.insertOrUpdate(Arrays.asList(device("A1", "door", 1), device("B2", "hall", 1)));
        dao.delete(device("A1", null, 0));
        DbManager.removeListener(DeviceInfo.class, listener);
        // This delete comes after the listener is removed and must produce no event.
        dao.delete(device("B2", null, 0));
        assertEquals(Arrays.asList("changed DeviceInfo 2", "deleted A1"), events);
    }

    @Test
    public void memoryCacheLoadsTheTableOnceAndAnswersFromMemoryUntilCleared() {
        Dao<DeviceInfo> stored = session.dao(DeviceInfo.class);
        stored.insertOrUpdate(device("A1", "door", 1));
        EZDataSource.memoryCache = true;
        Dao<DeviceInfo> cached = session.dao(DeviceInfo.class);
        DeviceInfo hall = device("B2", "hall", 2);
        // Written through the cached Dao and then edited; the read below still says "hall", so the
        // insert stored a copy.
        cached.insertOrUpdate(hall);
        hall.realmSet$name("not saved");
        // Sorting by serial in descending order puts B2 first.
        assertEquals("hall", cached.selectOne(new Query().sort("deviceSerial", false)).realmGet$name());
        // Editing a returned object leaves the cache unchanged, and the next read still says
        // "door".
        cached.select(new Query().equalTo("deviceSerial", "A1")).get(0).realmSet$name("changed");
        assertEquals("door", cached.selectOne(new Query().equalTo("deviceSerial", "A1")).realmGet$name());

        EZDataSource.memoryCache = false;
        // Storage mode sees both rows, so the write made in memory mode also reached storage.
        assertEquals(2, stored.count());
        stored.delete(device("B2", null, 0));
        EZDataSource.memoryCache = true;
        // With the cache back on, the delete done in storage mode is not seen, because the table
        // loaded earlier still holds two rows.
        assertEquals(2, session.dao(DeviceInfo.class).count());
        DbManager.clearCache();
        // Clearing the cache forces a reload from storage, which holds only A1.
        assertEquals(1, session.dao(DeviceInfo.class).count());
    }
}
