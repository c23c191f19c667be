/*
 * Parses a yyyy-MM-dd date, shifts it by calendar months and formats it back in the same pattern;
 * a null or unparseable date gives null.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * 
 * @Description 时间添加月份
 */
public class AddMonth extends UDF {
	public String evaluate(String dateStr, Long months) {
		String rs = null;
		if (dateStr == null) {
			return null;
		}

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date rsDate = null;
		try { 
			Date date = df.parse(dateStr);
			// Month ends are clamped, so 2020-01-31 plus 1 month gives 2020-02-29.
			rsDate = DateUtils.addMonths(date, months.intValue());
			rs = df.format(rsDate);
		} catch (ParseException e) {
			return null;
		}
		return rs;
	}
}
