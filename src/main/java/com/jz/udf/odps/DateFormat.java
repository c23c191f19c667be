/*
 * Re-renders a date string from one SimpleDateFormat pattern into another. A null date, an empty
 * or invalid pattern, or an unparseable date gives null.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @Description 时间格式化
 */
public class DateFormat extends UDF {
	public String evaluate(String dateStr, String oldPattern,String newPattern) {
		String rs = null;
		if (dateStr == null || StringUtils.isEmpty(oldPattern) || StringUtils.isEmpty(newPattern)) {
			return null;
		}

		try {
			SimpleDateFormat oldDf = new SimpleDateFormat(oldPattern);
			SimpleDateFormat newDf = new SimpleDateFormat(newPattern);
			// Example: "20200105" with yyyyMMdd and yyyy-MM-dd gives "2020-01-05". A failure is
			// printed and rs stays null.
			rs = newDf.format(oldDf.parse(dateStr));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rs;
	}
}
