package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang.time.DateUtils;

/**
 * 
 * @Description 获取时间相差的天数
 */
public class DateDiff extends UDF {
	public Long evaluate(String startCtime, String endCtime) {
		Long rs = null;

		if (startCtime == null || endCtime == null) {
			return null;
		}

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			Date startDate = df.parse(startCtime);
			Date endDate = df.parse(endCtime);
			
			// Both dates are read in UTC, where every day has 24 hours, so whole calendar days are
			// counted whatever the default time zone.
			rs = (endDate.getTime() - startDate.getTime()) / DateUtils.MILLIS_PER_DAY;
		} catch (ParseException e) {
			return null;
		}
		
		return rs;
	}
}
