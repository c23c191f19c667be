/*
 * Formats a millisecond epoch timestamp with a given SimpleDateFormat pattern in the default time
 * zone. A null timestamp or an empty pattern gives null.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @Description unix时间戳格式化
 */
public class UnixDateFormat extends UDF {
	public String evaluate(Long ts,String pattern) {
		String rs = null;
		if (ts == null || StringUtils.isEmpty(pattern)) {
			return null;
		}

		try {
			 // An invalid pattern throws here; the exception is printed and rs stays null.
			 rs=new SimpleDateFormat(pattern).format(new Date(ts));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rs;
	}
}
