/*
 * Parses a yyyy-MM-dd date, adds a signed number of days and formats it back in the same pattern,
 * or returns null for a null or unparseable date.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * 
 * @Description 时间添加天数
 */
public class DateAdd extends UDF {
	public String evaluate(String dateStr, Long days) {
		String rs = null;
		if (dateStr == null) {
			return null;
		}

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date rsDate = null;
		try { 
			// The parser is lenient by default, so "2020-02-30" is read as 2020-03-01 before the
			// days are added.
			Date date = df.parse(dateStr);
			rsDate = DateUtils.addDays(date, days.intValue());
			rs = df.format(rsDate);
		} catch (ParseException e) {
			return null;
		}
		return rs;
	}
}
