package unnamed;

import com.elvoro.iVMS.entity.channel.LocalChannel;

import java.util.Calendar;

/**
 * Searches a channel's record files on a device.
 */
public interface ChannelRecordBusiness {

    /**
     * Fills channel.recordSpans and its earliest and latest record times from the files found
     * between start and stop; on failure returns false and leaves the code in ErrorHandler.
     */
    boolean findRecordFiles(int playUserId, LocalChannel channel, Calendar calStartTime, Calendar calStopTime);
}
