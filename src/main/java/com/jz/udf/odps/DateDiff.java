package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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
		try {
			Date startDate = df.parse(startCtime);
			Date endDate = df.parse(endCtime);
			
			// Whole days are truncated toward zero. Across a daylight-saving change in the default
			// time zone, a 23-hour span counts as 0 days.
			rs = (endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24);
		} catch (ParseException e) {
			return null;
		}
		
		return rs;
	}
}
