package start;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for React's native maps (robolectric.properties names it): Arguments makes
 * its maps and arrays in native code, which the JVM can't load; here they are React's own
 * Java-only ones.
 */
@Implements(Arguments.class)
public class ShadowArguments {
    /**
     * Robolectric runs this in place of Arguments.createMap for every caller, so each call yields
     * a new, empty map held on the JVM.
     */
    @Implementation
    protected static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    /**
     * The same holds for createArray.
     */
    @Implementation
    protected static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}
