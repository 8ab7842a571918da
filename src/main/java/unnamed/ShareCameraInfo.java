package unnamed;

/**
 * A camera that another account shares with this one, as a channel list refresh carries it.
 */
public class ShareCameraInfo {
}
