/*
 * Turns a cloud storage reply into a list of HistoryCloudFile groups, one per entry of the
 * top-level cloudFiles array. Each group gets a yyyy-MM-dd heading from its date timestamp, then a
 * CloudFile list built from the entry's own cloudFiles array, padded with items from cloudFileVOs
 * when that array is longer.
 */
package com.videogo.restful.model.cloudmgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.CloudFile;
import com.videogo.restful.bean.resp.HistoryCloudFile;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCloudAllInfoResp extends BaseResponse {
	@Override
	public final Object parse(String body)
			throws VideoGoNetSDKException, JSONException {
		checkResponse(body);
		JSONObject resp = new JSONObject(body);
		// getJSONArray throws JSONException if cloudFiles is missing, as do the nested
		// getJSONArray and getLong calls below.
		JSONArray jsonArray = resp.getJSONArray("cloudFiles");
		int size = jsonArray.length();

		List<HistoryCloudFile> hlist = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			HistoryCloudFile historyCloudFile = new HistoryCloudFile();
			long date = jsonArray.getJSONObject(i).getLong("date");
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(date);
			// The heading uses the default time zone, so the same timestamp can fall on different
			// days depending on where the code runs.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			historyCloudFile.setHeadDate(formatter.format(calendar.getTime()));

			JSONArray jsonArrayfiles = jsonArray.getJSONObject(i).getJSONArray("cloudFiles");
			JSONArray jsonArrayVOSs = jsonArray.getJSONObject(i).getJSONArray("cloudFileVOs");
			int fileSize = jsonArrayfiles.length();
			int fileVOSize = jsonArrayVOSs.length();

			List<CloudFile> list = new ArrayList<>();
			for (int j = 0; j < fileSize; j++) {
				CloudFile c = new CloudFile();
				ReflectionUtils.jsonToObject(jsonArrayfiles.getJSONObject(j), c);
				c.setCloud(true);
				// positionFlag is the date digits followed by the index, e.g. date 1500000000000
				// and j 3 give 15000000000003.
				c.setPositionFlag(new StringBuffer().append(date).append(j).toString());
				list.add(c);
			}
			// Only cloudFileVOs entries beyond fileSize are added, copying just fileId, startTime
			// and stopTime; e.g. 2 files and 5 VOs add VOs 2, 3 and 4.
			if (fileSize < fileVOSize) {
				for (int k = 0; k < fileVOSize; k++) {
					if (k < fileSize) {
						continue;
					}
					CloudFile cloudvo = new CloudFile();
					cloudvo.setFileId((jsonArrayVOSs.getJSONObject(k)).getString("fileId"));
					cloudvo.setStartTime((jsonArrayVOSs.getJSONObject(k)).getString("startTime"));
					cloudvo.setStopTime((jsonArrayVOSs.getJSONObject(k)).getString("stopTime"));
					cloudvo.setCloud(true);
					cloudvo.setPositionFlag(new StringBuffer().append(date).append(k).toString());
					list.add(cloudvo);
				}
			}
			historyCloudFile.setCloudFileList(list);
			hlist.add(historyCloudFile);

		}
		return hlist;
	}
}
