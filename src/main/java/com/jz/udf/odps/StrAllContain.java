/*
 * True when title contains values as a substring.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import org.apache.commons.lang.StringUtils;

/**
 * @Description 字符串包含
 */
public class StrAllContain extends UDF {
	public Boolean evaluate(String title, String values) {
		// Either argument null or empty returns false, never null, so a blank search string never
		// matches.
		if (null == values || "".equals(values) || null == title || "".equals(title)) {
			return false;
		}
		if (!StringUtils.contains(title, values)) {
			return false;
		}
		return true;
	}
}
