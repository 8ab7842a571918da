package unnamed;

/**
 * A device another account shares with this one, handed to the router services that open its pages.
 */
public class ShareDeviceInfo2 {
}
