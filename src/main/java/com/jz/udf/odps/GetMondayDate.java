/*
 * Returns the Monday of the week that holds a yyyy-MM-dd date, taking Sunday as the last day of
 * that week. Empty or unparseable input gives null.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * 
 * @Description 根据传入时间获取本周中的周一时间
 */
public class GetMondayDate extends UDF {

	public String evaluate(String dateStr) {
		String rs = null;
		if (StringUtils.isEmpty(dateStr)) {
			return null;
		}

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date rsDate = null;
		try {
			Date date = df.parse(dateStr);

			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this maps Sunday to 0 and Monday to
			// 1.
			int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;

			if (dayOfWeek == 0) {
				rsDate = DateUtils.addDays(date, -6);
			} else {
				// Example: Wednesday 2020-01-08 gives dayOfWeek 3 and steps back 2 days to
				// 2020-01-06. A Sunday goes back 6 days instead.
				rsDate = DateUtils.addDays(date, -(dayOfWeek - 1));
			}

			rs = df.format(rsDate);
		} catch (ParseException e) {
			return null;
		}
		return rs;
	}

}
