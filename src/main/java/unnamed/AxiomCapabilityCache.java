/*
 * Holds one shared cache of hub capability answers, one ConcurrentHashMap per kind of device, each
 * keyed by hub serial, so lookups and writes from different threads need no extra locking. Setters
 * store an answer only when it is non-null, so a missing answer never erases an earlier one for
 * that serial. The support checks work in two ways: most only test whether an answer is stored at
 * all, while detectors also need the zone answer's isSptAddDetector flag. Nothing is ever removed,
 * so an answer stays for the life of the process.
 */
package unnamed;

import com.videogo.pre.http.bean.isapi.CardReaderCapResp;
import com.videogo.pre.http.bean.isapi.KeypadCapResp;
import com.videogo.pre.http.bean.isapi.OutputModuleCapResp;
import com.videogo.pre.http.bean.isapi.RegisterModeCapResp;
import com.videogo.pre.http.bean.isapi.RepeaterCapResp;
import com.videogo.pre.http.bean.isapi.SirenCapResp;
import com.videogo.pre.http.bean.isapi.ZoneCapResp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The capabilities hubs have answered, by hub serial, so that each is asked once. A hub supports a
 * kind of device when it answered its capability (detectors: when its zones take added detectors).
 */
public class AxiomCapabilityCache {
    private static final AxiomCapabilityCache INSTANCE = new AxiomCapabilityCache();

    /**
     * Unlike the other maps this one is public and written directly, without the null check in
     * put; ConcurrentHashMap throws NullPointerException for a null serial or value.
     */
    public final Map<String, RegisterModeCapResp.RegisterModeCap> registerModeCaps = new ConcurrentHashMap<>();
    private final Map<String, ZoneCapResp> zoneCaps = new ConcurrentHashMap<>();
    private final Map<String, OutputModuleCapResp> outputModuleCaps = new ConcurrentHashMap<>();
    private final Map<String, RepeaterCapResp> repeaterCaps = new ConcurrentHashMap<>();
    private final Map<String, SirenCapResp> sirenCaps = new ConcurrentHashMap<>();
    private final Map<String, CardReaderCapResp.CardReaderCap> cardReaderCaps = new ConcurrentHashMap<>();
    private final Map<String, KeypadCapResp.KeypadCap> keypadCaps = new ConcurrentHashMap<>();

    public static AxiomCapabilityCache getInstance() {
        return INSTANCE;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null cap is dropped here and the earlier entry
     * for that serial stays; a null serial would still throw.
     */
    private static <T> void put(Map<String, T> caps, String serial, T cap) {
        if (cap != null) {
            caps.put(serial, cap);
        }
    }

    public ZoneCapResp getZoneCap(String serial) {
        return zoneCaps.get(serial);
    }

    public void setZoneCap(String serial, ZoneCapResp cap) {
        put(zoneCaps, serial, cap);
    }

    public OutputModuleCapResp getOutputModuleCap(String serial) {
        return outputModuleCaps.get(serial);
    }

    public void setOutputModuleCap(String serial, OutputModuleCapResp cap) {
        put(outputModuleCaps, serial, cap);
    }

    public RepeaterCapResp getRepeaterCap(String serial) {
        return repeaterCaps.get(serial);
    }

    public void setRepeaterCap(String serial, RepeaterCapResp cap) {
        put(repeaterCaps, serial, cap);
    }

    public SirenCapResp getSirenCap(String serial) {
        return sirenCaps.get(serial);
    }

    public void setSirenCap(String serial, SirenCapResp cap) {
        put(sirenCaps, serial, cap);
    }

    public CardReaderCapResp.CardReaderCap getCardReaderCap(String serial) {
        return cardReaderCaps.get(serial);
    }

    public void setCardReaderCap(String serial, CardReaderCapResp.CardReaderCap cap) {
        put(cardReaderCaps, serial, cap);
    }

    public KeypadCapResp.KeypadCap getKeypadCap(String serial) {
        return keypadCaps.get(serial);
    }

    public void setKeypadCap(String serial, KeypadCapResp.KeypadCap cap) {
        put(keypadCaps, serial, cap);
    }

    /**
     * For example, false when the hub was never asked, when its answer had no ZonesCap, or when
     * ZonesCap says detectors can't be added; true only when all three checks pass.
     */
    public boolean supportDetector(String serial) {
        ZoneCapResp cap = zoneCaps.get(serial);
        return cap != null && cap.ZonesCap != null && cap.ZonesCap.isSptAddDetector;
    }

    /**
     * Presence alone counts: any stored answer means supported, whatever it contains, so this
     * stays false until setOutputModuleCap has stored a non-null answer for the serial.
     */
    public boolean supportOutputModule(String serial) {
        return outputModuleCaps.containsKey(serial);
    }

    public boolean supportRepeater(String serial) {
        return repeaterCaps.containsKey(serial);
    }

    public boolean supportSiren(String serial) {
        return sirenCaps.containsKey(serial);
    }

    public boolean supportCardReader(String serial) {
        return cardReaderCaps.containsKey(serial);
    }

    public boolean supportKeypad(String serial) {
        return keypadCaps.containsKey(serial);
    }
}
